// Stand-in for Pine's method hook callback.
package top.canyie.pine.callback;

public class MethodHook {
}
