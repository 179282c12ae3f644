/*
 * Callback interface with one no-argument method, onRetry, for callers to invoke.
 */
package cn.melsavio.libraries.magic;

public interface OnRetryListener {

    void onRetry();

}
