/*
 * Receives one upload's outcome with its position, success flag and URL.
 */
package com.a3733.gamebox.widget.styleedittext;

public interface IHMUploadCallback {
    void onUploaded(int position, boolean isSuccess, String url);
}
