/*
 * Adds the signing-certificate token to the binder helper. The app's own first signature is hashed
 * with SHA-1 and written as lowercase hex, two digits per byte.
 */
package kwai.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

public class OppoServiceHelper extends BinderServiceHelper {
    public OppoServiceHelper(Context context) {
        super(context);
    }

    /**
     * The OpenID service asks for the caller's signing certificate as a SHA-1 hex string; "" when
     * it can't be read.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public String getToken() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only signatures[0] is hashed; a package reporting no signatures gives the empty
            // token.
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask stops negative bytes from sign-extending, so byte -1 becomes 255 and
                // prints as ff; the 20-byte SHA-1 digest always yields 40 characters.
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
