/*
 * Holds a value that the given Factory computes on first get and caches until reset. While the
 * initialized flag is true, its starting value, get uses double-checked locking on this instance
 * and reset clears under the same monitor.
 */
package com.qiyukf.android.extension.lazy;

import com.qiyukf.android.extension.function.Factory;

/**
 * 惰性求值容器
 */
public abstract class LazyValue<T> {

    /**
     * 是否线程安全
     */
    private boolean initialized = true;

    /**
     * 计算调用的value
     */
    private Factory<T> calculator;

    /**
     * 保存值
     */
    protected volatile T value;

    public LazyValue(Factory<T> calculator) {
        this.calculator = calculator;
        if (calculator == null) {
            throw new IllegalArgumentException("calcTargetFunc is null!");
        }
    }

    /**
     * Reads the volatile field once outside the lock, then again inside it, so two threads that
     * both pass the first check still create the value only once. A null result is not cached, so
     * the factory runs again on the next call.
     */
    private T computeValue() {
        T localProperty = value;
        if (localProperty == null) {
            synchronized (this) {
                localProperty = value;
                if (localProperty == null) {
                    localProperty = calculator.create();
                    value = localProperty;
                }
            }
        }
        return localProperty;
    }

    /**
     * 获取惰性求值结果
     *
     * @return 惰性求值结果
     */
    public final T get() {
        if (initialized) {
            return computeValue();
        }
        if (value == null) {
            value = calculator.create();
        }
        return value;
    }

    /**
     * 清除值
     */
    public final void reset() {
        // Clearing under the monitor that computeValue uses keeps a reset from interleaving with a
        // computation in progress; the next get recomputes.
        if (initialized) {
            synchronized (this) {
                value = null;
            }
        } else {
            value = null;
        }
    }
}
