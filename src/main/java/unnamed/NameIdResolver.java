/*
 * Looks up the id for a name. It builds a statement from the name and runs it on the driver
 * through ExecutorHelper.performBlocking, which makes the caller wait for the Long result.
 */
package unnamed;

public final class NameIdResolver {
    public final DatabaseDriver driver;
    public final ByteBuffer3 buffer;

    public NameIdResolver(DatabaseDriver driver) {
        this.driver = driver;
        this.buffer = new ByteBuffer3((byte) 1);
    }

    public final Long lookupId(String name) {
        StatementFactory statementFactory = new StatementFactory(name, (byte) 2);
        return (Long) ExecutorHelper.performBlocking(this.driver, true, false, statementFactory);
    }
}
