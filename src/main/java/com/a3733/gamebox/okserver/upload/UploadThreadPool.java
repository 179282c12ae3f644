/*
 * Lazily builds the one ExecutorWithListener that runs UploadTasks. It uses a core size of
 * poolSize, at most MAX_POOL_SIZE threads, a one-hour keep-alive, a PriorityBlockingQueue and an
 * abort policy. execute2 and removeTask both go through getExecutor, so whichever is called first
 * creates the executor.
 */
package com.a3733.gamebox.okserver.upload;

import com.a3733.gamebox.okserver.task.ExecutorWithListener;
import com.a3733.gamebox.okserver.task.PriorityBlockingQueue;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UploadThreadPool {

    public static final int DEFAULT_POOL_SIZE = 1; //默认上传线程池大小1
    public static final int MAX_POOL_SIZE = 5; //最大上传线程池大小5
    public static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.HOURS;
    /**
     * Read only when getExecutor first builds the executor; changing it later does not resize an
     * existing executor.
     */
    public int poolSize = DEFAULT_POOL_SIZE;   //当前上传线程池大小
    public ExecutorWithListener executor;

    /**
     * 尝试提交一个可运行的任务去执行
     * <p>如果正在运行的线程少于CorePoolSize，就启动新线程；
     * <p>如果大于CorePoolSize就放入队列，
     * <p>如果队列已满,就创建线程，
     * <p>如果队列已满，并且创建线程超过maximumPoolSize,那么线程池拒绝该任务
     */
    public void execute2(Runnable runnable) {
        // A null runnable is ignored instead of being passed to the executor.
        if (runnable == null) {
            return;
        }
        ExecutorWithListener executor = getExecutor();
        executor.execute(runnable);
    }

    public ExecutorWithListener getExecutor() {
        if (executor == null) {
            synchronized (UploadThreadPool.class) {
                if (executor == null) {
                    // AbortPolicy makes a rejected task throw RejectedExecutionException to the
                    // caller of execute.
                    executor = new ExecutorWithListener(poolSize, MAX_POOL_SIZE, 1, KEEP_ALIVE_UNIT, new PriorityBlockingQueue(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
                }
            }
        }
        return executor;
    }

    /**
     * 移除某个任务
     */
    public void removeTask(Runnable runnable) {
        if (runnable != null) {
            getExecutor().remove(runnable);
        }
    }

    /**
     * 设置线程池大小，默认为DEFAULT_POOL_SIZE
     */
    public void setPoolSize(int poolSize) {
        // Clamps to the range 1..MAX_POOL_SIZE: 0 or -3 gives 1, 8 gives 5, and 3 stays 3.
        this.poolSize = poolSize <= 0 ? DEFAULT_POOL_SIZE : poolSize > MAX_POOL_SIZE ? MAX_POOL_SIZE : poolSize;
    }

}
