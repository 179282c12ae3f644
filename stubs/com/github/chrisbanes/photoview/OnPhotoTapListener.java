// Stand-in for PhotoView's OnPhotoTapListener (com.github.chrisbanes:PhotoView, not served): told
// of a tap on the photo, with the tap's position as fractions of the image's width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
