/*
 * Counts the bytes OkHttp writes through this sink for an UploadRequestBody, and after each write
 * reports percent, bytes written and total to that body's listener.
 */
package app.upload;

import com.tencent.qqmini.minigame.external.net.HttpUtil.UploadProgressListener;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * 自定义Sink
 */
public class ProgressSink extends ForwardingSink {

    public final UploadRequestBody body;

    public long bytesWritten = 0L;
    public long totalBytes = 0L;

    public ProgressSink(UploadRequestBody body, Sink sink) {
        super(sink);
        this.body = body;
    }

    /**
     * 这个方法会循环调用，byteCount就是每次写入的值
     */
    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        if (totalBytes == 0) {//避免重复调用contentLength()
            // Example: 512 of 2048 bytes written reports 25, because the int cast truncates the
            // percentage.
            totalBytes = body.requestBody.contentLength();
        }

        //当前已经写入的数据
        this.bytesWritten += byteCount;
        //回调上去
        ((UploadProgressListener) body.callback).listener.onUploadProgress((int) (100.0 * bytesWritten / totalBytes), (int) bytesWritten, (int) totalBytes);
    }
}
