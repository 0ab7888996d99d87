/*
 * Single shared BytePool subclass instance, created eagerly when the class is first loaded.
 */
package unnamed;

public final class SharedInstance3 extends BytePool
{

    public static final SharedInstance3 INSTANCE;

    static
    {
        SharedInstance3 instance = new SharedInstance3();
        INSTANCE = instance;
    }
}
