/*
 * Serializable set of public session fields with no behavior; callers read and write them
 * directly, and tags is null until assigned.
 */
package com.qiyukf.unicorn.model;

import java.io.Serializable;
import java.util.List;

public final class SessionMeta implements Serializable {

    public String icon;

    public String title;

    public String description;

    public long timestamp;

    public int state;

    public int priority;

    public int sortOrder;

    public List<String> tags;

}
