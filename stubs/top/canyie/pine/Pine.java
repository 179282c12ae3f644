// Stand-in for the Pine ART method-hook library. Hooking needs the ART runtime and native code,
// which are not here: a hook is not installed (the method keeps its behaviour) and null is returned.
package top.canyie.pine;

import java.lang.reflect.Member;

import top.canyie.pine.callback.MethodHook;

public class Pine {
    public static Object hook(Member method, MethodHook callback) {
        return null;
    }
}
