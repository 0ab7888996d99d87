package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The root of a vector image's node tree as a cached vector painter (CachedPainter) draws it:
 * whether the whole tree can take a tint (autoFixEnabled) and the tint colour it uses (mark; 16
 * is the unspecified colour), the listener told when a node of the tree changes (callback, which
 * the painter sets to mark its cache dirty), and the drawing of the tree into a scope.
 */
public abstract class DrawScopeProvider {
    public boolean autoFixEnabled;
    public long mark = 16L;
    public Function1 callback;

    public abstract void draw(DrawScope scope);
}
