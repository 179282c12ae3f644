/*
 * A tag and URL pair read from JSON through @JsonField; the getters return the parsed strings
 * unchanged, with no defaults.
 */
package com.qiyukf.unicorn.model;

import com.qiyukf.nimlib.ysf.attach.EmptyHolder;
import com.qiyukf.nimlib.ysf.attach.annotation.JsonField;

public final class LinkItem implements EmptyHolder {

    @JsonField(name = "tag")
    private String tag;

    @JsonField(name = "url")
    private String url;

    public final String getTag() {
        return tag;
    }

    public final String getUrl() {
        return url;
    }

}
