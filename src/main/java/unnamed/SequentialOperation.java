package unnamed;

import io.reactivex.internal.util.ErrorMode;

import org.reactivestreams.Subscriber;

/** Relays the mapped publishers one after another; an error ends the stream at once. */
public final class SequentialOperation extends OperationTrueFlag {
    public SequentialOperation(Subscriber downstream, Mapper3 mapper) {
        super(downstream, mapper, ErrorMode.IMMEDIATE);
    }
}
