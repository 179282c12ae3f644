// Stand-in for OkGo 2's BaseBodyRequest (not served): a request with a form body (files
// as multipart parts) whose upload progress goes to the request's callback.
package com.lzy.okgo.request;

import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends the added files as a multipart form, or an empty form body when there are none. OkGo also
 * sends string params, which this stub cannot take.
 */
@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest> extends BaseRequest<R> {

    protected final Map<String, List<File>> files = new LinkedHashMap<>();

    protected BaseBodyRequest(String url) {
        super(url);
    }

    public R params(String key, File file) {
        List<File> list = files.get(key);
        if (list == null) {
            list = new ArrayList<>();
            files.put(key, list);
        }
        list.add(file);
        return (R) this;
    }

    protected RequestBody buildBody() {
        if (files.isEmpty()) {
            return new FormBody.Builder().build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<File>> e : files.entrySet()) {
            for (File f : e.getValue()) {
                String type = URLConnection.guessContentTypeFromName(f.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(f, mediaType));
            }
        }
        return multipart.build();
    }

    protected Request buildRequest(Request.Builder builder, String method) {
        RequestBody body = buildBody();
        if (callback != null) {
            body = new ProgressBody(body);
        }
        return builder.method(method, body).build();
    }

    /** Counts the bytes written and reports them to the callback. */
    private final class ProgressBody extends RequestBody {
        private final RequestBody delegate;

        ProgressBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            final long start = SystemClock.elapsedRealtime();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long elapsed = Math.max(1, SystemClock.elapsedRealtime() - start);
                    float fraction = total > 0 ? written / (float) total : 0f;
                    // Runs on the thread writing the body after every write and gives the average
                    // speed since the start. OkGo throttles these calls and posts them to the main
                    // thread.
                    callback.upProgress(written, total, fraction, written * 1000 / elapsed);
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
