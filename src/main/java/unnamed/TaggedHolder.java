package unnamed;

import androidx.lifecycle.ViewModelStore;

import java.security.GeneralSecurityException;

import kotlin.jvm.functions.Function0;

/**
 * One holder class for several owners, told apart by kind and by the slots they fill:
 * - kind 0: a lazily created view model (classifier and the store, factory and extras producers);
 *   getValue creates it on first use and then returns the same instance.
 * - kind 1: a serialized key (layout type URL, lineStarts value, bidiCache key material type,
 *   runFlags output prefix type, charBuffer id requirement), built by createKeyFromTypeUrl.
 * - kind 3: the drawer's bounds preview (layout scope, inner, bidiCache, charBuffer, runFlags).
 * - kind 11: a transport (layout context, lineStarts name, charBuffer encoding, bidiCache
 *   transformer, runFlags runtime).
 * - kind 21: key bytes in lineStarts.
 * - kind 4: the map screen's component holder (primary, active, layer, pending and tools).
 * - kind 5: the drawer's map sources (layout, lineStarts, inner, bidiCache, runFlags, charBuffer).
 */
public final class TaggedHolder implements PurchaseStore {
    public final byte kind;

    public Object layout;
    public Object lineStarts;
    public Object charBuffer;
    public Object bidiCache;
    public Object runFlags;

    public Object primary;
    public Object active;
    public Object layer;
    public Object pending;
    public Object tools;
    public Object mapDelegate;
    public Object canvasStore;
    public Object inner;

    public final ClassifierInfo classifier;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    public Object cached;

    public TaggedHolder(ClassifierInfo classifier, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.kind = 0;
        this.classifier = classifier;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    public TaggedHolder(Object value, byte kind) {
        this(kind);
        this.lineStarts = value;
    }

    /**
     * Kind 3, the drawer's bounds preview (LayerHost.cacheLoader's inner): the scope in layout, the
     * map-ready check in inner, the map supplier in bidiCache, and the shown polygons (charBuffer)
     * and their jobs (runFlags), which MapsActivity's teardown cancels and removes.
     */
    public TaggedHolder(Object first, Object second, Object third) {
        this((byte) 3);
        this.layout = first;
        this.inner = second;
        this.bidiCache = third;
        this.charBuffer = new java.util.LinkedHashSet();
        this.runFlags = new java.util.LinkedHashSet();
    }

    public TaggedHolder(Object context, Object name, Object encoding, Object transformer, Object runtime, byte kind) {
        this(kind);
        this.layout = context;
        this.lineStarts = name;
        this.charBuffer = encoding;
        this.bidiCache = transformer;
        this.runFlags = runtime;
    }

    /**
     * Kind 4, the map screen's component holder: the layer graph, the UI graph, the tool
     * coordinator, the map delegate and the canvas store. The location graph (active) and the
     * location receiver (pending) are set once they are built.
     */
    public TaggedHolder(Object layer, Object primary, Object tools, Object mapDelegate, Object canvasStore) {
        this((byte) 4);
        this.layer = layer;
        this.primary = primary;
        this.tools = tools;
        this.mapDelegate = mapDelegate;
        this.canvasStore = canvasStore;
    }

    /**
     * Kind 5, the drawer's map sources (LayerHost.cacheLoader): the icon loader, the online map
     * store, the bounds preview (inner), the session parts, and the local and online map openers.
     */
    public TaggedHolder(Object iconLoader, Object onlineStore, Object preview, Object session, Object openLocal, Object openOnline) {
        this((byte) 5);
        this.lineStarts = iconLoader;
        this.layout = onlineStore;
        this.inner = preview;
        this.bidiCache = session;
        this.runFlags = openLocal;
        this.charBuffer = openOnline;
    }

    private TaggedHolder(byte kind) {
        this.kind = kind;
        this.classifier = null;
        this.storeProducer = null;
        this.factoryProducer = null;
        this.extrasProducer = null;
    }

    /**
     * A RAW output prefix must come without an id requirement and every other prefix with one.
     */
    public static TaggedHolder createKeyFromTypeUrl(String typeUrl, Object value, Object keyMaterialType, Object outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        boolean raw = outputPrefixType != null && "RAW".equals(String.valueOf(outputPrefixType));
        if (raw && idRequirement != null) {
            throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
        }
        if (!raw && idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        TaggedHolder holder = new TaggedHolder((byte) 1);
        holder.layout = typeUrl;
        holder.lineStarts = value;
        holder.bidiCache = keyMaterialType;
        holder.runFlags = outputPrefixType;
        holder.charBuffer = idRequirement;
        return holder;
    }

    public final Object getValue() {
        Object viewModel = this.cached;
        if (viewModel == null) {
            ModelProvider provider = new ModelProvider((ViewModelStore) this.storeProducer.invoke(),
                    this.factoryProducer.invoke(), this.extrasProducer.invoke());
            Class modelClass = ((ClassProvider) this.classifier).targetClass();
            // The key of ViewModelProvider.get(Class), so both paths share one instance.
            viewModel = provider.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(modelClass),
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName());
            this.cached = viewModel;
        }
        return viewModel;
    }

    /**
     * Kind 11: hands the event to the runtime with this transport's context, name, encoding and
     * transformer; callback hears null once it is stored, else the failure.
     */
    public final void schedule(TransportEvent event, ExceptionHandler callback) {
        ((TransportRuntime) this.runFlags).send((TransportContext) this.layout, (String) this.lineStarts,
                (PayloadEncoding) this.charBuffer, (ResultCallback8) this.bidiCache, event, callback);
    }

    // The map screen's location graph; it must have been created.
    public final MapsLocationGraph requireLocationGraph() {
        MapsLocationGraph graph = (MapsLocationGraph) this.active;
        if (graph == null) {
            throw new IllegalStateException("Location graph is not created");
        }
        return graph;
    }
}
