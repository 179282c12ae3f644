// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: user-facing SDK strings.
package com.qiyukf.nimlib.sdk;

public class NimStrings {
    public String status_bar_ticker_text = "%s: new message";
    public String status_bar_multi_messages_incoming = "new messages";
    public String status_bar_image_message = "[picture]";
    public String status_bar_audio_message = "[voice]";
    public String status_bar_video_message = "[video]";
    public String status_bar_file_message = "[file]";
}
