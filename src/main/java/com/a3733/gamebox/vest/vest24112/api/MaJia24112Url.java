/*
 * Relative API paths for the home, game detail, game library and search endpoints.
 */
package com.a3733.gamebox.vest.vest24112.api;

/**
 * 网络api
 */
public interface MaJia24112Url {

    String INDEX_TWO_URL = "api/news/index_two"; // 首页

    String GAME_DETAIL_URL = "api/news/gamedetail"; // 游戏详情

    String GAME_LIBRARY_URL = "api/news/gamelibrary"; // 游戏库

    String SEARCH_NEW_URL = "api/news/search_new"; // 搜索

}
