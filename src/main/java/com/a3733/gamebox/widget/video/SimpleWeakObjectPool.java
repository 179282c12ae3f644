/*
 * Implements a fixed-capacity stack of weak references, with a default capacity of 5. push adds to
 * the top until the array is full. pop removes the top slot and returns its referent, which is
 * null if the object has already been collected. clear2 empties every slot.
 */
package com.a3733.gamebox.widget.video;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class SimpleWeakObjectPool<T> {

    /**
     * Slots 0 through topIndex are in use, and a topIndex of -1 means the stack is empty.
     */
    public WeakReference<T>[] items;
    public int maxSize;
    public int topIndex = -1;

    public SimpleWeakObjectPool() {
        this(5);
    }

    public SimpleWeakObjectPool(int maxSize) {
        this.maxSize = maxSize;
        // Array.newInstance is used because Java cannot create a generic array directly.
        this.items = (WeakReference<T>[]) Array.newInstance(WeakReference.class, maxSize);
    }

    public synchronized T pop() {
        // An empty stack returns null. A non-empty one can also return null once the referent has
        // been collected.
        if (this.topIndex == -1 || this.topIndex > this.items.length) {
            return null;
        }

        T t = this.items[this.topIndex].get();
        this.items[this.topIndex] = null;
        this.topIndex--;
        return t;
    }


    public synchronized boolean push(T t) {
        // With a capacity of 5, topIndex goes from -1 up to 4. At 4 the stack is full and push
        // returns false without storing anything.
        if (this.topIndex != -1 && this.topIndex >= this.items.length - 1) {
            return false;
        }

        this.topIndex++;
        this.items[this.topIndex] = new WeakReference<>(t);
        return true;
    }

    public int capacity() {
        return this.items == null ? 0 : this.items.length;
    }

    /**
     * Clears each stored reference before dropping it, then marks the stack as empty.
     */
    public void clear2() {
        for (int i = 0; i < this.items.length; i++) {
            if (this.items[i] != null) {
                this.items[i].clear();
            }
            this.items[i] = null;
        }

        this.topIndex = -1;
    }
}
