/*
 * Holds the state of one calendar cell: its solar and lunar dates plus flags for whether it lies
 * in the displayed month, is marked, is signed or is retro-signed. CalendarDateController builds
 * these cells, and CalendarGridViewAdapter reads the flags to choose the label, the backgrounds
 * and the text colors.
 */
package com.a3733.gamebox.widget.sign;

public class CalendarDate {
    /**
     * 是否属于当前月
     */
    public boolean inMonth;
    /**
     * 是否被标记
     */
    public boolean marked;
    /**
     * 是否已签到
     */
    public boolean signed;
    /**
     * 是否补签
     */
    public boolean retroSigned;

    // 农历日期
    public Lunar lunar = new Lunar();
    // 公历日期
    public Solar solar = new Solar();

    public CalendarDate(int month, int day, int year, boolean inMonth, boolean marked, Lunar lunar) {
        this.inMonth = inMonth;
        this.marked = marked;
        this.lunar = lunar;
    }

    /**
     * CalendarDateController uses this constructor; signed and retroSigned are not set here, so
     * they stay false until their setters run.
     */
    public CalendarDate(boolean inMonth, boolean marked, Solar solar, Lunar lunar) {
        this.inMonth = inMonth;
        this.marked = marked;
        this.solar = solar;
        this.lunar = lunar;
    }

    public boolean isInMonth() {
        return inMonth;
    }

    public boolean isMarked() {
        return marked;
    }

    public Lunar getLunar() {
        return lunar;
    }

    public Solar getSolar() {
        return solar;
    }

    public void setInMonth(boolean inMonth) {
        this.inMonth = inMonth;
    }

    public void setInMonthValue(boolean inMonth) {
        this.inMonth = inMonth;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public void setLunar(Lunar lunar) {
        this.lunar = lunar;
    }

    public void setMarkedValue(boolean marked) {
        this.marked = marked;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public boolean isSigned() {
        return signed;
    }

    /**
     * When true, the adapter shows the retro-sign label and background, but only for cells that
     * are in the month.
     */
    public boolean isRetroSigned() {
        return retroSigned;
    }

    public void setRetroSigned(boolean retroSigned) {
        this.retroSigned = retroSigned;
    }

    public void setSolar(Solar solar) {
        this.solar = solar;
    }
}
