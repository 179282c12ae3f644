package cn.melsavio.libraries.magic;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Event bus over one relay. Sticky events keep only the latest event per concrete class.
 */
public class RxBus {

    public final Relay<Object> relay;
    public final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public RxBus() {
        // Serialized so accept may be called from several threads. A PublishRelay replays nothing,
        // so late subscribers only see later posts unless they use the sticky path.
        relay = PublishRelay.create().toSerialized();
    }

    /**
     * The instance is built when Holder is first loaded, on the first getDefault call. Class
     * initialization makes that creation thread-safe.
     */
    public static class Holder {
        public static final RxBus instance = new RxBus();

        public static RxBus getInstance() {
            return instance;
        }
    }

    public static RxBus getDefault() {
        return Holder.getInstance();
    }

    /**
     * 发送一个新的事件
     *
     * @param object 对象
     */
    public void post(Object object) {
        relay.accept(object);
    }

    /**
     * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
     *
     * @param eventType 事件类型
     * @param <T>       泛型
     * @return 观察者
     */
    public <T> Observable<T> toObservableOfType(Class<T> eventType) {
        // ofType also passes subclasses of eventType.
        return relay.ofType(eventType);
    }

    /**
     * 返回指定类型的粘性事件, 没有则返回 null
     *
     * @param <T>
     * @param eventType 事件类型
     */
    public <T> T getStickyEvent(Class<T> eventType) {
        // Lookup uses the exact class key, so a sticky event of a subclass is not found under its
        // superclass. Returns null if absent.
        synchronized (stickyEvents) {
            // cast returns the event item cast into the type of the event class.
            return eventType.cast(stickyEvents.get(eventType));
        }
    }

    /**
     * 判断是否有订阅者
     *
     * @return 是否有订阅者
     */
    public boolean hasObservers() {
        return relay.hasObservers();
    }

    /**
     * 发送一个新的事件 (黏性)
     *
     * @param event 事件
     */
    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            // Keyed by runtime class, so a later event of the same class replaces the earlier one.
            // It is stored before posting, so a subscriber reacting to the post can already read
            // it. A null event throws here.
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    /**
     * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者(粘性)
     *
     * @param <T>
     * @param eventType 事件类型
     * @return 被观察者
     */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> toObservableSticky(final Class<T> eventType) {
        synchronized (stickyEvents) {
            Observable<T> observable = relay.ofType(eventType);
            // The sticky value is read once, when the observable is built. Each subscriber gets
            // that value right after subscribing to live events, even if it was removed or
            // replaced later.
            final Object event = stickyEvents.get(eventType);

            if (event != null) {
                return observable.mergeWith(Observable.create(new ObservableOnSubscribe<T>() {
                    @Override
                    public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                        emitter.onNext(eventType.cast(event));
                    }
                }));
            } else {
                return observable;
            }
        }
    }

    /**
     * 清除粘性事件
     */
    public void clearStickyEvents() {
        synchronized (stickyEvents) {
            stickyEvents.clear();
        }
    }

    /**
     * 根据 eventType 移除粘性事件
     *
     * @param <T>
     * @param eventType 事件类型
     * @return 粘性事件
     */
    public <T> T removeStickyEvent(Class<T> eventType) {
        synchronized (stickyEvents) {
            // Returns the removed event, or null if none was stored for that exact class.
            return eventType.cast(stickyEvents.remove(eventType));
        }
    }

    /**
     * 返回默认的 被观察者
     *
     * @return 被观察者
     */
    public Observable<Object> toObservable() {
        return relay;
    }

    /**
     * Null or already-disposed handles are skipped.
     */
    public static void disposeSafely(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    // Other names the callers use for the members above.

    public static RxBus getInstance() {
        return getDefault();
    }

    public static RxBus b() {
        return getDefault();
    }

    public void e(Object event) {
        post(event);
    }

    public void send(Object event) {
        post(event);
    }

    /**
     * Posts a plain string event; subscribers of String events match on it.
     */
    public void postTag(String tag) {
        post(tag);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return toObservableOfType(eventType);
    }

    public <T> Observable<T> getObservableOfType(Class<T> eventType) {
        return toObservableOfType(eventType);
    }

    public static void dispose(Disposable disposable) {
        disposeSafely(disposable);
    }

    public static void unsubscribe(Disposable disposable) {
        disposeSafely(disposable);
    }
}
