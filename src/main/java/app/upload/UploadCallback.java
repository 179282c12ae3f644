package app.upload;

/**
 * 自定义回调接口
 */
public interface UploadCallback {
}
