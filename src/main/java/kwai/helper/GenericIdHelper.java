package kwai.helper;

import android.content.Context;
import android.content.Intent;

/** ZTE, Freeme and SSUI: the MSA service of the mobile security alliance. */
public class GenericIdHelper extends BinderOaidReader {
    public GenericIdHelper(Context context) {
        super(context, new Intent("android.service.action.msa").setPackage("com.mdid.msa"), "com.bun.lib.MsaIdInterface", 3);
    }
}
