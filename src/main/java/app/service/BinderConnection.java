/*
 * Hands each binder received on connection to a pooled thread, which offers it into a one-slot
 * queue for another thread to take.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 服务连接后，在线程池中把收到的Binder放入队列
 */
public final class BinderConnection implements ServiceConnection {
    /**
     * With no core threads and a 2048-slot queue, tasks wait in the queue; once it is full and 3
     * threads are busy, further tasks are silently dropped.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());
    public boolean connected = false;
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue(1);

    public BinderConnection() {
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    System.currentTimeMillis();
                    // offer never blocks, so if a binder is still waiting in the queue, this one
                    // is dropped.
                    binderQueue.offer(binder);
                } catch (Throwable ignored) {
                }
            }
        });
    }


    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        System.currentTimeMillis();
    }
}
