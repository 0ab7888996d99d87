package unnamed;

/**
 * The exception of a crash report's execution (Execution.exception): its type, reason, stack
 * frames and cause are held by the one implementation, ExceptionInfo.
 */
public abstract class BaseException {
}
