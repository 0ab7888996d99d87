/*
 * Callback contract with four methods: log a message or a detail, and report errors and failures.
 */
package unnamed;

public interface EventSink3 {

    void logMessage(Object ctx, String msg);

    void reportFailure(LogRecord2 handler, Integer level, Object throwable);

    void reportError(String message);

    void logDetail(Object tag, Object msg, String context);
}
