// Stand-in for Pine's replacement hook; DO_NOTHING replaces a method with an empty one.
package top.canyie.pine.callback;

public class MethodReplacement extends MethodHook {
    public static final MethodReplacement DO_NOTHING = new MethodReplacement();
}
