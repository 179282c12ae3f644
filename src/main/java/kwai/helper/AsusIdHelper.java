/*
 * Configures BinderOaidReader for ASUS's SupplementaryDID service with an explicit action and
 * component, an interface token and transaction code 3.
 */
package kwai.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** ASUS: the SupplementaryDID service. */
public class AsusIdHelper extends BinderOaidReader {
    /**
     * The explicit component makes the bind reach only that package's service.
     */
    public AsusIdHelper(Context context) {
        super(context, new Intent("com.asus.msa.action.ACCESS_DID")
                        .setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService")),
                "com.asus.msa.SupplementaryDID.IDidAidlInterface", 3);
    }
}
