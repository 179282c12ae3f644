/*
 * Holds the addresses for the news, album and Zyb endpoints, built by joining a base string and a
 * path. It also holds two groups of plain int IDs. HttpApiMaJia reads the NewsUrl and ZybUrl
 * values when it sends requests.
 */
package com.a3733.gamebox.api;

public interface MaJiaUrl {
    interface NewsUrl {
        /**
         * Each endpoint below is this base plus a path, so the trailing slash has to stay.
         */
        String newsBaseUrl = "http://appapi2.gamersky.com/";
        String channelListUrl = newsBaseUrl + "v2/AllChannelList";
        String twoArticleUrl = newsBaseUrl + "v2/TwoArticle";

        /**
         * These two are full addresses of their own and are not built from newsBaseUrl.
         */
        String albumUrl = "http://box.dwstatic.com/apiAlbum.php";
        String appListUrl = "http://api.mirrorsite.example/api/ios_data/aList";
    }

    interface ZybUrl {
        /**
         * The Zyb endpoints below are joined to this base in the same way, so it also needs its
         * trailing slash.
         */
        String zybBaseUrl = "http://api.boxsite.example/api/ios_data/";
        String tagListUrl = zybBaseUrl + "getTagList";
        String newsListUrl = zybBaseUrl + "getBoxNewsList";
        String newsInfoUrl = zybBaseUrl + "getBoxNewsInfo";
        String newsCommentUrl = zybBaseUrl + "getBoxNewsComment";
        String circleListUrl = zybBaseUrl + "getBoxQuanZi";
        String circleCommentUrl = zybBaseUrl + "getBoxQuanZiComment";
    }

    /**
     * The IDs are plain values as written and are not consecutive.
     */
    interface ZybFragmentId {
        int fragment1 = 1;
        int fragment2 = 2;
        int fragment3 = 3;
        int fragment4 = 4;
        int fragment5 = 5;
        int fragment6 = 6;
        int fragment8 = 8;
        int fragment9 = 9;
    }

    interface ZybGameId {
        int gameId1 = 1;
        int gameId3 = 3;
        int gameId38 = 38;
        int gameId54 = 54;
        int gameId59 = 59;
        int gameId62 = 62;
        int gameId67 = 67;
        int gameId15 = 15;
    }
}
