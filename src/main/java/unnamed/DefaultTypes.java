package unnamed;

public abstract class DefaultTypes {
    public static final DefaultTypesDispatcher byteType = new DefaultTypesDispatcher();
}
