// Stand-in for the Pangle download component's segment info (a type the in-tree task holds).
package com.ss.android.ad.api.extension;

public class SegmentInfo {
}
