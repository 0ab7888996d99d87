package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A drawing target that lets a listener draw along: each draw pass hands the listener the canvas
 * and the graphics layer it records into (DispatchLambda2 kind 18). Without a listener nothing
 * extra is drawn.
 */
public final class Target2 {
    public Function2 listener;
}
