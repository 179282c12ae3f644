// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: the translation panel of a message; with no
// translation service here it shows nothing.
package com.qiyukf.unicorn.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public class TranslateFragment extends Fragment {
    public static TranslateFragment newInstance(IMMessage message) {
        TranslateFragment f = new TranslateFragment();
        Bundle b = new Bundle();
        b.putString("uuid", message == null ? null : message.getUuid());
        f.setArguments(b);
        return f;
    }
}
