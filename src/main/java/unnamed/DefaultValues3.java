package unnamed;

public abstract class DefaultValues3
{
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Result is unused; the call only touches the class loader.
        DefaultValues3.class.getClassLoader();
    }
}
