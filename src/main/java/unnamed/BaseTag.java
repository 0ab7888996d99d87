package unnamed;

/** A tag that each kind identifies by its own code. */
public abstract class BaseTag {
    public abstract int code();
}
