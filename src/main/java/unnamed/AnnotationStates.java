package unnamed;

import java.util.Map;

/**
 * Per-package (or per-annotation) settings of Java nullability annotations, by qualified name.
 * The cache answers for an annotation the setting of its own name or, failing that, of its
 * package (FunctionDispatcher kind 12 picks the most specific); null when neither is listed.
 */
public final class AnnotationStates {
    public final Map states;
    public final MemoizedNullableFunction cache;

    public AnnotationStates(Map states) {
        this.states = states;
        LockBasedStorageManager storage = new LockBasedStorageManager("Java nullability annotation states");
        this.cache = storage.createMemoizedNullableFunction(new FunctionDispatcher(this, (byte) 12));
    }
}
