package callback;

/**
 * Callback held by a SubscribeInfo for the outcome of a subscribe request.
 */
public interface SubscribeCallback {
}
