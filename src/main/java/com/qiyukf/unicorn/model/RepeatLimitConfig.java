/*
 * A repeat-limit setting mapped from JSON: an enable flag, a forbidden interval, a prompt and a
 * repeat count. All are returned unchanged except the flag.
 */
package com.qiyukf.unicorn.model;

import com.qiyukf.nimlib.ysf.attach.EmptyHolder;
import com.qiyukf.nimlib.ysf.attach.annotation.JsonField;

public final class RepeatLimitConfig implements EmptyHolder {

    @JsonField(name = "enable")
    private int enable;

    @JsonField(name = "forbiddenInterval")
    private long forbiddenInterval;

    @JsonField(name = "prompt")
    private String prompt;

    @JsonField(name = "repeatCount")
    private int repeatCount;

    public final boolean isEnabled() {
        // Only the value 1 enables it. 0 (also the initial value when the key is absent) and any
        // other number read as disabled.
        return enable == 1;
    }

    public final long getForbiddenInterval() {
        return forbiddenInterval;
    }

    public final String getPrompt() {
        return prompt;
    }

    public final int getRepeatCount() {
        return repeatCount;
    }

}
