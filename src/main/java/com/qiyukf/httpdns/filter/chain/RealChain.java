/*
 * Pairs a position in a shared interceptor list with the value handed to that position. proceed
 * runs the interceptor at this position, giving it a new chain that points one step further.
 */
package com.qiyukf.httpdns.filter.chain;

import java.util.List;

public final class RealChain<T, R> implements Interceptor2.Chain<T, R> {

    private List<Interceptor2<T, R>> interceptors;
    private int index;
    private T value;

    public RealChain(List<Interceptor2<T, R>> interceptors, int index, T value) {
        this.interceptors = interceptors;
        this.index = index;
        this.value = value;
    }

    @Override
    public final T getValue() {
        return value;
    }

    @Override
    public final R proceed(T request) throws Exception {
        // Calling proceed from the last interceptor throws a bare Exception, so the final
        // interceptor must return without proceeding.
        if (index >= interceptors.size()) {
            throw new Exception();
        }
        // The next chain carries the request passed in here, not this chain's value, so an
        // interceptor can replace the list for all later steps.
        Interceptor2.Chain<T, R> chain = new RealChain<>(interceptors, index + 1, request);
        Interceptor2<T, R> interceptor = interceptors.get(index);
        return interceptor.intercept(chain);
    }
}
