package unnamed;

import java.util.ArrayList;

/**
 * The owner that forwarders attach to: each LifecycleForwarder stays in registry from its attach
 * to its detach, in attach order.
 */
public final class LifecycleHost {
    public final ArrayList<LifecycleForwarder> registry = new ArrayList<>();
}
