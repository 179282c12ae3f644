// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: traditional Chinese SDK strings.
package com.qiyukf.nimlib.ysf.locale.strings;

import com.qiyukf.nimlib.sdk.NimStrings;

public class TraditionalNimStrings extends NimStrings {
    public TraditionalNimStrings() {
        status_bar_ticker_text = "%s: 新訊息";
        status_bar_multi_messages_incoming = "新訊息";
        status_bar_image_message = "[圖片]";
        status_bar_audio_message = "[語音]";
        status_bar_video_message = "[影片]";
        status_bar_file_message = "[檔案]";
    }
}
