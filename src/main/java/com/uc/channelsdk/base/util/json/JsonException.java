/*
 * Unchecked wrapper that JsonUtil throws in place of conversion failures.
 */
package com.uc.channelsdk.base.util.json;

public final class JsonException extends RuntimeException {
    public JsonException() {
        super();
    }

    public JsonException(Throwable cause) {
        super(cause);
    }
}
