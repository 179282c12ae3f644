/*
 * Plain holder that pairs a subscription kind, an enabled flag and a template id with the callback
 * to notify. All fields are public and mutable.
 */
package app.subscribe;

import callback.SubscribeCallback;

public class SubscribeInfo {
    public boolean enabled;
    public String templateId;
    public SubscribeType type;
    public SubscribeCallback callback;

    public SubscribeInfo(SubscribeType type, boolean enabled, String templateId, SubscribeCallback callback) {
        this.type = type;
        this.enabled = enabled;
        this.templateId = templateId;
        this.callback = callback;
    }

    /**
     * The four kinds a SubscribeInfo can carry.
     */
    public enum SubscribeType {
        TITLE,
        LONG_TERM_SUBSCRIBE,
        ONE_TIME_SUBSCRIBE,
        INTERACTIVE_SUBSCRIBE
    }
}
