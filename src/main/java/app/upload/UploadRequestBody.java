package app.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * OKHttp官方支持的是一次请求时的回调，如果想监听进度，可以采用自定义请求body的方式
 */
public class UploadRequestBody extends RequestBody {
    // 实际请求体
    public final RequestBody requestBody;

    // 回调接口
    public final UploadCallback callback;

    public BufferedSink bufferedSink;

    public UploadRequestBody(RequestBody requestBody, UploadCallback callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    /**
     * Length and type are delegated, so the wrapper sends the same headers as the wrapped body.
     */
    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        //包装完成的BufferedSink
        // The wrapper is built on every writeTo, so a retried or redirected request writes to its
        // own sink and counts its bytes from zero.
        bufferedSink = Okio.buffer(new ProgressSink(this, sink));
        //写入
        requestBody.writeTo(bufferedSink);
        //刷新缓冲，使数据经过ProgressSink
        bufferedSink.flush();
    }
}
