/*
 * Supplies ComponentBindings for one request: a shared codec, the decoder and options map given at
 * construction, and an encoder built by ValueArgumentsFactory on first use and reused after that.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class RequestContext implements ComponentBindings {

    public final Lazy encoder;
    public final BuiltInsHolder channels;
    public final QualifiedName dispatcher;
    public final Map headers;

    public RequestContext(BuiltInsHolder builtInsHolder, QualifiedName childResolver, Map map) {
        // Both getClass() calls reject null arguments with a NullPointerException; the map is
        // stored without a check.
        builtInsHolder.getClass();
        childResolver.getClass();
        this.channels = builtInsHolder;
        this.dispatcher = childResolver;
        this.headers = map;
        // PUBLICATION mode lets the factory run on several threads at once, but all callers get
        // the first value stored.
        this.encoder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueArgumentsFactory(this, (byte) 3));
    }

    @Override // unnamed.ComponentBindings
    public final ProtoDefaults getCodec() {
        // The same default codec is returned for every instance.
        return ProtoDefaults.defaultInstance;
    }

    @Override // unnamed.ComponentBindings
    public final QualifiedName getDecoder() {
        return this.dispatcher;
    }

    @Override // unnamed.ComponentBindings
    public final Map getOptions() {
        return this.headers;
    }

    @Override // unnamed.ComponentBindings
    public final NodeHolder getEncoder() {
        Object value = this.encoder.getValue();
        // A null value from the factory fails here instead of reaching the caller.
        value.getClass();
        return (NodeHolder) value;
    }
}
