/*
 * Points BinderOaidReader at Samsung's device ID service by explicit component name, passing that
 * service's interface descriptor and the number 1.
 */
package kwai.helper;

import android.content.Context;
import android.content.Intent;

/** Samsung: the device ID service. */
public class SamsungIdHelper extends BinderOaidReader {
    public SamsungIdHelper(Context context) {
        super(context, new Intent().setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService"),
                "com.samsung.android.deviceidservice.IDeviceIdService", 1);
    }
}
