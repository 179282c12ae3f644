/*
 * Relative endpoint path constants for this module's server API, all sharing the api/Zhmjb/
 * prefix.
 */
package com.a3733.gamebox.vest.zuhao.api;

public interface ZhMaJiaUrl {

    interface CommonUrl {
        /**
         * The numbered variants are separate server routes that only add a suffix to
         * getGameAllList.
         */
        String gameAllList = "api/Zhmjb/getGameAllList";

        String gameAllListTwo = "api/Zhmjb/getGameAllList_two";

        String gameAllListFour = "api/Zhmjb/getGameAllList_four";

        String gameAllListFive = "api/Zhmjb/getGameAllList_five";

        String gameAllListSix = "api/Zhmjb/getGameAllList_six";

        String gameAllListSeven = "api/Zhmjb/getGameAllList_seven";

        String categoryGames = "api/Zhmjb/getCategoryGames";

        String index = "api/Zhmjb/index";

        String gameDetails = "api/Zhmjb/getGameDetails";

        String myCollect = "api/Zhmjb/myCollect";

        String search = "api/Zhmjb/search";

        /**
         * Sent exactly as written, so it must match the server route character for character.
         */
        String zuHaoList = "api/Zhmjb/getZuHaolList";

        String mjbItem = "api/Zhmjb/mjbitem";
    }

}
