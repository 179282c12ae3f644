/*
 * Holds three request codes, 1001 to 1003, in a nested interface.
 */
package com.a3733.gamebox.vest.zuhao.utils;

public class ZuHaoConstants {

    public interface Request {

        int REQUEST_CODE_1 = 1001;

        int REQUEST_CODE_2 = 1002;

        int REQUEST_CODE_3 = 1003;

    }
}
