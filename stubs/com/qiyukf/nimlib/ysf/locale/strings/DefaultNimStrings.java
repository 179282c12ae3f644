// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: default (English) SDK strings.
package com.qiyukf.nimlib.ysf.locale.strings;

import com.qiyukf.nimlib.sdk.NimStrings;

public class DefaultNimStrings extends NimStrings {
}
