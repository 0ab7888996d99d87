package unnamed;

/**
 * One holder class for several owners, told apart by the slots they fill (every slot is typed
 * Object and cast by its reader):
 * - the map screen's wiki places source (no-argument constructor): scope, placesLoader,
 *   placesRunner, placesFlow/places (the visible area's places) and statusFlow/status (a picked
 *   place's details); job the latest place search started from a picked wikimapia result (a new
 *   search cancels it); first and second two job slots that the map screen's teardown cancels.
 * - the map screen's map-events controller (eight-argument constructor): the controllers the map
 *   listeners reach, callback (run when the camera comes to rest: asks for the maps of the new
 *   area), and googleMap, the map the listeners are currently set on (MapReadyCallback moves them
 *   to a new map; MapsActivity clears them on destroy).
 * - the transport upload configuration (no-argument constructor, filled by ServiceProvider4).
 * - the transport event store that EventRetryTask retries on: repository (its database) and
 *   clock (the wall clock that dates the next attempt).
 * - the kotlin-reflect deserialization context a package member scope reads (PackageMemberScope,
 *   ProtoSource): options (its ClientOptions: storage manager and settings) and nameTable (the
 *   string table names are read from); built by ScopedResolution (nine-argument constructor) it
 *   also holds the declaration whose members are read, the type table, the version requirements,
 *   the metadata version (binaryVersion), the class file the members come from (containerSource),
 *   the enclosing type deserializer and the type parameters (DeserializerContext.create also fills
 *   typeDeserializer and memberLoader).
 */
public final class ClientConfig2 {
    public Object scope;
    public Object placesLoader;
    public Object placesRunner;
    public Object placesFlow;
    public Object places;
    public Object statusFlow;
    public Object status;
    public Object first;
    public Object second;
    public Object job;

    public Object mapHolder;
    public Object updater;
    public Object uiController;
    public Object locationController;
    public Object gestures;
    public Object markerManager;
    public Object renderer;
    public Object callback;
    public Object googleMap;

    public Object context;
    public Object clientOptions;
    public Object repository;
    public Object byteBufferSource;
    public Object executor;
    public Object secondaryRepository;
    public Object encoder;
    public Object decoder;
    public Object fallbackRepository;
    public Object clock;
    public Object options;
    public Object nameTable;
    public Object declaration;
    public Object typeTable;
    public Object versionRequirements;
    public Object binaryVersion;
    public Object containerSource;
    public Object parentTypeDeserializer;
    public Object typeParameters;
    /** The deserialization context's type deserializer (type protos to types; see TypeDeserializer). */
    public Object typeDeserializer;
    /** The deserialization context's member loader (functions, properties, constructors from protos). */
    public Object memberLoader;

    public ClientConfig2() {
    }

    public ClientConfig2(Object options, Object nameTable, Object declaration, Object typeTable, Object versionRequirements,
                         Object binaryVersion, Object containerSource, Object parentTypeDeserializer, Object typeParameters) {
        this.options = options;
        this.nameTable = nameTable;
        this.declaration = declaration;
        this.typeTable = typeTable;
        this.versionRequirements = versionRequirements;
        this.binaryVersion = binaryVersion;
        this.containerSource = containerSource;
        this.parentTypeDeserializer = parentTypeDeserializer;
        this.typeParameters = typeParameters;
    }

    public ClientConfig2(Object mapHolder, Object updater, Object uiController, Object locationController, Object gestures,
                         Object markerManager, Object renderer, Object callback) {
        this.mapHolder = mapHolder;
        this.updater = updater;
        this.uiController = uiController;
        this.locationController = locationController;
        this.gestures = gestures;
        this.markerManager = markerManager;
        this.renderer = renderer;
        this.callback = callback;
    }
}
