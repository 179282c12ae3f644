/*
 * Runtime field annotation read by JsonUtil: name replaces the field name as the JSON key, and
 * type gives a List field's element class.
 */
package com.uc.channelsdk.base.util.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * &#064;Desc 解析json时，定义json key。不注解则找字段名字
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {
    String name() default "";

    Class<?> type() default Object.class;
}
