// Stand-in for the Pangle download component's DownloadCallback (the download callback): a type the in-tree download code
// names; nothing here downloads.
package com.ss.android.ad.api.callback;

public interface DownloadCallback {
}
