/*
 * One form field definition mapped from JSON by @JsonField, plus a value that is not mapped and is
 * set locally through setValue. The getters return the parsed values unchanged; required and type
 * are plain ints whose meaning is left to callers.
 */
package com.qiyukf.unicorn.model;

import com.qiyukf.nimlib.ysf.attach.EmptyHolder;
import com.qiyukf.nimlib.ysf.attach.annotation.JsonField;

public final class CustomField implements EmptyHolder {

    @JsonField(name = "id")
    private int id;

    @JsonField(name = "name")
    private String name;

    @JsonField(name = "required")
    private int required;

    @JsonField(name = "description")
    private String description;

    @JsonField(name = "type")
    private int type;

    @JsonField(name = "fieldId")
    private int fieldId;

    /**
     * Not part of the JSON mapping, so it stays null until setValue is called.
     */
    private String value;

    public final int getId() {
        return id;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final int getType() {
        return type;
    }

    public final int getRequired() {
        return required;
    }

    public final int getFieldId() {
        return fieldId;
    }

    public final String getDescription() {
        return description;
    }

    public final String getValue() {
        return value;
    }

}
