/*
 * Routes service ticks to per-type keepers that are built lazily. registerAll fills a concurrent
 * map from unique-id type to a lazy holder whose factory creates the keeper, calls init with this
 * controller, then start. execute and executeIpc look up the holder by the tick's type and
 * delegate to it. Both IPC keepers share one IpcService, which is itself created, initialised and
 * started on first use. cleanAll runs cleanup over the keepers and the IPC service and empties the
 * map, so registerAll must run again before a tick can be executed.
 */
package com.qiyukf.android.extension.servicekeeper.controller;

import android.content.Context;
import android.os.Process;

import androidx.annotation.NonNull;

import com.qiyukf.android.extension.function.Factory;
import com.qiyukf.android.extension.holder.LazyHolder;
import com.qiyukf.android.extension.log.ExtensionLog;
import com.qiyukf.android.extension.servicekeeper.exception.ServiceException;
import com.qiyukf.android.extension.servicekeeper.exception.ServiceKeeperNotFoundException;
import com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper;
import com.qiyukf.android.extension.servicekeeper.key.ServiceSpec;
import com.qiyukf.android.extension.servicekeeper.key.ServiceUniqueIdType;
import com.qiyukf.android.extension.servicekeeper.service.ServiceTick;
import com.qiyukf.android.extension.servicekeeper.service.observable.ObservableService;
import com.qiyukf.android.extension.servicekeeper.service.proxy.ProxyService;
import com.qiyukf.android.extension.servicekeeper.service.starter.StarterService;
import com.qiyukf.android.extension.servicekeeper.service.ipc.core.IpcService;
import com.qiyukf.android.extension.servicekeeper.service.ipc.core.IpcServiceImpl;
import com.qiyukf.android.extension.servicekeeper.service.ipc.controller.IpcController;
import com.qiyukf.android.extension.servicekeeper.service.ipc.lock.IpcLockService;
import com.qiyukf.android.extension.servicekeeper.service.ipc.observable.IpcObservableService;
import com.qiyukf.android.extension.servicekeeper.service.ipc.pack.IpcConfig;
import com.qiyukf.android.extension.util.CollectionUtils;
import com.qiyukf.android.extension.util.UniqueNames;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Services实现
 */
public class ServiceKeeperController implements ServiceController, IpcController {
    /**
     * 上下文
     */
    @NonNull
    private Context context;
    /**
     * 配置
     */
    @NonNull
    private IpcConfig config;
    /**
     * 管理类
     */
    private ConcurrentHashMap<ServiceUniqueIdType, LazyHolder<ServiceKeeper>> keeperMap = new ConcurrentHashMap<>();
    /**
     * Ipc Service实现
     */
    private final LazyHolder<IpcService> ipcService = new LazyHolder<>(new Factory<IpcService>() {
        @Override
        public IpcService create() {
            // The factory reads context and config only when the holder is first queried, and by
            // then the constructor has assigned both, even though this field initializer runs
            // before the constructor body.
            IpcServiceImpl ipcService = new IpcServiceImpl(context, config);
            // init is given this controller before start is called, the same order registerKeeper
            // uses for keepers.
            ipcService.init(ServiceKeeperController.this);
            ipcService.start();
            return ipcService;
        }
    });

    /**
     * 使用默认唯一名称
     */
    public ServiceKeeperController(@NonNull Context context) {
        this(context, UniqueNames.defaultName());
    }

    /**
     * 使用指定唯一名称
     *
     * @param context 上下文
     * @param name    唯一名称
     */
    public ServiceKeeperController(@NonNull Context context, @NonNull String name) {
        // Ties the IPC configuration to this app's package name, the given unique name and the
        // calling process's pid.
        this(context, new IpcConfig(context.getPackageName(), name, Process.myPid()));
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param config  Ipc服务配置
     */
    private ServiceKeeperController(@NonNull Context context, @NonNull IpcConfig config) {
        // Keeps the application context rather than the caller's, so this long-lived controller
        // does not hold on to an Activity or Service context.
        this.context = context.getApplicationContext();
        this.config = config;
    }

    @NonNull
    private <K extends ServiceKeeper> K getServiceKeeper(@NonNull ServiceSpec<K> uniqueId) {
        return getServiceKeeper(uniqueId.getUniqueIdType());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    private <K extends ServiceKeeper> K getServiceKeeper(@NonNull ServiceUniqueIdType uniqueIdType) {
        // A missing holder means registerAll has not run since construction or since the last
        // cleanAll; this is reported as ServiceKeeperNotFoundException rather than returned as
        // null.
        LazyHolder<ServiceKeeper> keeperHolder = keeperMap.get(uniqueIdType);
        if (keeperHolder == null) {
            throw new ServiceKeeperNotFoundException("[ServiceKeeperController]getServiceKeeper, " +
                                                     "ServiceKeeper not found with "
                                                     + "UniqueId type " + uniqueIdType);
        }
        // The unchecked cast relies on the caller's K matching what the registered factory
        // produces; a mismatch surfaces as ClassCastException where the result is used. get
        // creates, inits and starts the keeper on first access.
        return (K) keeperHolder.get();
    }

    @Override
    public final <T extends ServiceTick> T execute(@NonNull T tick) throws ServiceException {
        ServiceUniqueIdType uniqueIdType = tick.getUniqueIdType();
        ServiceKeeper keeper = getServiceKeeper(uniqueIdType);
        return keeper.execute(tick);
    }

    @Override
    public final <T extends ServiceTick> T executeIpc(@NonNull T tick) {
        ServiceUniqueIdType uniqueIdType = tick.getUniqueIdType();
        ServiceKeeper keeper = getServiceKeeper(uniqueIdType);
        // Same lookup as execute, but dispatches to the keeper's IPC entry point, which declares
        // no ServiceException.
        return keeper.executeIpc(tick);
    }

    @Override
    public void onRelease() {
    }

    @Override
    public final void cleanAll() {
        // 清除Keeper
        if (!CollectionUtils.isEmpty(keeperMap)) {
            for (Map.Entry<ServiceUniqueIdType, LazyHolder<ServiceKeeper>> entry : keeperMap.entrySet()) {
                LazyHolder<ServiceKeeper> keeperHolder = entry.getValue();
                // Each keeper is handled inside its own try, so a failure is logged with its type
                // and the remaining keepers are still processed.
                try {
                    if (!keeperHolder.isInitialized()) {
                        ServiceKeeper keeper = keeperHolder.get();
                        keeper.clean();
                    }
                } catch (Throwable throwable) {
                    ExtensionLog.error("[ServiceKeeperController]cleanAll, " +
                                       "error service unique id type[" + entry.getKey() + "]: ", throwable);
                }
            }
            // With the map emptied, later ticks fail the lookup until registerAll runs again.
            keeperMap.clear();
        }
        // 清除IPC服务
        if (!ipcService.isInitialized()) {
            IpcService ipcService = this.ipcService.get();
            ipcService.clean();
            // Resetting drops the cached IpcService, so the next IPC keeper to be created builds,
            // inits and starts a new one.
            this.ipcService.reset();
        }
    }

    @Override
    public final void registerAll() {
        // Clearing first discards earlier holders, so the map ends with exactly these five
        // registrations, none created until a tick needs it.
        keeperMap.clear();
        // 注册进程本地Keeper
        registerKeeper(ServiceUniqueIdType.STARTER_SERVICE_UNIQUE_ID, new Factory<ServiceKeeper>() {
            @Override
            public ServiceKeeper create() {
                return new StarterService();
            }
        });
        registerKeeper(ServiceUniqueIdType.PROXY_SERVICE_UNIQUE_ID, new Factory<ServiceKeeper>() {
            @Override
            public ServiceKeeper create() {
                return new ProxyService();
            }
        });
        registerKeeper(ServiceUniqueIdType.OBSERVABLE_SERVICE_UNIQUE_ID, new Factory<ServiceKeeper>() {
            @Override
            public ServiceKeeper create() {
                return new ObservableService();
            }
        });
        // 注册IPC Keeper
        registerKeeper(ServiceUniqueIdType.IPC_OBSERVABLE_SERVICE_UNIQUE_ID, new Factory<ServiceKeeper>() {
            @Override
            public ServiceKeeper create() {
                // Creating this keeper forces the shared IpcService into existence; both IPC
                // keepers receive the same instance from its holder.
                return new IpcObservableService(ipcService.get());
            }
        });
        registerKeeper(ServiceUniqueIdType.IPC_LOCK_UNIQUE_ID, new Factory<ServiceKeeper>() {
            @Override
            public ServiceKeeper create() {
                return new IpcLockService(ipcService.get());
            }
        });
    }

    private void registerKeeper(@NonNull final ServiceUniqueIdType serviceUniqueIdType,
                                @NonNull final Factory<ServiceKeeper> factory) {
        // Wraps the plain factory so every keeper, whatever its type, gets init with this
        // controller and then start before it is first returned; put replaces any holder already
        // mapped to the type.
        LazyHolder<ServiceKeeper> holder = new LazyHolder<>(new Factory<ServiceKeeper>() {
            @Override
            public ServiceKeeper create() {
                ServiceKeeper keeper = factory.create();
                keeper.init(ServiceKeeperController.this);
                keeper.start();
                return keeper;
            }
        });
        keeperMap.put(serviceUniqueIdType, holder);
    }
}
