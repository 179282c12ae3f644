/*
 * Runs tasks on a ThreadPoolExecutor whose queue orders them with PriorityRunnable.compare,
 * wrapping every incoming task in a PriorityRunnable. The pool is created by start, which the
 * constructor calls unless told not to, and dropped by shutdown; start can create a fresh pool
 * later. While no live pool exists, submitted tasks are ignored without error. The pool reference
 * is swapped under this object's monitor.
 */
package com.qiyukf.nimlib.thread;

import com.qiyukf.nimlib.log.core.base.NimLog;
import com.qiyukf.nimlib.util.task.PriorityRunnable;

import java.util.Collection;
import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityExecutor implements Executor {

    public static final class ExecutorConfig {
        public int corePoolSize;
        public int maxPoolSize;
        public int keepAliveTime;
        public boolean allowCoreThreadTimeOut;

        public ExecutorConfig(int corePoolSize, int maxPoolSize, boolean allowCore) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            // Idle threads above the core count, and core threads too when allowed, end after
            // 30000 ms.
            this.keepAliveTime = 30000;
            this.allowCoreThreadTimeOut = allowCore;
        }
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;
        private final ThreadGroup group;

        public NamedThreadFactory(String name) {
            SecurityManager sm = System.getSecurityManager();
            this.group = sm != null ? sm.getThreadGroup() : Thread.currentThread().getThreadGroup();
            this.namePrefix = name + "#";
        }

        @Override
        public final Thread newThread(Runnable r) {
            // Names run prefix#1, prefix#2 and so on for each factory. Stack size 0 gives no hint.
            // Threads are forced to non-daemon and normal priority, whatever the creating thread
            // has.
            Thread t = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0);
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }

    public static ExecutorConfig defaultConfig;
    public static final Executor directExecutor = new Executor() {
        @Override
        public final void execute(Runnable command) {
            // Runs the command at once on the calling thread, with no queueing or priority.
            command.run();
        }
    };
    public static ExecutorConfig singleConfig;

    private ExecutorService executorService;

    private final String name;
    private final ExecutorConfig config;
    Comparator<Runnable> comparator;

    static {
        // The default pool keeps 3 core threads that may time out; the single config keeps one
        // thread that stays alive.
        defaultConfig = new ExecutorConfig(3, 5, true);
        singleConfig = new ExecutorConfig(1, 1, false);
    }

    public PriorityExecutor(String name, ExecutorConfig config) {
        this(name, config, true);
    }

    public PriorityExecutor(String name, ExecutorConfig config, boolean start) {
        // Must be set before start() runs, because createExecutor hands it to the queue; the casts
        // hold since enqueue wraps every task.
        this.comparator = new Comparator<Runnable>() {
            @Override
            public final int compare(Runnable lhs, Runnable rhs) {
                return PriorityRunnable.compare((PriorityRunnable) lhs, (PriorityRunnable) rhs);
            }
        };
        this.name = name;
        this.config = config;
        if (start) {
            start();
        }
    }

    private ExecutorService createExecutor(ExecutorConfig cfg) {
        // ThreadPoolExecutor adds threads beyond the core size only when its queue refuses a task,
        // and this unbounded PriorityBlockingQueue, starting at capacity 11, never does, so at
        // most corePoolSize threads run, e.g. 3 with defaultConfig.
        ThreadPoolExecutor tpe = new ThreadPoolExecutor(cfg.corePoolSize, cfg.maxPoolSize, (long) cfg.keepAliveTime, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(11, this.comparator), new NamedThreadFactory(this.name), new ThreadPoolExecutor.DiscardPolicy());
        setAllowCoreThreadTimeOut(tpe, cfg.allowCoreThreadTimeOut);
        return tpe;
    }

    private void enqueue(PriorityRunnable rq) {
        // The lock keeps the null and shutdown checks consistent with start and shutdown swapping
        // the reference; a task that arrives with no live pool is simply dropped.
        synchronized (this) {
            if (this.executorService != null) {
                if (!this.executorService.isShutdown()) {
                    this.executorService.execute(rq);
                }
            }
        }
    }

    private static final void setAllowCoreThreadTimeOut(ThreadPoolExecutor tpe, boolean allow) {
        tpe.allowCoreThreadTimeOut(allow);
    }

    public final void start() {
        synchronized (this) {
            if (this.executorService == null || this.executorService.isShutdown()) {
                this.executorService = createExecutor(this.config);
            }
        }
    }

    public final void submit(Runnable runnable, int priority) {
        enqueue(new PriorityRunnable(runnable, priority));
    }

    /**
     * The reference is cleared under the lock, but shutdown runs outside it; tasks already queued
     * still finish, and later submissions are dropped until start is called.
     */
    public final void shutdown() {
        ExecutorService es;
        synchronized (this) {
            es = null;
            if (this.executorService != null) {
                es = this.executorService;
                this.executorService = null;
            }
        }
        if (es != null && !es.isShutdown()) {
            es.shutdown();
        }
    }

    public final int getQueueSize() {
        // Read without the lock; counts only waiting tasks, not running ones, and is 0 when no
        // pool exists. Each call also logs the size.
        ExecutorService service = this.executorService;
        int size = 0;
        if (service != null && (service instanceof ThreadPoolExecutor)) {
            final Collection<Runnable> runnables = ((ThreadPoolExecutor) service).getQueue();
            if (runnables != null) {
                size = runnables.size();
            }
            NimLog.log("response queue size = " + size);
        }
        return size;
    }

    /**
     * Uses priority 0, so its place relative to submit() tasks depends on
     * PriorityRunnable.compare.
     */
    @Override
    public final void execute(Runnable command) {
        enqueue(new PriorityRunnable(command, 0));
    }
}
