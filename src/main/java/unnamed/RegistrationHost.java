package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Registers listeners through dispatcher; current holds the latest Registration. */
public final class RegistrationHost {
    public final ListenerTable dispatcher;
    public final AtomicReference<Registration> current = new AtomicReference<>();

    public RegistrationHost(ListenerTable dispatcher) {
        this.dispatcher = dispatcher;
    }
}
