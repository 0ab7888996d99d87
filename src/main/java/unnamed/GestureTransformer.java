/*
 * Single suspending operation that applies rotation, zoom and offset deltas to a coroutine value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface GestureTransformer {
    Object applyTransform(CoroutineValue coroutineValue, Float rotationDelta, Float zoomDelta, Function1 averageOffset, SuspendContinuation9 suspendContinuation9);
}
