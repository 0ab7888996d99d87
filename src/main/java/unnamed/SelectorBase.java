package unnamed;

/**
 * A structural pseudo-class of a style selector (such as :first-of-type), described by its two
 * position numbers and a kind byte; subclasses give its text.
 */
public abstract class SelectorBase {
    public final int start;
    public final int end;
    public final byte kind;

    public SelectorBase(int start, int end, byte kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }
}
