package unnamed;

/**
 * The shared coroutine dispatchers: DEFAULT for CPU-bound work, IO (also named background) for
 * blocking work.
 */
public final class Dispatchers2 {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;
    public static final BackgroundDispatcher IO = BackgroundDispatcher.instance;
    public static final BackgroundDispatcher background = IO;
    /** The context fling animations switch to: a motion duration scale of 1. */
    public static final CoroutineSingletons2 context = CoroutineSingletons2.INSTANCE;

    private Dispatchers2() {
    }
}
