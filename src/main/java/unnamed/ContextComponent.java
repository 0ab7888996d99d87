package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.core.util.Pools;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.Iterator;
import java.util.List;

/**
 * The image registry of AppContext2 (glide's Registry): the model loaders, the source encoders,
 * the decoders (ClosableHandle kind KIND_DECODER_REGISTRY, by bucket), the transcoders
 * (TypeBinding3 entries), the data rewinders and the cache of resolved load paths. LoadRequest
 * also names it ComponentRegistry, ModelFetchGenerator GlideRegistry.
 */
public final class ContextComponent {
    public final ArrayList modelLoaders = new ArrayList();
    public final SourceEncoderRegistry sourceEncoders = new SourceEncoderRegistry();
    public final ClosableHandle decoders = new ClosableHandle(ClosableHandle.KIND_DECODER_REGISTRY);
    public final ConnectivityObserverList transcoders = new ConnectivityObserverList((byte) 1);
    public final HashMap rewinders = new HashMap();
    public final KrdbPlatform0 loadPathCache = new KrdbPlatform0();
    public final Object pathPool = new Pools.SynchronizedPool(20);
    // glide's ModelToResourceClassCache: a pooled ClassTripleKey (first) and the resource classes
    // registered for each (model, resource, transcode) triple (second).
    public final ValuePair resourceClassCache = new ValuePair(new AtomicReference(), new HashMap());

    // Data of any class without its own rewinder is handed on as it is (type 1).
    public static final TypedFactory DEFAULT_REWINDER = new BufferRewinderFactory((byte) 1);

    public ContextComponent() {
        // glide's built-in rewinders: byte buffers and file descriptors are seeked back to their start.
        this.rewinders.put(ByteBuffer.class, new BufferRewinderFactory((byte) 0));
        this.rewinders.put(ParcelFileDescriptor.class, new BufferRewinderFactory((byte) 2));
    }

    /** The registered model loaders that can load model, in registration order. */
    public final List getModelLoaders(Object model) {
        ArrayList result = new ArrayList();
        synchronized (this.modelLoaders) {
            for (int i = 0, size = this.modelLoaders.size(); i < size; i++) {
                ModelLoader loader = (ModelLoader) this.modelLoaders.get(i);
                if (loader.handles(model)) {
                    result.add(loader);
                }
            }
        }
        return result;
    }

    /**
     * A rewinder for data: the factory registered for its exact class, else the first one whose data
     * class is a supertype of it, else the default that hands the data on unchanged.
     */
    public final StatefulStep getRewinder(Object data) {
        TypedFactory factory;
        synchronized (this.rewinders) {
            factory = (TypedFactory) this.rewinders.get(data.getClass());
            if (factory == null) {
                Iterator iterator = this.rewinders.values().iterator();
                while (iterator.hasNext()) {
                    TypedFactory candidate = (TypedFactory) iterator.next();
                    if (candidate.getDataClass().isAssignableFrom(data.getClass())) {
                        factory = candidate;
                        break;
                    }
                }
            }
        }
        if (factory == null) {
            factory = DEFAULT_REWINDER;
        }
        return factory.build(data);
    }
}
