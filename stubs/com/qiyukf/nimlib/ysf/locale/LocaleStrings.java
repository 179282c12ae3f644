// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: the strings of one language.
package com.qiyukf.nimlib.ysf.locale;

import com.qiyukf.nimlib.sdk.NimStrings;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public interface LocaleStrings {
    NimStrings getNimStrings();

    String getSummary(IMMessage message);
}
