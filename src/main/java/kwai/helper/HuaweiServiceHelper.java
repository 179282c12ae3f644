/*
 * A plain BinderServiceHelper; it uses the inherited binder queue and connection unchanged.
 */
package kwai.helper;

import android.content.Context;

public class HuaweiServiceHelper extends BinderServiceHelper {
    public HuaweiServiceHelper(Context context) {
        super(context);
    }
}
