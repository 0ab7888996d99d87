/*
 * Forwards each onEvent to every child in array order, passing all of them the same Canvas2.
 */
package unnamed;

public final class CompositeDrawable
        implements Listener3 {
    public final Listener3[] children;

    public CompositeDrawable(Listener3[] children) {
        this.children = children;
    }

    @Override
    public final void onEvent(Canvas2 f) {
        for (Listener3 drawable : children) {
            drawable.onEvent(f);
        }
    }
}
