/*
 * Checked exception carrying an integer code; its message always gets " code is: " plus the code
 * appended, and the cause-taking constructor fixes the code at 408.
 */
package com.qiyukf.unicorn.httpdns;

public final class HttpDnsException extends Exception {

    private int code;

    public HttpDnsException() {
    }

    public HttpDnsException(int code, String message) {
        super(message + " code is: " + code);
        this.code = code;
    }

    public HttpDnsException(String message, Throwable throwable) {
        super(message + " code is: " + 408, throwable);
        this.code = 408;
    }

    public int getCode() {
        return code;
    }
}
