package minigame.navbar;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The bar over a running mini game, bound to the session that runs it.
 */
public class NavBar extends RelativeLayout {

    /** The session a bar belongs to. */
    public interface SessionHolder {
    }

    public SessionHolder sessionHolder;

    public NavBar(Context context) {
        super(context);
    }
}
