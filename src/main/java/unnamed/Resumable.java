package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspended caller waiting for a value: resume hands it a successful value, the same as
 * resumeWith with that value (a successful Result is the value itself on the JVM).
 */
public interface Resumable<T> extends Continuation<T> {
    default void resume(T value) {
        resumeWith(value);
    }
}
