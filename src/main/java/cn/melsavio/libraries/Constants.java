/*
 * Holds six negative integer error codes shared across the library, with values from -10000 down
 * to -10006.
 */
package cn.melsavio.libraries;

public class Constants {
    public final static int ERROR_CODE_1=-10000;
    public final static int ERROR_CODE_2=-10001;
    public final static int ERROR_CODE_3=-10002;
    public final static int ERROR_CODE_4=-10003;
    public final static int ERROR_CODE_5=-10005;
    public final static int ERROR_CODE_6=-10006;

}
