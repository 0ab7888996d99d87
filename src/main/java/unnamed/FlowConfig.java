/*
 * Reads the default flow concurrency once from a system property, using 16 as the default and 1 to
 * 2147483647 as the range.
 */
package unnamed;

public abstract class FlowConfig
{
    public static final int DEFAULT_CONCURRENCY;
    
    static {
        DEFAULT_CONCURRENCY = (int) ContextBuilder.readSystemLong(16L, 1L, 2147483647L, "kotlinx.coroutines.flow.defaultConcurrency");
    }
}
