/*
 * Describes one tab by a name, a style number and a title, and defines constants for those values.
 * The String constants are name values. The int constants are style numbers grouped by tab, so the
 * same number means different things under different names.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class BeanTabData implements Serializable {

    public static final String HOME = "home";
    public static final String DYNAMIC = "dynamic";
    public static final String VIDEO = "video";
    public static final String TRADE = "trade";
    public static final String GAME_LIB = "gamelibrary";
    public static final String MINE = "mine";
    public static final String WELFARE = "welfare";
    public static final String NEWS = "news";

    /**
     * Style numbers for the home tab. Most groups below also start at 1, so a style value only has
     * meaning alongside the tab name it belongs to.
     */
    public static final int HOME_TYPE_ZUHAO = 1;
    public static final int HOME_TYPE_VEST2411 = 2;
    public static final int HOME_TYPE_VEST24112 = 3;

    public static final int MINE_TYPE_RECYCLE = 1;
    public static final int MINE_TYPE_TRANSACTION = 2;
    public static final int MINE_TYPE_COMMON = 3;
    public static final int MINE_TYPE_STRATEGY = 4;
    public static final int MINE_TYPE_2411=5;

    /**
     * 我的头部V2411
     */
    public static final int MINE_TYPE_24112=6;

    /**
     * MINE_TYPE_ZUHAO has the same value, 4, as MINE_TYPE_STRATEGY. A switch over mine styles
     * therefore cannot use both as case labels, and a style of 4 matches either one.
     */
    public static final int MINE_TYPE_ZUHAO = 4;
    public static final int NEWS_TYPE_2411 = 4;

    public static final String TRADE_SELL = "trade_sell";
    public static final String TRADE_BUY = "trade_buy";
    public static final String TRADE_CONCLUDE = "trade_conclude";

//攻略样式
    public static final String STRATEGY = "gl";
    public static final String STRATEGY_INFO = "glnews";

    public static final int STRATEGY_TYPE_FIRST = 1;
    public static final int STRATEGY_TYPE_SECOND = 2;
    public static final int STRATEGY_TYPE_2411 = 3;

    public static final int TRADE_TYPE_ONE = 1;
    public static final int TRADE_TYPE_SEC = 2;
    public static final int TRADE_TYPE_THREE = 3;


    public static final String ZUHAO = "zh";
    public static final int ZUHAO_TYPE_1 = 1;
    public static final int ZUHAO_TYPE_2 = 2;
    public static final int ZUHAO_TYPE_3 = 3;
    public static final int ZUHAO_TYPE_4 = 4;
    public static final int ZUHAO_TYPE_5 = 5;
    public static final int ZUHAO_TYPE_6 = 6;
    public static final int ZUHAO_TYPE_7 = 7;



    private String name;
    /**
     * style defaults to 0 when unset, and 0 matches none of the int constants defined here.
     */
    private int style;
    private String title;

    public String getName() {
        return name;
    }

    public int getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
