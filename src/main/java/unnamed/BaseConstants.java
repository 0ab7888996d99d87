/*
 * Abstract SettableFutureBase subclass that adds only the int constant NONE, equal to zero.
 */
package unnamed;

public abstract class BaseConstants extends SettableFutureBase {

    public static final int NONE = 0;

}
