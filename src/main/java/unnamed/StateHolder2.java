/*
 * Pairs a Listener7 source with a changed flag, false at first, and its own TextPaintHolder.
 */
package unnamed;

public final class StateHolder2 {

    public final Listener7 source;

    public boolean changed = false;

    public final TextPaintHolder buffer = new TextPaintHolder();

    public StateHolder2(Listener7 listener7) {
        this.source = listener7;
    }
}
