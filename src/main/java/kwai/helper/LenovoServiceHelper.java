/*
 * Adds nothing of its own; the binder queue and connection come from BinderServiceHelper.
 */
package kwai.helper;

import android.content.Context;

public class LenovoServiceHelper extends BinderServiceHelper {
    public LenovoServiceHelper(Context context) {
        super(context);
    }
}
