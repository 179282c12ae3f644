// Stand-in for the Pangle download component's DownloadModel (the download model): a type the in-tree download code
// names; nothing here downloads.
package com.ss.android.ad.api.model;

public interface DownloadModel {
}
