/*
 * Runtime-retained annotation for types that reflection can read, carrying one string, classStr,
 * which defaults to empty.
 */
package com.a3733.gamebox.proxy.annotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME) //注解会在class字节码文件中存在，jvm加载时可以通过反射获取到注解内容
@Target(ElementType.TYPE)  //注解标记的元素类型,TYPE类、接口（包括注解类型）或enum声明
public @interface ClassAnnotate {
    String classStr() default "";
}
