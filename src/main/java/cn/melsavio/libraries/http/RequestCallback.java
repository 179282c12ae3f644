/*
 * Default methods do nothing, so subclasses override only the events they need.
 */
package cn.melsavio.libraries.http;

public abstract class RequestCallback {
    public void onLoading(long total, long current) {
    }

    public void onFailure(int code, String msg) {
    }

    public void onSuccess(String result) {
    }
}
