package unnamed;

/**
 * Both instances are built once, when the class is first loaded.
 */
public abstract class SharedInstances {

    public static final Codec codec;
    public static final InstanceFactory factory;

    static {
        DefaultLambda lambda = new DefaultLambda((byte) 11);
        codec = new Codec(lambda);
        factory = new InstanceFactory();
    }
}
