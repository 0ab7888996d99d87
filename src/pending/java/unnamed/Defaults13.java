package unnamed;

public abstract class Defaults13 {
    public static final MainDispatcher defaultSettings;

    static {
        // Reading this field initialises its holder class first.
        BaseDispatcher unusedDefault = DefaultDispatcherHolder.dispatcher;
        // defaultSettings is assigned only here, once, to the main dispatcher.
        defaultSettings = MainDispatcherHolder.dispatcher;
    }
}
