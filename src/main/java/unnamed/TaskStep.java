package unnamed;

import kotlin.coroutines.Continuation;

/** The continuation ViewStateHolder2.runInBackground resumes once its background work has run. */
public interface TaskStep extends Continuation<Object> {
}
