/*
 * Declares a Class accessor and an Object accessor, shared by the proxy interfaces.
 */
package com.a3733.gamebox.proxy.base;

public interface ProxyBase {
    Class getClassA();
    Object getObjectA();
}
