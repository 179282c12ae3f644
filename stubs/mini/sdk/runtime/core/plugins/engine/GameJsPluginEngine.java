// Stand-in for the QQ mini-game SDK runtime (renamed internals the in-tree mini-game files reach
// into): A game's JS API engine. The game engine itself is not part of this app (see the QQ
// mini-game stand-ins), so the authorization checks it is asked for are only kept, in order.
package mini.sdk.runtime.core.plugins.engine;

import com.tencent.qqmini.sdk.launcher.core.model.RequestEvent;
import com.tencent.qqmini.sdk.launcher.core.plugins.engine.IJsPluginEngine;

public class GameJsPluginEngine implements IJsPluginEngine {
    public final java.util.List<RequestEvent> checkedEvents = new java.util.ArrayList<>();

    public void checkAuthorization(RequestEvent event) {
        checkedEvents.add(event);
    }
}
