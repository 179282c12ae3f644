/*
 * Lists the reasons a drawable load can fail, each carrying a negative numeric code and a short
 * English message.
 */
package app.image.drawableloader;

/******************************************************************************
 * 描述: 渲染失败原因
 ******************************************************************************/
public enum DrawableLoadError {
    /**
     * 参数错误
     */
    PARAMS_ERROR(-100, "invalid params."),
    /**
     * 请求链接失败
     */
    REQUEST_ERROR(-102, "request url failed"),
    /**
     * 文件下载失败
     */
    DOWNLOAD_ERROR(-103, "download from net failed"),
    /**
     * 读取本地文件失败
     */
    LOCAL_PATH_ERROR(-104, "read from local path failed."),
    /**
     * 创建Drawable失败
     */
    CREATE_ERROR(-105, "create drawable failed.");

    /**
     * Codes are distinct per constant: PARAMS_ERROR is -100 and the others run from -102 to -105.
     */
    public final int errorCode;
    public final String errorMessage;


    DrawableLoadError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * The text labels the fields mErrorCode and mErrorMessage, although the fields are named
     * errorCode and errorMessage.
     */
    @Override
    public String toString() {
        return "DrawableLoadError{"
                + "mErrorCode=" + errorCode
                + ", mErrorMessage='" + errorMessage + '\''
                + '}';
    }
}
