// Stand-in for a Qiyu SDK internal (its chat UI kit) that the in-tree com.qiyukf files use: the app-side chat session hooks.
package com.qiyukf.uikit.session;

public class SessionHelper {
}
