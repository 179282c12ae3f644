// Stand-in for the Pangle downloader's notification type (the in-tree task holds one); shows nothing.
package com.ss.android.socialbase.downloader.notification;

public class DownloadNotifier {
}
