/*
 * Reuses instances through a fixed stack of 20 slots. acquire pops the most recently released
 * object, or asks the factory for a new one when the stack is empty. release pushes an instance
 * back unless it is already pooled or the stack is full. SynchronizedPool wraps both operations in
 * one private lock for use across threads, while SimplePool does no locking.
 */
package com.qiyukf.android.extension.util;

import androidx.annotation.NonNull;

import com.qiyukf.android.extension.function.Factory;

/**
 * 简单对象池
 */
public final class ObjectPool {

    /**
     * Simple (non-synchronized) pool object.
     */
    public static class SimplePool<T> {

        private final Object[] pool;

        private int size;

        @NonNull
        private Factory<T> factory;

        public SimplePool(@NonNull Factory<T> factory) {
            this.pool = new Object[20];
            this.factory = factory;
        }

        /**
         * 获取对象
         *
         * @return 对象实例
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public T acquire() {
            if (size > 0) {
                int lastPooledIndex = size - 1;
                T instance = (T) pool[lastPooledIndex];
                // Nulling the vacated slot stops the pool from keeping a reference to an object it
                // has handed out.
                pool[lastPooledIndex] = null;
                size--;
                return instance;
            }
            return factory.create();
        }

        /**
         * 将对象放回对象池
         *
         * @return 状态
         */
        public boolean release(@NonNull T instance) {
            // The identity scan rejects a double release, which would let two acquire calls return
            // the same object; releasing X twice returns true, then false.
            for (int i = 0; i < size; i++) {
                if (pool[i] == instance) {
                    return false;
                }
            }
            if (size < pool.length) {
                pool[size] = instance;
                size++;
                return true;
            }
            // With all 20 slots filled, a further release returns false and the pool keeps no
            // reference to the instance.
            return false;
        }

    }

    /**
     * Synchronized对象池
     */
    public static final class SynchronizedPool<T> extends SimplePool<T> {
        /**
         * 加锁对象
         */
        private final Object lock = new Object();

        public SynchronizedPool(@NonNull Factory<T> factory) {
            super(factory);
        }

        @NonNull
        @Override
        public T acquire() {
            synchronized (lock) {
                return super.acquire();
            }
        }

        @Override
        public boolean release(@NonNull T instance) {
            synchronized (lock) {
                return super.release(instance);
            }
        }

    }
}
