package unnamed;

/**
 * Each holder pairs a fixed id with a flag. All four pass false as the second argument.
 */
public abstract class ProtoOptions {
    public static final ArgumentHolder PRIMARY_OPTION;
    public static final ArgumentHolder SECONDARY_OPTION;
    public static final ArgumentHolder TERTIARY_OPTION;
    public static final ArgumentHolder QUATERNARY_OPTION;

    static {
        PRIMARY_OPTION = new ArgumentHolder(-489887388, false, OpDispatcher.REQUIRE_FLAG);
        SECONDARY_OPTION = new ArgumentHolder(1629163587, false, OpDispatcher.PRIVATE_FLAG);
        TERTIARY_OPTION = new ArgumentHolder(-546752734, false, OpDispatcher.FINALLY_FLAG);
        QUATERNARY_OPTION = new ArgumentHolder(1572298241, false, OpDispatcher.PACKAGE_FLAG);
    }
}
