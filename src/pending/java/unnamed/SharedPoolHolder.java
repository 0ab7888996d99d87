/*
 * Holds one process-wide instance, created when the class initialises, whose pool wraps a
 * FidoConstants made in the constructor.
 */
package unnamed;

public final class SharedPoolHolder
{
    public static final SharedPoolHolder INSTANCE;
    public final ConstantSupplier pool;

    public SharedPoolHolder()
    {
        FidoConstants constants = new FidoConstants();
        pool = new ConstantSupplier(constants);
    }

    static
    {
        INSTANCE = new SharedPoolHolder();
    }
}
