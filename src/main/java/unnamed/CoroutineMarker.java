package unnamed;

/**
 * Names the artificial stack frame that marks a coroutine boundary in recovered stack traces
 * ("_COROUTINE.CoroutineMarker").
 */
public final class CoroutineMarker {
    private CoroutineMarker() {
    }
}
