/*
 * Extends ProxyBase with news, which yields a reflected Constructor.
 */
package com.a3733.gamebox.proxy.base;

import java.lang.reflect.Constructor;

public interface CProxyBase extends ProxyBase {
    Constructor news();
}
