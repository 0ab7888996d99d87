package unnamed;

/** The value a ThreadLocalContextElement puts in its thread local while its coroutine runs. */
public interface VocabBuilderBridge1 {
}
