package unnamed;

import kotlin.coroutines.Continuation;

/** The continuation a DragHandler drag resumes once its block has run. */
public interface DragStep extends Continuation<Object> {
}
