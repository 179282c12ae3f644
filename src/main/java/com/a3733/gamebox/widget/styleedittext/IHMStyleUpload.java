/*
 * Lets a style upload its content and report each result through a callback.
 */
package com.a3733.gamebox.widget.styleedittext;

import com.a3733.gamebox.widget.styleedittext.style.BaseHMStyle;

/**
 * 带有上传回调的样式接口，比如上传带有本地图片
 */
public interface IHMStyleUpload {

    BaseHMStyle setUploadCallback(IHMUploadCallback callback);

    void startUpload();
}
