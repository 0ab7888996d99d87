/*
 * Two shared flag options wrapping false and true; the boolean goes straight to the base
 * constructor.
 */
package unnamed;

public final class BooleanFlagOption extends TriStateFlags {
    public static final BooleanFlagOption FALSE = new BooleanFlagOption(false);
    public static final BooleanFlagOption TRUE = new BooleanFlagOption(true);

    public BooleanFlagOption(boolean z) {
        super(z);
    }
}
