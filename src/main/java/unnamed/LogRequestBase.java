package unnamed;

/**
 * One log request of an upload batch (LogRequestBatch): its times, client info, log source and
 * events; LogRequest holds the fields.
 */
public abstract class LogRequestBase {
}
