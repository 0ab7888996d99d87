package unnamed;

public interface MainCoroutineRunner extends Density {
    /**
     * Casts runner to PointerHandlerScope (TimeoutPointerScope), so any other implementation throws
     * ClassCastException.
     */
    static Object runOnMain(MainCoroutineRunner runner, ContinuationContext continuation) {
        return ((PointerHandlerScope) runner).awaitEvent(EventPass.Main, continuation);
    }
}
