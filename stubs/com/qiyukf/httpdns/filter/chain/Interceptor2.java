// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: one link of a filter chain.
package com.qiyukf.httpdns.filter.chain;

public interface Interceptor2<T, R> {
    R intercept(Chain<T, R> chain) throws Exception;

    interface Chain<T, R> {
        T getValue();

        R proceed(T value) throws Exception;
    }
}
