package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class Defaults13 {
    public static final MainCoroutineDispatcher defaultSettings;

    static {
        // Reading this field initialises its holder class first.
        DefaultDispatcher unusedDefault = Dispatchers2.DEFAULT;
        // defaultSettings is assigned only here, once, to the main dispatcher.
        defaultSettings = MainDispatcherHolder.dispatcher;
    }
}
