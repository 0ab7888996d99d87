/*
 * Process-wide event transport. initialize builds the component graph once under a class lock, and
 * getInstance reads the runtime out of it. send and logAndUpdateState hand events to the scheduler
 * and the uploader. toEncodedEvent builds an encoder factory bound to a "cct" backend context and
 * to this runtime.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
    /**
     * Volatile, so the double-checked initialization publishes a fully built holder to other
     * threads.
     */
    public static volatile ResourceHolder instance;
    public final ExecutorBundle transportConfig;
    public final ClientConfig2 clientConfig;
    public final TaggedDispatcher primaryDispatcher;
    public final TaggedDispatcher secondaryDispatcher;

    /**
     * Construction also posts an ExecutorTask for workInitializer onto the executor held in its
     * first field.
     */
    public TransportRuntime(TaggedDispatcher taggedDispatcher, TaggedDispatcher taggedDispatcher2, ExecutorBundle transportConfig, ClientConfig2 clientConfig2, ComponentHolder workInitializer) {
        this.primaryDispatcher = taggedDispatcher;
        this.secondaryDispatcher = taggedDispatcher2;
        this.transportConfig = transportConfig;
        this.clientConfig = clientConfig2;
        ((Executor) workInitializer.first).execute(new ExecutorTask(workInitializer, (byte) 23));
    }

    /**
     * Returns null, after a warning, when initialize has not yet run.
     */
    public static TransportRuntime getInstance() {
        ResourceHolder holder = instance;
        if (holder != null) {
            return (TransportRuntime) holder.fileProvider.get();
        }
        Preconditions.warn("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                // The second check stops two threads that both saw null from building the graph
                // twice.
                if (instance == null) {
                    AppInitializer appInitializer = new AppInitializer();
                    // A null context fails here with a NullPointerException.
                    context.getClass();
                    appInitializer.context = context;
                    instance = appInitializer.createComponents();
                }
            }
        }
    }

    /**
     * Encodes the event's payload with the transformer, stamps it with the wall and uptime clocks
     * and gives it to the scheduler under the context at the event's priority.
     */
    public final void send(TransportContext context, String transportName, PayloadEncoding encoding, ResultCallback8 transformer, TransportEvent event, ExceptionHandler callback) {
        ComparisonContext builder = new ComparisonContext();
        builder.eventMillis = this.primaryDispatcher.getCurrentTime();
        builder.uptimeMillis = this.secondaryDispatcher.getCurrentTime();
        builder.transportName = transportName;
        // The transformer's result is cast to byte[], so any other result throws
        // ClassCastException.
        builder.encodedPayload = new EncodedPayload(encoding, (byte[]) transformer.apply(event.payload));
        builder.autoMetadata = new HashMap();
        this.transportConfig.schedule(context.withPriority(event.priority), builder.build(), callback);
    }

    /**
     * The uploader's (clientConfig's) attempt for the context's stored events. No backend is
     * reached from the device, so it ends as an upload without a network does: under the guard
     * the next attempt is scheduled and the events stay stored.
     */
    public final void logAndUpdateState(TransportContext context, int attemptNumber) {
        ClientConfig2 uploader = this.clientConfig;
        ((Repository) uploader.secondaryRepository).runCriticalSection(new DelayedWriteTask(uploader, context, attemptNumber));
    }

    public final EncoderFactory toEncodedEvent(EncodedEvent encodedEvent) {
        Set<PayloadEncoding> unmodifiableSet;
        if (encodedEvent instanceof EncodedEvent) {
            // The encodings come from EncodedEvent's shared set, wrapped read-only.
            unmodifiableSet = Collections.unmodifiableSet(EncodedEvent.ENCODINGS);
        } else {
            unmodifiableSet = Collections.singleton(new PayloadEncoding("proto"));
        }
        ContextEntryBuilder builder = TransportContext.builder();
        encodedEvent.getClass();
        builder.backendName = "cct";
        String str = encodedEvent.key;
        String str2 = encodedEvent.value;
        byte[] extras = null;
        // Extras exist only when the key or the value is non-null, and a null value becomes "".
        // When both are null, the extras stay null.
        if (str != null || str2 != null) {
            if (str2 == null) {
                str2 = "";
            }
            // The extras are the UTF-8 bytes of concatFour over "1$", the key, a single backslash
            // and the value.
            extras = CommonUtils3.concatFour("1$", str, "\\", str2).getBytes(Charset.forName("UTF-8"));
        }
        builder.extras = extras;
        // The factory carries the encodings, the built context, and this runtime.
        return new EncoderFactory(unmodifiableSet, builder.build(), this);
    }
}
