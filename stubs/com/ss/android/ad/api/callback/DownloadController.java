// Stand-in for the Pangle download component's DownloadController (the download controller): a type the in-tree download code
// names; nothing here downloads.
package com.ss.android.ad.api.callback;

public interface DownloadController {
}
