package unnamed;

/**
 * The base of the client loggers; NoOpClientLogger, which logs nothing, is one. It declares no
 * members of its own.
 */
public abstract class ClientLogger {
}
