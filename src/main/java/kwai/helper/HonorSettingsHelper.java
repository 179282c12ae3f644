/*
 * Adds nothing to BinderServiceHelper; it inherits the one-slot binder queue and connection.
 */
package kwai.helper;

import android.content.Context;

public class HonorSettingsHelper extends BinderServiceHelper {
    public HonorSettingsHelper(Context context) {
        super(context);
    }
}
