package app.vpn;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One shared instance per class, built with the class's no-argument constructor on first use.
 * The line lists, request bodies and Gson of the VPN code live here.
 */
public class InstanceRegistry {
    public static final ConcurrentHashMap<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T getOrCreate(Class<T> cls) {
        return (T) INSTANCES.computeIfAbsent(cls, c -> {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + c.getName(), e);
            }
        });
    }
}
