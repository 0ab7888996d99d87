package unnamed;

public interface MainCoroutineRunner extends Density {
    /**
     * Casts runner to TimeoutPointerScope, so any other implementation throws ClassCastException.
     */
    static Object runOnMain(MainCoroutineRunner runner, ContinuationContext continuation) {
        return ((TimeoutPointerScope) runner).awaitPassChange(EventPass.Main, continuation);
    }
}
