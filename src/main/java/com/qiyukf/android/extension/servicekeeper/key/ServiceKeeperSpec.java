/*
 * Base key that identifies a service keeper by a unique name, defaulting to
 * UniqueNames.defaultName(). Equality and hash depend only on that name and the concrete class,
 * never on keeperType, so two specs of the same subclass with equal names act as the same map key.
 */
package com.qiyukf.android.extension.servicekeeper.key;

import androidx.annotation.NonNull;

import com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper;
import com.qiyukf.android.extension.util.ObjectUtils;
import com.qiyukf.android.extension.util.UniqueNames;

import java.util.Arrays;

public abstract class ServiceKeeperSpec<K extends ServiceKeeper>
    implements ServiceSpec<K> {

    /**
     * 服务类型
     *
     * @see KeeperType
     */
    private int keeperType = KeeperType.DEFAULT;
    /**
     * 服务名称
     */
    @NonNull
    private String uniqueName;

    /**
     * 构造方法
     */
    public ServiceKeeperSpec() {
        this(UniqueNames.defaultName());
    }

    /**
     * 构造方法
     *
     * @param uniqueName 唯一名称
     */
    public ServiceKeeperSpec(@NonNull String uniqueName) {
        this.uniqueName = uniqueName;
    }

    @Override
    @NonNull
    public final String getName() {
        return uniqueName;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps equals symmetric: specs of
        // different subclasses with the same name are never equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ServiceKeeperSpec<?> that = (ServiceKeeperSpec<?>) object;
        return ObjectUtils.isEqual(uniqueName, that.uniqueName);
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array gives 31 + name.hashCode(), or 31 for a null name, which
        // stays consistent with equals.
        return Arrays.hashCode(new Object[]{uniqueName});
    }

    @NonNull
    @Override
    public String toString() {
        return "UniqueId{" + uniqueName + "}";
    }
}
