/*
 * Relative endpoint paths for the news API, without host or leading slash. As interface fields
 * they are implicitly public static final compile-time constants.
 */
package com.a3733.gamebox.vest.vest2411.api;

public interface MaJia2411Url {

    String INDEX_NEW_URL = "api/news/index_new"; // 新闻首页

    String SEARCH_URL = "api/news/search"; //搜索

    String COLLECTION_LIST_URL = "api/news/collection_list"; //收藏列表

    String LIKE_URL = "api/news/like"; //新闻点赞接口

    String COLLECTION_URL = "api/news/collection"; //新闻收藏接口

    String MESSAGE_NEW_URL = "api/news/message_new"; //消息列表

    String MYACCOUNT_URL = "api/news/myaccount";

    String LIKE_LIST_URL = "api/news/like_list"; //点过赞的新闻
}
