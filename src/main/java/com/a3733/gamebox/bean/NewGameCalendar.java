/*
 * Holds one calendar slot of games: its game list, text for date, day and week, two flags and a
 * second game list, plus the selection state required by SelectManager.Selectable. Selection lives
 * only in this object and starts false.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.util.select.SelectManager;

import java.io.Serializable;
import java.util.List;

public class NewGameCalendar implements Serializable, SelectManager.Selectable {

    /**
     * Both game lists are null until set; the class neither fills nor merges them.
     */
    private List<BeanGame> list;
    private String week;
    private String date;
    /**
     * Stored as given; nothing here derives these flags from the date or week text.
     */
    private boolean week_flag;
    private boolean day_flag;
    private List<BeanGame> tamperGame;
    private String day;

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public List<BeanGame> getList() {
        return list;
    }

    public List<BeanGame> getTamperGame() {
        return tamperGame;
    }

    public String getWeek() {
        return week;
    }

    public boolean isDay_flag() {
        return day_flag;
    }

    public boolean isWeek_flag() {
        return week_flag;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDay_flag(boolean day_flag) {
        this.day_flag = day_flag;
    }

    public void setList(List<BeanGame> list) {
        this.list = list;
    }

    public void setTamperGame(List<BeanGame> tamperGame) {
        this.tamperGame = tamperGame;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWeek_flag(boolean week_flag) {
        this.week_flag = week_flag;
    }

    /**
     * Not transient, so the selection state travels through Java serialization and a restored copy
     * keeps it.
     */
    private boolean isSelected = false;

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean tf) {
        this.isSelected = tf;
    }
}
