package util;

/**
 * Starts a log line to append to.
 */
public class LogBuilder {
    public static StringBuilder start(String head) {
        return new StringBuilder(head);
    }
}
