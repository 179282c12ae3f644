// Stand-in for the Pangle download component's DownloadListener (the download progress listener): a type the in-tree download code
// names; nothing here downloads.
package com.ss.android.ad.api.extension;

public interface DownloadListener {
}
