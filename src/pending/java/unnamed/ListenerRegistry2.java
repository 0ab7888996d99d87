/*
 * Keeps a listener list plus volatile lock and state slots. The first constructor fills all three
 * and registers a RegistryListener for this object with the given check. The second constructor
 * stores the formatter as listeners and leaves lock and state null.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerRegistry2 {
    public final Object listeners;
    public volatile Object lock;
    public volatile Object state;

    public ListenerRegistry2(SingleCheck check) {
        StateLock holder = new StateLock();
        SharedHelpers helper = new SharedHelpers((byte) 22);

        this.lock = holder;

        this.listeners = new ArrayList<>();

        this.state = helper;

        RegistryListener listener = new RegistryListener(this);
        check.getOrAddListener(listener);
    }

    public ListenerRegistry2(EmojiLoadState formatter) {
        this.listeners = formatter;
    }
}
