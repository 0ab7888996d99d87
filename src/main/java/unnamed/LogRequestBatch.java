package unnamed;

/**
 * A batch of log requests sent in one upload; LogRequestBatchImpl holds the list.
 */
public abstract class LogRequestBatch {
}
