/*
 * Holds an ordered list of interceptors and runs a value through them by starting a RealChain at
 * index 0. Each interceptor decides whether to call the next one, and the value returned back up
 * the chain is the result.
 */
package com.qiyukf.httpdns.filter.chain;

import java.util.ArrayList;
import java.util.List;

public class FilterChain<T, R> {

    private final List<Interceptor2<T, R>> interceptors = new ArrayList<>();

    /**
     * With no interceptors, proceed throws because index 0 is already past the end.
     */
    public final R execute(T value) throws Exception {
        Interceptor2.Chain<T, R> realChain = new RealChain<>(interceptors, 0, value);
        return realChain.proceed(value);
    }

    public final void addInterceptor(Interceptor2<T, R> interceptor) {
        interceptors.add(interceptor);
    }

    public final List<Interceptor2<T, R>> getInterceptors() {
        return interceptors;
    }

}
