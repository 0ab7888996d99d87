/*
 * Copies the fields of an object into a managed database object, checking each value against the
 * stored schema. It also builds native list, set and dictionary accessors, and formats
 * descriptions, hash codes and type-mismatch messages for database objects. Separately, it loads
 * an image through a four-step chain of Glide fallback requests that depends on network state, and
 * converts strings to and from a byte form in which bytes outside 32..125, and byte 37 itself, are
 * written as three-byte escapes. The class implements several unrelated callback and codec
 * interfaces, and each shared instance is told apart only by its tag byte. Alignment and bias
 * presets are kept here as constants.
 */
package unnamed;

import org.mongodb.kbson.BsonObjectId;
import kotlin.coroutines.CoroutineContext;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.widget.ImageView;

import io.github.xilinjia.krdb.dynamic.DynamicMutableRealmObject;
import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import com.google.firebase.components.Qualified;

import kotlin.Unit;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The static methods share no state and can be called in any order. Instance state is limited to
 * the tag byte, so one class serves as the key template, byte codec, stream codec, dispatcher
 * factory and text-range resolver through its interface methods.
 */
public class RealmTransport implements KeyTemplate, ResultCallback9, CoroutineContext.Key, DescriptorFactory, BytesCodec, RequestFactory3, ActivityCallback, StreamCodec {
    /**
     * Nine presets cover every pair from {-1, 0, 1} × {-1, 0, 1}. Across the names, the first
     * value moves with START/CENTER/END and the second with TOP/CENTER/BOTTOM, so -1 is one edge,
     * 0 the middle and 1 the other edge.
     */
    public static final TextStyleConfig TOP_START = new TextStyleConfig(-1.0F, -1.0F);
    public static final TextStyleConfig TOP_CENTER = new TextStyleConfig(0.0F, -1.0F);
    public static final TextStyleConfig TOP_END = new TextStyleConfig(1.0F, -1.0F);
    public static final TextStyleConfig CENTER_START = new TextStyleConfig(-1.0F, 0.0F);
    public static final TextStyleConfig CENTER = new TextStyleConfig(0.0F, 0.0F);
    public static final TextStyleConfig CENTER_END = new TextStyleConfig(1.0F, 0.0F);
    public static final TextStyleConfig BOTTOM_START = new TextStyleConfig(-1.0F, 1.0F);
    public static final TextStyleConfig BOTTOM_CENTER = new TextStyleConfig(0.0F, 1.0F);
    public static final TextStyleConfig BOTTOM_END = new TextStyleConfig(1.0F, 1.0F);
    /**
     * Single-value presets at -1, 0 and 1. CENTER_VERTICALLY below reuses the MIDDLE instance
     * rather than creating an equal one.
     */
    public static final VerticalBias LEFT = new VerticalBias(-1.0F);
    public static final VerticalBias MIDDLE = new VerticalBias(0.0F);
    /** Centered on the vertical axis (the same bias as MIDDLE). */
    public static final VerticalBias CENTER_VERTICALLY = MIDDLE;
    public static final VerticalBias RIGHT = new VerticalBias(1.0F);
    /**
     * The same -1, 0, 1 scale as the vertical presets, applied to the other axis.
     */
    public static final HorizontalBias START_EDGE = new HorizontalBias(-1.0F);
    public static final HorizontalBias CENTER_EDGE = new HorizontalBias(0.0F);
    public static final HorizontalBias END_EDGE = new HorizontalBias(1.0F);
    /**
     * Shared instances differing only by tag. In the code here the tag is read only by toString,
     * so every instance behaves the same through the interface methods.
     */
    public static final RealmTransport OBJECT_TAG = new RealmTransport((byte) 2);
    public static final RealmTransport INTEGER_TAG = new RealmTransport((byte) 3);
    public static final RealmTransport BOOLEAN_TAG = new RealmTransport((byte) 4);
    public static final RealmTransport BINARY_TAG = new RealmTransport((byte) 5);
    public static final RealmTransport STRING_TAG = new RealmTransport((byte) 7);
    public static final RealmTransport TIMESTAMP_TAG = new RealmTransport((byte) 8);
    public static final RealmTransport FLOAT_TAG = new RealmTransport((byte) 9);
    public static final RealmTransport DOUBLE_TAG = new RealmTransport((byte) 10);
    public static final RealmTransport DECIMAL_TAG = new RealmTransport((byte) 12);
    /**
     * A 16-entry lookup table that encodeBytes indexes with a 4-bit nibble (0..15) to get the two
     * bytes that follow an escape byte.
     */
    public static final byte[] HEX_DIGITS = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
    public static final RealmTransport OBJECT_ID_TAG = new RealmTransport((byte) 14);
    public static final RealmTransport UUID_TAG = new RealmTransport((byte) 15);
    /**
     * The tag is set once in the constructor and never changed. A tag of 20 is the only value
     * toString treats specially.
     */
    public final byte tag;

    public RealmTransport(byte b) {
        this.tag = b;
    }

    /**
     * Builds the type text used in error messages from the collection ordinal. Ordinal 0 returns
     * the bare element text, and 1, 2 and 3 wrap it as RealmList<…>, RealmSet<…> or
     * RealmDictionary<…>. Any other ordinal throws OperationNotImplementedError. The element text
     * is the classifier's string form, plus "?" when nullable; for example, ordinal 2 with
     * nullable true gives "RealmSet<" + classifier + "?>".
     */
    public static String describeCollectionType(RealmCollectionType collectionType, ClassifierInfo classifier, boolean nullable) {
        String suffix = nullable ? "?" : "";
        String elementType = classifier + suffix;
        int ordinal = collectionType.ordinal();
        if (ordinal != 0) {
            String prefix;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        String detail = "Unsupported collection type: " + collectionType;
                        throw new OperationNotImplementedError("An operation is not implemented: ".concat(detail));
                    }
                    prefix = "RealmDictionary<";
                } else {
                    prefix = "RealmSet<";
                }
            } else {
                prefix = "RealmList<";
            }
            return HashUtils.concat3(prefix, elementType, ">");
        }
        return elementType;
    }

    /**
     * Applies the overlay options, the placeholder resource, the size override, the default disk
     * cache strategy and the dither flag to the same request, in that order. The returned object
     * is the same chained request cast back to GlideRequest, so callers can keep chaining, for
     * example with error().
     */
    public static GlideRequest applyImageOptions(GlideRequest request, RouteOverlayState overlayState, int width, int height, boolean flag) {
        RequestOptions options = ((GlideRequest) ((GlideRequest) ((GlideRequest) request.apply(overlayState)
                .placeholderId(2131231057)).override(height, width)).diskCacheStrategy(DiskCacheStrategy.DEFAULT)).dither(flag);
        return (GlideRequest) options;
    }

    /**
     * Opens the native list for one property of a managed object and wraps it in a
     * ManagedRealmList whose element handling depends on operatorType. The property's createdAt
     * field is used as the native property key, and its source field names the linked class for
     * object lists. The issueDynamicObject flag is passed only to the ordinal-1 operator.
     */
    public static <E> ManagedRealmList<E> createCollectionAccessor(ManagedRealmObject reference, SessionSnapshot property, ClassifierInfo classifier, PropertyType operatorType, boolean issueDynamicObject) {
        String linkTarget = property.source;
        LongPointerWrapper objectPointer = reference.nativePointer;
        long propertyKey = property.createdAt;
        long pointer = objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int marker = RealmConstants.marker;
        // realm_get_list works on the raw object pointer. The returned native handle is wrapped
        // right away, so the list accessor and its operator share one wrapper instead of holding
        // bare longs.
        long realm_get_list = realmcJNI.realm_get_list(pointer, propertyKey);
        LongPointerWrapper listPointer = new LongPointerWrapper<>(realm_get_list, false, 2, null);
        CanvasDelegate mediator = reference.realm;
        NativeRealm nativeRealm = reference.obj;
        // Ordinal 0 uses a value converter for the classifier, ordinal 1 uses RealmAnyList,
        // ordinal 2 uses RealmListOperator, and ordinal 3 uses RealmEmbeddedObjectList. Ordinals 2
        // and 3 first resolve the linked class key. Any other ordinal calls failNoBranch, and the
        // method then returns null.
        int ordinal = operatorType.ordinal();
        NativeListOps operator;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        WhenErrors.failNoBranch();
                        return null;
                    }
                    // getOrThrow looks the linked class up by the name held in property.source, so
                    // a property whose target class is missing from the schema fails here before
                    // any operator is built.
                    long classKey = nativeRealm.getCoreConfig().getOrThrow(linkTarget).classKey;
                    operator = new RealmEmbeddedObjectList(mediator, nativeRealm, listPointer, classifier, classKey, 0);
                } else {
                    long classKey = nativeRealm.getCoreConfig().getOrThrow(linkTarget).classKey;
                    operator = new RealmListOperator(classKey, mediator, classifier, nativeRealm, listPointer);
                }
            } else {
                operator = new RealmAnyList(mediator, nativeRealm, listPointer, issueDynamicObject, false);
            }
        } else {
            // TypeCache supplies the converter between the element classifier and native values.
            // This is the only branch that needs one, because the other operators handle objects
            // or mixed values themselves.
            IdentityTransformer converter = TypeCache.converterFor(classifier);
            operator = new LayoutStateHolder(mediator, nativeRealm, converter, listPointer);
        }
        // The ManagedRealmList keeps the owning object reference along with the list pointer and
        // the chosen operator.
        return new ManagedRealmList<>(reference, listPointer, operator);
    }

    /**
     * Loads an image into imageView through four chained requests, each falling back to the next
     * when it fails. The first tries url with the overlay options. On failure it tries
     * alternateUrl with the overlay options, then url with fixed options, and finally alternateUrl
     * with fixed options. Both URLs are trimmed before use. The overlay requests get dither set to
     * the computed offline flag, while the two plain requests always use dither(true).
     */
    public static void loadImageWithNetworkCheck(Context context, ImageView imageView, String url, String alternateUrl, RouteOverlayState overlayState, int width, int height) {
        Object systemService = context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        // hasInternet starts false, so offline ends up true when there is no active network, when
        // its capabilities are null, or when capability 12 is absent. Only all three checks
        // passing makes offline false.
        boolean hasInternet = false;
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null) {
                hasInternet = networkCapabilities.hasCapability(12);
            }
        }
        boolean offline = !hasInternet;
        // This is the last fallback in the chain: alternateUrl with no animation, the default disk
        // cache, dither on, the placeholder and the size override. It has no error fallback of its
        // own.
        RequestOptions alternateOptions = (GlideRequest) com.bumptech.glide.a.with(context).asType(Bitmap.class)
                .load(StringUtils.trimmed(alternateUrl).toString()).dontAnimate();
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.DEFAULT;
        RequestOptions sizedAlternate = ((GlideRequest) ((GlideRequest) ((GlideRequest) alternateOptions.diskCacheStrategy(cacheStrategy))
                .dither(true)).placeholderId(2131231057)).override(height, width);
        GlideRequest alternateRequest = (GlideRequest) sizedAlternate;
        // This is the third step: url with the same fixed options as the last fallback. Its
        // error() points to alternateRequest, so a failure here moves on to the alternate URL.
        GlideRequest primaryRequest = ((GlideRequest) ((GlideRequest) ((GlideRequest) ((GlideRequest) ((GlideRequest) com.bumptech.glide.a
                .with(context).asType(Bitmap.class).load(StringUtils.trimmed(url).toString()).dontAnimate())
                .diskCacheStrategy(cacheStrategy)).dither(true)).placeholderId(2131231057)).override(height, width))
                .error(alternateRequest);
        RequestOptions overlayAlternateOptions = com.bumptech.glide.a.with(context).asType(Bitmap.class)
                .load(StringUtils.trimmed(alternateUrl).toString()).dontAnimate();
        // The second step is built through applyImageOptions, so it carries the overlay options.
        // Its error() chains to primaryRequest. The requests are built from the end of the chain
        // backwards because each error() needs its fallback to exist already.
        GlideRequest overlayAlternate = applyImageOptions((GlideRequest) overlayAlternateOptions, overlayState, width, height, offline)
                .error(primaryRequest);
        RequestOptions overlayOptions = com.bumptech.glide.a.with(context).asType(Bitmap.class)
                .load(StringUtils.trimmed(url).toString()).dontAnimate();
        // Only this first-step request is passed to into(), and that call starts the load. The
        // other three requests run only through the error() links.
        applyImageOptions((GlideRequest) overlayOptions, overlayState, width, height, offline).error(overlayAlternate)
                .into(imageView);
    }

    /**
     * Copies every property value from source into the managed target. There are two paths. A
     * dynamic target reads the source's fields by name through its companion and checks each value
     * against the schema before writing. A typed target copies field by field through Kotlin
     * property accessors. Collections are cleared and refilled. Linked objects must belong to the
     * target's realm or are copied into it first, and embedded objects are created in place and
     * imported recursively. The update policy and cache are passed down to every nested import so
     * that objects met more than once reuse earlier copies.
     */
    public static void importRealmObject(MapStateHolder target, SourceBase source, ErrorPolicy2 updatePolicy, Map cache) {
        // Only the target's type picks the path: a DynamicObject target takes the schema-checked
        // path, and any other target takes the typed accessor path further down.
        if (target instanceof DynamicObject) {
            DynamicMutableRealmObject dynamicTarget = (DynamicMutableRealmObject) target;
            // A dynamic source is not imported on this path: the unmanaged case calls failNull and
            // then throws, and the managed case ends in Assertions.fail.
            if (source instanceof DynamicObject) {
                if (source instanceof UnmanagedDynamicObject) {
                    UnmanagedDynamicObject unmanagedSource = (UnmanagedDynamicObject) source;
                    Checks3.failNull(null);
                    throw null;
                }
                Assertions.fail("Unexpected import of dynamic managed object");
                throw null;
            }
            // The companion's property map gives, for each field name, a pair whose second element
            // is the field's mutable accessor. Each value is read from the source once, up front,
            // and stored as a (name, value) pair before any write starts.
            Class sourceClass = source.getClass();
            Map fields = CompanionRegistry.requireCompanion(AdapterFactory.factory.classifierOf(sourceClass)).getPropertyMap();
            int size = fields.size();
            ArrayList values = new ArrayList<>(size);
            for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
                Object key = entry.getKey();
                Object fieldValue = ((KMutableProperty1) ((Pair2) entry.getValue()).second).get(source);
                values.add(new Pair2(key, fieldValue));
            }
            // The results list only collects Unit once per written property. Its starting capacity
            // comes from sizeOrDefault with 10 as the fallback.
            int resultSize = CollectionMath.sizeOrDefault(values, 10);
            ArrayList results = new ArrayList<>(resultSize);
            for (Pair2 pair : (ArrayList<Pair2>) values) {
                // The target's state is read again on every iteration rather than once, so each
                // property write uses the reference current at that point.
                ManagedRealmObject reference = ((MapStateHolder) dynamicTarget).currentState();
                NativeRealm nativeRealm = reference.obj;
                String propertyName = (String) pair.first;
                Object value = pair.second;
                LongPointerWrapper objectPointer = reference.nativePointer;
                CanvasDelegate mediator = reference.realm;
                // Validity is checked before the schema lookup, so a deleted or closed target
                // fails here rather than during the native write.
                reference.checkValidOrThrow();
                SessionSnapshot property = reference.table.getProperty(propertyName);
                boolean isNullable = property.enabled;
                PropertyType2 propertyType = property.listener;
                RealmCollectionType collectionType = property.provider;
                // The value's collection kind is decided by instanceof in the order list, set,
                // dictionary. Anything else, including null, counts as no collection. It must
                // equal the schema's collection type, or the type check below fails.
                boolean isList = value instanceof EntryList;
                RealmCollectionType none = RealmCollectionType.RLM_COLLECTION_TYPE_NONE;
                RealmCollectionType dictionary = RealmCollectionType.RLM_COLLECTION_TYPE_DICTIONARY;
                RealmCollectionType set = RealmCollectionType.RLM_COLLECTION_TYPE_SET;
                RealmCollectionType list = RealmCollectionType.RLM_COLLECTION_TYPE_LIST;
                RealmCollectionType valueCollectionType;
                if (isList) {
                    valueCollectionType = list;
                } else if (value instanceof RealmManagedSet) {
                    valueCollectionType = set;
                } else if (value instanceof RealmDictionary) {
                    valueCollectionType = dictionary;
                } else {
                    valueCollectionType = none;
                }
                CoreType coreType;
                // Maps the schema's storage kind ordinal to a core type. Ordinals 8 and 9 both map
                // to OBJECT, and an ordinal outside 0..12 calls failUnknownType and leaves the
                // method.
                switch (propertyType.ordinal()) {
                    case 0:
                        coreType = CoreType.INT;
                        break;
                    case 1:
                        coreType = CoreType.BOOL;
                        break;
                    case 2:
                        coreType = CoreType.STRING;
                        break;
                    case 3:
                        coreType = CoreType.BINARY;
                        break;
                    case 4:
                        coreType = CoreType.ANY;
                        break;
                    case 5:
                        coreType = CoreType.TIMESTAMP;
                        break;
                    case 6:
                        coreType = CoreType.FLOAT;
                        break;
                    case 7:
                        coreType = CoreType.DOUBLE;
                        break;
                    case 8:
                        coreType = CoreType.OBJECT;
                        break;
                    case 9:
                        coreType = CoreType.OBJECT;
                        break;
                    case 10:
                        coreType = CoreType.DECIMAL128;
                        break;
                    case 11:
                        coreType = CoreType.OBJECT_ID;
                        break;
                    case 12:
                        coreType = CoreType.UUID;
                        break;
                    default:
                        WhenErrors.failUnknownType(propertyType, "Unknown storage type: ");
                        return;
                }
                ClassifierInfo coreClassifier = coreType.classifier;
                // Every break out of this labelled block means the value does not fit the schema
                // and leads to the error message after it. A value that fits ends in continue
                // inside the block, so the message is never reached for it.
                typeCheck: {
                    // Only the collection kinds are compared for collections. For non-collection
                    // values, the extra checks below cover nullability and the value's own type.
                    if (valueCollectionType == collectionType) {
                        if (valueCollectionType == none) {
                            // For example, a null value on a property whose enabled flag is false
                            // breaks out here. A null on a nullable property skips the type checks
                            // and is written as null further on.
                            if (value == null && !isNullable) {
                                break typeCheck;
                            }
                            if (value != null) {
                                CoreType objectType = CoreType.OBJECT;
                                // An object property only accepts a SourceBase value. Every other
                                // type must map to the same storage classifier as the schema type.
                                if (coreType == objectType && !(value instanceof SourceBase)) {
                                    break typeCheck;
                                }
                                if (coreType != objectType) {
                                    Class valueClass = value.getClass();
                                    // Non-object values pass only when the storage classifier of
                                    // the value's runtime class equals the schema's core
                                    // classifier. Object properties need only a SourceBase value,
                                    // and the linked class is not compared here.
                                    if (!ClassifierMapper.toStorageClassifier(AdapterFactory.factory.classifierOf(valueClass)).equals(coreClassifier)) {
                                        break typeCheck;
                                    }
                                }
                            }
                        }
                        // The same ordinal-to-core-type mapping is done again to get the starting
                        // element classifier for collection access.
                        CoreType elementCoreType;
                        switch (propertyType.ordinal()) {
                            case 0:
                                elementCoreType = CoreType.INT;
                                break;
                            case 1:
                                elementCoreType = CoreType.BOOL;
                                break;
                            case 2:
                                elementCoreType = CoreType.STRING;
                                break;
                            case 3:
                                elementCoreType = CoreType.BINARY;
                                break;
                            case 4:
                                elementCoreType = CoreType.ANY;
                                break;
                            case 5:
                                elementCoreType = CoreType.TIMESTAMP;
                                break;
                            case 6:
                                elementCoreType = CoreType.FLOAT;
                                break;
                            case 7:
                                elementCoreType = CoreType.DOUBLE;
                                break;
                            case 8:
                                elementCoreType = CoreType.OBJECT;
                                break;
                            case 9:
                                elementCoreType = CoreType.OBJECT;
                                break;
                            case 10:
                                elementCoreType = CoreType.DECIMAL128;
                                break;
                            case 11:
                                elementCoreType = CoreType.OBJECT_ID;
                                break;
                            case 12:
                                elementCoreType = CoreType.UUID;
                                break;
                            default:
                                WhenErrors.failUnknownType(propertyType, "Unknown storage type: ");
                                return;
                        }
                        ClassifierInfo elementClassifier = elementCoreType.classifier;
                        ClassRegistry classifiers = AdapterFactory.factory;
                        // A classifier equal to SourceBase's is replaced by
                        // DynamicMutableRealmObject's, and one equal to RealmAnyValue's is kept as
                        // it is. Otherwise a non-null value's own runtime class is used, so for
                        // collections the collection class itself becomes the element classifier
                        // passed on.
                        if (Equality.areEqual(elementClassifier, classifiers.classifierOf(SourceBase.class))) {
                            elementClassifier = classifiers.classifierOf(DynamicMutableRealmObject.class);
                        } else if (Equality.areEqual(elementClassifier, classifiers.classifierOf(RealmAnyValue.class))) {
                            elementClassifier = classifiers.classifierOf(RealmAnyValue.class);
                        } else if (value != null) {
                            elementClassifier = classifiers.classifierOf(value.getClass());
                        }
                        // The collection ordinal chooses the write path. Ordinal 0 is a single
                        // value, 1 a list, 2 a set and 3 a dictionary; anything else calls
                        // failUnknownType.
                        int ordinal = collectionType.ordinal();
                        if (ordinal != 0) {
                            PropertyType embeddedObject = PropertyType.EMBEDDED_OBJECT;
                            PropertyType realmObject = PropertyType.REALM_OBJECT;
                            PropertyType primitive = PropertyType.PRIMITIVE;
                            PropertyType2 objectKind = PropertyType2.RLM_PROPERTY_TYPE_OBJECT;
                            // operatorType starts as REALM_ANY and is changed only when the schema
                            // kind is not mixed. Non-object kinds become PRIMITIVE, and object
                            // kinds become EMBEDDED_OBJECT or REALM_OBJECT depending on the target
                            // class's embedded flag.
                            PropertyType operatorType = PropertyType.REALM_ANY;
                            PropertyType2 mixedKind = PropertyType2.RLM_PROPERTY_TYPE_MIXED;
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        WhenErrors.failUnknownType(collectionType, "Unknown type: ");
                                        return;
                                    }
                                    reference.checkValidOrThrow();
                                    // findPropertyOrThrow checks the requested collection kind,
                                    // element classifier and nullability against the schema again
                                    // and fails with a descriptive message on any mismatch, before
                                    // any native handle is opened.
                                    SessionSnapshot dictionaryProperty = findPropertyOrThrow(reference, propertyName, dictionary, elementClassifier, isNullable);
                                    String linkTarget = dictionaryProperty.source;
                                    PropertyType2 dictionaryKind = dictionaryProperty.listener;
                                    if (dictionaryKind != mixedKind) {
                                        if (dictionaryKind != objectKind) {
                                            operatorType = primitive;
                                        } else {
                                            ClassSchema targetMetadata = nativeRealm.getCoreConfig().findClass(linkTarget);
                                            operatorType = !targetMetadata.embedded ? realmObject : embeddedObject;
                                        }
                                    }
                                    long propertyKey = dictionaryProperty.createdAt;
                                    long pointer = objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                                    int marker = RealmConstants.marker;
                                    // A fresh native dictionary handle is opened for this
                                    // property's key on every import, and then wrapped like the
                                    // list handle.
                                    long realm_get_dictionary = realmcJNI.realm_get_dictionary(pointer, propertyKey);
                                    LongPointerWrapper dictionaryPointer = new LongPointerWrapper<>(realm_get_dictionary, false,
                                            2, null);
                                    CanvasDelegate dictionaryMediator = reference.realm;
                                    NativeRealm dictionaryRealm = reference.obj;
                                    int operatorOrdinal = operatorType.ordinal();
                                    NativeDictionary2 operator;
                                    // Ordinal 0 builds a NativeDictionary with separate value and
                                    // key converters. Ordinal 1 builds a mixed-value map, and 2
                                    // and 3 build ManagedDictionary with the linked class key. The
                                    // keys are always converted from String.
                                    if (operatorOrdinal != 0) {
                                        if (operatorOrdinal != 1) {
                                            if (operatorOrdinal != 2) {
                                                if (operatorOrdinal != 3) {
                                                    WhenErrors.failNoBranch();
                                                    return;
                                                }
                                                long classKey = dictionaryRealm.getCoreConfig().getOrThrow(linkTarget).classKey;
                                                IdentityTransformer keyConverter = TypeCache.converterFor(classifiers.classifierOf(String.class));
                                                operator = new ManagedDictionary(dictionaryMediator, dictionaryRealm, keyConverter, dictionaryPointer, elementClassifier, classKey, (byte) 0);
                                            } else {
                                                long classKey = dictionaryRealm.getCoreConfig().getOrThrow(linkTarget).classKey;
                                                IdentityTransformer keyConverter = TypeCache.converterFor(classifiers.classifierOf(String.class));
                                                operator = new ManagedDictionary(dictionaryMediator, dictionaryRealm, keyConverter, dictionaryPointer, elementClassifier, classKey, 0);
                                            }
                                        } else {
                                            IdentityTransformer keyConverter = TypeCache.converterFor(classifiers.classifierOf(String.class));
                                            operator = new RealmAnyMapOperator(dictionaryMediator, dictionaryRealm, keyConverter, dictionaryPointer, true, false);
                                        }
                                    } else {
                                        IdentityTransformer valueConverter = TypeCache.converterFor(elementClassifier);
                                        IdentityTransformer keyConverter = TypeCache.converterFor(classifiers.classifierOf(String.class));
                                        operator = new NativeDictionary(dictionaryMediator, dictionaryRealm, valueConverter, keyConverter, dictionaryPointer);
                                    }
                                    // The dictionary is cleared before importAll, so the import
                                    // replaces the stored entries instead of merging with them.
                                    // Any key that is absent from the source is gone afterwards.
                                    RealmDictionary dictionaryValue = new RealmDictionary(operator, reference, dictionaryPointer);
                                    dictionaryValue.clear();
                                    NativeDictionary2 valueOperator = dictionaryValue.getDictionaryCore();
                                    valueOperator.importAll((RealmDictionary) value, updatePolicy, cache);
                                } else {
                                    reference.checkValidOrThrow();
                                    // The set path uses the same steps as the dictionary path:
                                    // check the schema, resolve the operator, open the native set,
                                    // clear it, then add all source elements.
                                    SessionSnapshot setProperty = findPropertyOrThrow(reference, propertyName, set, elementClassifier, isNullable);
                                    String linkTarget = setProperty.source;
                                    PropertyType2 setKind = setProperty.listener;
                                    if (setKind != mixedKind) {
                                        if (setKind != objectKind) {
                                            operatorType = primitive;
                                        } else {
                                            ClassSchema targetMetadata = nativeRealm.getCoreConfig().findClass(linkTarget);
                                            // An object set whose target class is embedded is
                                            // rejected with failUnsupported before any native set
                                            // is opened.
                                            if (targetMetadata.embedded) {
                                                Errors.failUnsupported("RealmSets do not support Embedded Objects.");
                                                return;
                                            }
                                            operatorType = realmObject;
                                        }
                                    }
                                    long propertyKey = setProperty.createdAt;
                                    long pointer = objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                                    int marker = RealmConstants.marker;
                                    long realm_get_set = realmcJNI.realm_get_set(pointer, propertyKey);
                                    LongPointerWrapper setPointer = new LongPointerWrapper<>(realm_get_set, false, 2, null);
                                    CanvasDelegate setMediator = reference.realm;
                                    int operatorOrdinal = operatorType.ordinal();
                                    NativeCollection operator;
                                    // Ordinal 0 builds a converter-backed set, 1 a mixed-value
                                    // set, and 2 an object set with the linked class key. Any
                                    // other ordinal fails, and that includes the embedded kind,
                                    // which the check above already rejects.
                                    if (operatorOrdinal != 0) {
                                        if (operatorOrdinal != 1) {
                                            if (operatorOrdinal != 2) {
                                                Errors.fail(HashUtils.concat("Unsupported collection type: ", operatorType.name()));
                                                return;
                                            }
                                            long classKey = nativeRealm.getCoreConfig().getOrThrow(linkTarget).classKey;
                                            operator = new ObjectSetOperator(setMediator, nativeRealm, setPointer, elementClassifier, classKey, 0);
                                        } else {
                                            operator = new RealmAnySetOperator(setMediator, nativeRealm, setPointer);
                                        }
                                    } else {
                                        IdentityTransformer converter = TypeCache.converterFor(elementClassifier);
                                        operator = new RealmSetImpl(setMediator, nativeRealm, converter, setPointer);
                                    }
                                    RealmManagedSet setValue = new RealmManagedSet(reference, setPointer, operator);
                                    // The set is cleared before addAll, so after the import it
                                    // holds exactly the source's elements.
                                    setValue.clear();
                                    NativeCollection valueOperator = setValue.getCore();
                                    valueOperator.addAll((RealmManagedSet) value, updatePolicy, cache);
                                }
                            } else {
                                reference.checkValidOrThrow();
                                // For lists, the accessor comes from createCollectionAccessor, so
                                // the same ordinal dispatch is shared with other list callers. The
                                // true flag makes it issue dynamic objects.
                                SessionSnapshot listProperty = findPropertyOrThrow(reference, propertyName, list, elementClassifier, isNullable);
                                PropertyType2 listKind = listProperty.listener;
                                if (listKind != mixedKind) {
                                    if (listKind != objectKind) {
                                        operatorType = primitive;
                                    } else {
                                        ClassSchema targetMetadata = nativeRealm.getCoreConfig().findClass(listProperty.source);
                                        operatorType = !targetMetadata.embedded ? realmObject : embeddedObject;
                                    }
                                }
                                ManagedRealmList listValue = createCollectionAccessor(reference, listProperty, elementClassifier, operatorType, true);
                                listValue.clear();
                                NativeListOps valueOperator = listValue.operator;
                                // The insert position is the native size read after clear(), so
                                // the source elements go in from that position in their source
                                // order.
                                int listSize = listValue.nativeSize();
                                valueOperator.insertEachWithPolicy(listSize, (EntryList) value, updatePolicy, cache);
                            }
                        } else {
                            // The single-value path branches on the storage kind ordinal: 4 is the
                            // mixed path, 8 the object-link path, and every other kind goes
                            // through a value converter.
                            long propertyKey = property.createdAt;
                            int kindOrdinal = propertyType.ordinal();
                            if (kindOrdinal != 4) {
                                if (kindOrdinal != 8) {
                                    // The converter is looked up by the element classifier, which
                                    // for a non-null value is the value's own class. unwrapValue
                                    // prepares the value, and toRealmValue writes it into the
                                    // transport as a native value that setRealmValue then stores.
                                    IdentityTransformer converter = (IdentityTransformer) Checks3.getValue(elementClassifier, TypeCache.converters);
                                    // Each write builds its native value in a fresh FlexibleHolder
                                    // and calls cleanupValues only after setRealmValue has
                                    // returned, so the holder lives no longer than one property
                                    // write.
                                    FlexibleHolder transport = new FlexibleHolder((byte) 1);
                                    setRealmValue(reference, propertyKey, converter.toRealmValue(transport, converter.unwrapValue(value)));
                                    transport.cleanupValues();
                                } else {
                                    ClassSchema targetMetadata = nativeRealm.getCoreConfig().findClass(property.source);
                                    // Embedded targets are never linked to an existing object.
                                    // realm_set_embedded creates a new embedded object inside the
                                    // owner, and its fields are then filled by a recursive
                                    // importRealmObject call. A null value writes null instead.
                                    if (targetMetadata.embedded) {
                                        SourceBase embedded = (SourceBase) value;
                                        if (embedded != null) {
                                            long pointer = objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                                            int marker = RealmConstants.marker;
                                            long realm_set_embedded = realmcJNI.realm_set_embedded(pointer, propertyKey);
                                            importRealmObject(RealmLinks.toRealmObject(new LongPointerWrapper<>(realm_set_embedded, false, 2, null),
                                                    classifiers.classifierOf(embedded.getClass()), mediator, nativeRealm), embedded, updatePolicy, cache);
                                        } else {
                                            FlexibleHolder transport = new FlexibleHolder((byte) 1);
                                            setRealmValue(reference, propertyKey, transport.newNullValue());
                                            transport.cleanupValues();
                                        }
                                    } else {
                                        SourceBase linked = (SourceBase) value;
                                        reference.checkValidOrThrow();
                                        if (linked != null) {
                                            ManagedRealmObject linkedReference = ((MapStateHolder) linked).currentState();
                                            if (linkedReference != null) {
                                                // A managed linked object from a different
                                                // NativeRealm instance fails with the
                                                // outdated-object message. An unmanaged one is first
                                                // copied into the mutable realm through copyToRealm
                                                // with the same policy and cache, so repeats reuse
                                                // the earlier copy.
                                                if (!Equality.areEqual(linkedReference.obj, nativeRealm)) {
                                                    Errors.fail("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                                                    return;
                                                }
                                            } else {
                                                linked = ObjectImporter.copyToRealm(mediator, nativeRealm.asMutable(), linked, updatePolicy, cache);
                                            }
                                        } else {
                                            linked = null;
                                        }
                                        ManagedRealmObject linkedReference = linked != null ? ((MapStateHolder) linked).currentState() : null;
                                        FlexibleHolder transport = new FlexibleHolder((byte) 1);
                                        // newLinkValue gets null when the value was null, which
                                        // stores an empty link for the property.
                                        setRealmValue(reference, propertyKey, transport.newLinkValue(linkedReference));
                                        transport.cleanupValues();
                                    }
                                }
                            } else {
                                // For mixed properties, only a held value of type OBJECT needs
                                // link handling. Every other held type, including null, goes to
                                // the else branch further down.
                                RealmAnyValue anyValue = (RealmAnyValue) value;
                                BsonType anyType;
                                if (anyValue != null) {
                                    anyType = ((RealmAnyValue) anyValue).getType();
                                } else {
                                    anyType = null;
                                }
                                // RealmAny values that hold an object are stored as links to dynamic objects
                                if (anyType == BsonType.OBJECT) {
                                    SourceBase linked;
                                    if (value != null) {
                                        ClassifierInfo objectClass = ((RealmAnyValue) value).getValueType();
                                        // The object inside the mixed value must be a
                                        // DynamicObject or DynamicMutableRealmObject. Any other
                                        // class fails before the object is read out as a
                                        // DynamicObject.
                                        if (!objectClass.equals(classifiers.classifierOf(DynamicObject.class))
                                                && !objectClass.equals(classifiers.classifierOf(DynamicMutableRealmObject.class))) {
                                            Errors.fail("Dynamic RealmAny fields only support DynamicRealmObjects or DynamicMutableRealmObjects.");
                                            return;
                                        }
                                        RealmAnyValue objectValue = (RealmAnyValue) value;
                                        ClassifierInfo dynamicClass = classifiers.classifierOf(DynamicObject.class);
                                        linked = (DynamicObject) ((RealmAnyValue) objectValue).getObject(dynamicClass);
                                    } else {
                                        linked = null;
                                    }
                                    if (linked != null) {
                                        ManagedRealmObject linkedReference = ((MapStateHolder) linked).currentState();
                                        if (linkedReference != null) {
                                            if (!Equality.areEqual(linkedReference.obj, nativeRealm)) {
                                                Errors.fail("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                                                return;
                                            }
                                        } else {
                                            linked = ObjectImporter.copyToRealm(mediator, nativeRealm.asMutable(), linked, updatePolicy, cache);
                                        }
                                    } else {
                                        linked = null;
                                    }
                                    // After validating the owner again, the linked object is
                                    // checked once more. A managed object from another realm
                                    // fails, and an unmanaged one is copied in. The link is
                                    // written only after that.
                                    reference.checkValidOrThrow();
                                    ManagedRealmObject linkedReference = ((MapStateHolder) linked).currentState();
                                    if (linkedReference != null) {
                                        if (!Equality.areEqual(linkedReference.obj, nativeRealm)) {
                                            Errors.fail("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                                            return;
                                        }
                                    } else {
                                        linked = ObjectImporter.copyToRealm(mediator, nativeRealm.asMutable(), linked, updatePolicy, cache);
                                    }
                                    ManagedRealmObject importedReference = ((MapStateHolder) linked).currentState();
                                    FlexibleHolder transport = new FlexibleHolder((byte) 1);
                                    setRealmValue(reference, propertyKey, transport.newLinkValue(importedReference));
                                    transport.cleanupValues();
                                } else {
                                    // A null mixed value writes null. Any other value goes to
                                    // dispatchRealmAny, which calls one of the four handlers given
                                    // here depending on what the mixed value holds. Each handler
                                    // receives the owner, the property key, and, where it needs
                                    // them, the policy and cache.
                                    FlexibleHolder transport = new FlexibleHolder((byte) 1);
                                    if (value == null) {
                                        setRealmValue(reference, propertyKey, transport.newNullValue());
                                    } else {
                                        TypeCache.dispatchRealmAny(transport, (RealmAnyValue) value, new RealmAnyPrimitiveSetter(reference, propertyKey, (byte) 0),
                                                new CopyToRealmFunction(reference, propertyKey, updatePolicy, cache),
                                                new ClearCollectionAction(reference, propertyKey, value, updatePolicy, cache, (byte) 0),
                                                new ClearCollectionAction(reference, propertyKey, value, updatePolicy, cache, (byte) 1));
                                    }
                                    transport.cleanupValues();
                                }
                            }
                        }
                        // Reached only after a successful write, and followed by continue, so the
                        // mismatch message below runs only after a break out of typeCheck.
                        results.add(Unit.INSTANCE);
                        continue;
                    }
                }
                // The expected type comes from the schema: its collection type, core classifier
                // and nullability.
                String expectedType = describeCollectionType(collectionType, coreClassifier, isNullable);
                Class valueClass = value != null ? value.getClass() : Void.class;
                // The actual type comes from the value. For a null value the classifier is Void's
                // and nullable is true, so it is described as that classifier followed by "?".
                String actualType = describeCollectionType(valueCollectionType, AdapterFactory.factory.classifierOf(valueClass), value == null);
                Errors.fail(HashUtils.finish(HashUtils.builderOf("Property '", reference.className, ".", propertyName, "' of type '").append(expectedType)
                        .append("' cannot be assigned with value '").append(value).append("' of type '"), actualType, "'"));
                return;
            }
        } else {
            // Typed path: properties are read and written through the Kotlin accessors stored in
            // the target's schema metadata, not through a property map.
            ValueAllocator allocator = ValueAllocator.DEFAULT;
            ManagedRealmObject reference = target.currentState();
            ClassSchema metadata = reference.table;
            ArrayList properties = metadata.properties;
            ArrayList writable = new ArrayList<>();
            for (Object element : properties) {
                SessionSnapshot property = (SessionSnapshot) element;
                // Only properties with both active and verified false are copied; any property
                // with either flag set is skipped entirely.
                if (!property.active && !property.verified) {
                    writable.add(element);
                }
            }
            for (SessionSnapshot property : (ArrayList<SessionSnapshot>) writable) {
                KProperty1 accessor = property.session;
                long propertyKey = property.createdAt;
                RealmCollectionType collectionType = property.provider;
                // A property without an accessor is skipped and does not cause an error.
                if (accessor == null) {
                    if (accessor != null) {
                        Assertions.fail("Typed object should always have an accessor: " + metadata.className + "." + property.name);
                        throw null;
                    }
                    continue;
                }
                KMutableProperty1 mutableAccessor = (KMutableProperty1) accessor;
                // Collection properties copy by clearing the target's own collection, fetched
                // through the accessor, and then importing the source's collection into it, so the
                // target keeps the same collection instance.
                int ordinal = collectionType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                String message = "An operation is not implemented: "
                                        .concat("Collection type " + collectionType + " is not supported");
                                throw new OperationNotImplementedError(message);
                            }
                            // The dictionary's entries are replaced: clear first, then importAll
                            // from the source dictionary.
                            Object targetValue = mutableAccessor.get(target);
                            RealmDictionary targetDictionary = (RealmDictionary) targetValue;
                            targetDictionary.clear();
                            Object sourceValue = mutableAccessor.get(source);
                            RealmDictionary sourceDictionary = (RealmDictionary) sourceValue;
                            targetDictionary.getDictionaryCore().importAll(sourceDictionary, updatePolicy, cache);
                            continue;
                        }
                        Object targetValue = mutableAccessor.get(target);
                        RealmManagedSet targetSet = (RealmManagedSet) targetValue;
                        targetSet.clear();
                        Object sourceValue = mutableAccessor.get(source);
                        RealmManagedSet sourceSet = (RealmManagedSet) sourceValue;
                        targetSet.getCore().addAll(sourceSet, updatePolicy, cache);
                        continue;
                    }
                    // Source list elements are inserted starting at the target's native size after
                    // clear(), which keeps their source order.
                    Object targetValue = mutableAccessor.get(target);
                    ManagedRealmList targetList = (ManagedRealmList) targetValue;
                    targetList.clear();
                    Object sourceValue = mutableAccessor.get(source);
                    EntryList sourceList = (EntryList) sourceValue;
                    targetList.operator.insertEachWithPolicy(targetList.nativeSize(), sourceList, updatePolicy, cache);
                    continue;
                }
                // Storage kind ordinal 4 is the mixed path and 8 the object path; all other kinds
                // are plain values.
                int kindOrdinal = property.listener.ordinal();
                if (kindOrdinal != 4) {
                    if (kindOrdinal != 8) {
                        // Plain values are copied by calling the target's own setter with the
                        // source getter's result, so any conversion happens inside that setter.
                        mutableAccessor.set(target, mutableAccessor.get(source));
                        continue;
                    }
                    ManagedRealmObject targetReference = target.currentState();
                    // Whether the object is embedded comes from the target class's schema entry,
                    // found by the name in property.source. Embedded objects are created in the
                    // owner and filled recursively, the same as on the dynamic path.
                    if (targetReference.obj.getCoreConfig().getOrThrow(property.source).embedded) {
                        SourceBase embedded = (SourceBase) mutableAccessor.get(source);
                        ManagedRealmObject ownerReference = target.currentState();
                        if (embedded != null) {
                            long pointer = ownerReference.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                            int marker = RealmConstants.marker;
                            long realm_set_embedded = realmcJNI.realm_set_embedded(pointer, propertyKey);
                            LongPointerWrapper embeddedPointer = new LongPointerWrapper<>(realm_set_embedded, false, 2, null);
                            Class embeddedClass = embedded.getClass();
                            importRealmObject(RealmLinks.toRealmObject(embeddedPointer, AdapterFactory.factory.classifierOf(embeddedClass), ownerReference.realm, ownerReference.obj), embedded, updatePolicy, cache);
                            continue;
                        }
                        FlexibleHolder transport = new FlexibleHolder((byte) 1);
                        setRealmValue(ownerReference, propertyKey, transport.newNullValue());
                        transport.cleanupValues();
                        continue;
                    }
                    // Links follow the same rule as on the dynamic path: a managed object from
                    // another realm fails, and an unmanaged one is copied in before the link is
                    // written.
                    SourceBase linked = (SourceBase) mutableAccessor.get(source);
                    ManagedRealmObject ownerReference = target.currentState();
                    ownerReference.checkValidOrThrow();
                    CanvasDelegate mediator = ownerReference.realm;
                    NativeRealm nativeRealm = ownerReference.obj;
                    if (linked != null) {
                        ManagedRealmObject linkedReference = ((MapStateHolder) linked).currentState();
                        if (linkedReference != null) {
                            if (!Equality.areEqual(linkedReference.obj, nativeRealm)) {
                                Errors.fail("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                                return;
                            }
                        } else {
                            linked = ObjectImporter.copyToRealm(mediator, nativeRealm.asMutable(), linked, updatePolicy, cache);
                        }
                    } else {
                        linked = null;
                    }
                    ManagedRealmObject linkedReference = linked != null ? ((MapStateHolder) linked).currentState() : null;
                    FlexibleHolder transport = new FlexibleHolder((byte) 1);
                    setRealmValue(ownerReference, propertyKey, transport.newLinkValue(linkedReference));
                    transport.cleanupValues();
                    continue;
                }
                // A mixed value is matched by its runtime type, and null is checked first so that
                // a null always writes an empty value. Each matched type gets its own transport
                // constructor.
                Object value = mutableAccessor.get(source);
                ManagedRealmObject ownerReference = target.currentState();
                long valueKey = property.createdAt;
                FlexibleHolder transport = new FlexibleHolder((byte) 1);
                if (value == null) {
                    setRealmValue(ownerReference, valueKey, transport.newNullValue());
                } else if (value instanceof String) {
                    setRealmValue(ownerReference, valueKey, transport.newStringValue((String) value));
                } else if (value instanceof byte[]) {
                    setRealmValue(ownerReference, valueKey, transport.newBinaryValue((byte[]) value));
                } else if (value instanceof Long) {
                    setRealmValue(ownerReference, valueKey, transport.newIntValue((Long) value));
                } else if (value instanceof Boolean) {
                    setRealmValue(ownerReference, valueKey, transport.newBooleanValue((Boolean) value));
                } else if (value instanceof RealmInstant) {
                    setRealmValue(ownerReference, valueKey, transport.newTimestampValue((RealmInstant) value));
                } else if (value instanceof Float) {
                    setRealmValue(ownerReference, valueKey, transport.newFloatValue((Float) value));
                } else if (value instanceof Double) {
                    setRealmValue(ownerReference, valueKey, transport.newDoubleValue((Double) value));
                } else if (value instanceof BsonDecimal128) {
                    setRealmValue(ownerReference, valueKey, transport.newDecimalValue((BsonDecimal128) value));
                } else if (value instanceof BsonObjectId) {
                    // ObjectId and UUID values go through the shared allocator as raw byte arrays
                    // rather than through the transport.
                    setRealmValue(ownerReference, valueKey, allocator.objectIdValue(((BsonObjectId) value).toByteArray()));
                } else if (value instanceof RealmUuid) {
                    setRealmValue(ownerReference, valueKey, allocator.uuidValue(((RealmUuidImpl) (RealmUuid) value).bytes));
                } else if (value instanceof ManagedRealmObject) {
                    setRealmValue(ownerReference, valueKey, transport.newLinkValue((ManagedRealmObject) value));
                } else {
                    // A value that matches none of the listed types and is not a RealmAnyValue
                    // stops the whole import via failUnsupportedValue. Properties already written
                    // stay written.
                    if (!(value instanceof RealmAnyValue)) {
                        WhenErrors.failUnsupportedValue(value, "Unsupported value for transport: ");
                        return;
                    }
                    TypeCache.dispatchRealmAny(transport, (RealmAnyValue) value, new RealmAnyPrimitiveSetter(ownerReference, valueKey, (byte) 1),
                            new CopyToRealmFunction(ownerReference, valueKey, updatePolicy, cache),
                            new ClearCollectionAction(ownerReference, valueKey, value, updatePolicy, cache, (byte) 0),
                            new ClearCollectionAction(ownerReference, valueKey, value, updatePolicy, cache, (byte) 1));
                }
                // Cleanup runs once per mixed property, after whichever write branch ran.
                transport.cleanupValues();
            }
        }
    }

    /**
     * Managed objects get a hash from three parts: the validity flag, the object identifier, and
     * the keysetName of the realm owner's info. Unmanaged objects fall back to identity hashing.
     */
    public static int computeObjectHash(SourceBase realmObject) {
        ManagedRealmObject reference = ((MapStateHolder) realmObject).currentState();
        if (reference != null) {
            boolean isValid = RealmObjectInternal.isValid(realmObject);
            // For a closed reference the identifier is replaced by a fixed placeholder (-1, -1,
            // version 0, empty string), so every object of a closed realm with the same validity
            // and keysetName gets the same hash.
            ObjectIdentifier identifier = reference.isClosed() ? new ObjectIdentifier(-1L, -1L, new VersionId(0L), "") : RealmObjectInternal.getIdentifier(realmObject);
            String key = (String) ((AndroidKeysetBuilder) reference.obj.getRealmInfo().owner).keysetName;
            // Boolean.hashCode gives 1231 for true and 1237 for false. For a valid object, hash is
            // 1231 * 31 = 38161, combined is (identifier hash + 38161) * 31, and the keysetName
            // hash is added to that, with int overflow wrapping.
            int hash = Boolean.hashCode(isValid) * 31;
            int combined = (identifier.hashCode() + hash) * 31;
            return key.hashCode() + combined;
        }
        String defaultName = RealmDefaults.name;
        // An unmanaged object has no state reference, so its hash depends only on the instance.
        return System.identityHashCode(realmObject);
    }

    /**
     * Writes one native value to the property key of the object behind the reference's pointer.
     * The value's native pointer and the Java wrapper are both passed to the JNI call.
     */
    public static void setRealmValue(ManagedRealmObject reference, long propertyKey, realm_value_t value) {
        long pointer = reference.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int marker = RealmConstants.marker;
        realmcJNI.realm_set_value(pointer, propertyKey, value.swigCPtr, value, false);
    }

    /**
     * Maps codes 0..8 in order to ALL, TRACE, DEBUG, DETAIL, INFO, WARNING, ERROR, FATAL and OFF;
     * for example, 4 gives INFO. Any other code is passed to Errors.fail with the code in the
     * message.
     */
    public static RlmLogLevel logLevelFromCode(short value) {
        if (value == 0) {
            return RlmLogLevel.RLM_LOG_LEVEL_ALL;
        }
        if (value == 1) {
            return RlmLogLevel.RLM_LOG_LEVEL_TRACE;
        }
        if (value == 2) {
            return RlmLogLevel.RLM_LOG_LEVEL_DEBUG;
        }
        if (value == 3) {
            return RlmLogLevel.RLM_LOG_LEVEL_DETAIL;
        }
        if (value == 4) {
            return RlmLogLevel.RLM_LOG_LEVEL_INFO;
        }
        if (value == 5) {
            return RlmLogLevel.RLM_LOG_LEVEL_WARNING;
        }
        if (value == 6) {
            return RlmLogLevel.RLM_LOG_LEVEL_ERROR;
        }
        if (value == 7) {
            return RlmLogLevel.RLM_LOG_LEVEL_FATAL;
        }
        if (value == 8) {
            return RlmLogLevel.RLM_LOG_LEVEL_OFF;
        }
        Errors.fail(StringConcat.prefixed(value, "Invalid log level: "));
        return null;
    }

    /**
     * Returns the schema property only when the requested collection type, the storage classifier
     * of clazz and the nullability all equal the schema's. Any difference fails with a message
     * naming both type descriptions.
     */
    public static SessionSnapshot findPropertyOrThrow(ManagedRealmObject owner, String propertyName, RealmCollectionType collectionType, ClassifierInfo clazz, boolean nullable) {
        // The requested class is first reduced to its storage classifier, so classes that share
        // one storage classifier pass the check for the same schema type.
        ClassifierInfo storageClassifier = ClassifierMapper.toStorageClassifier(clazz);
        SessionSnapshot property = owner.table.getProperty(propertyName);
        boolean isNullable = property.enabled;
        RealmCollectionType actualCollectionType = property.provider;
        PropertyType2 kind = property.listener;
        CoreType coreType;
        switch (kind.ordinal()) {
            case 0:
                coreType = CoreType.INT;
                break;
            case 1:
                coreType = CoreType.BOOL;
                break;
            case 2:
                coreType = CoreType.STRING;
                break;
            case 3:
                coreType = CoreType.BINARY;
                break;
            case 4:
                coreType = CoreType.ANY;
                break;
            case 5:
                coreType = CoreType.TIMESTAMP;
                break;
            case 6:
                coreType = CoreType.FLOAT;
                break;
            case 7:
                coreType = CoreType.DOUBLE;
                break;
            case 8:
                coreType = CoreType.OBJECT;
                break;
            case 9:
                coreType = CoreType.OBJECT;
                break;
            case 10:
                coreType = CoreType.DECIMAL128;
                break;
            case 11:
                coreType = CoreType.OBJECT_ID;
                break;
            case 12:
                coreType = CoreType.UUID;
                break;
            default:
                WhenErrors.failUnknownType(kind, "Unknown storage type: ");
                return null;
        }
        ClassifierInfo coreClassifier = coreType.classifier;
        // All three parts must match. For example, asking for a nullable list on a non-nullable
        // list property fails even when the element type is the same.
        if (collectionType == actualCollectionType && storageClassifier.equals(coreClassifier) && nullable == isNullable) {
            return property;
        }
        // The first description is the requested type and the second is the schema's. Both come
        // from describeCollectionType, so the collection wrappers and the "?" suffix look the same
        // in both.
        String describeCollectionType = describeCollectionType(collectionType, storageClassifier, nullable);
        String describeCollectionType2 = describeCollectionType(actualCollectionType, coreClassifier, isNullable);
        Errors.fail(Strings.appendAll(HashUtils.builderOf("Trying to access property '", owner.className, ".", propertyName, "' as type: '"), describeCollectionType,
                "' but actual schema type is '", describeCollectionType2, "'"));
        return null;
    }

    /**
     * Builds one of three text forms, for a valid managed, an invalid or closed managed, and an
     * unmanaged object. Every form begins with the class's simple name and includes the schema
     * name.
     */
    public static String describeRealmObject(SourceBase realmObject) {
        Class objectClass = realmObject.getClass();
        ClassRegistry classifiers = AdapterFactory.factory;
        // The schema name comes from the class's companion when one is registered, and otherwise
        // prints as "null".
        ClassMetadata companion = CompanionRegistry.findCompanion(classifiers.classifierOf(objectClass));
        String schemaName;
        if (companion != null) {
            schemaName = companion.getClassName();
        } else {
            schemaName = null;
        }
        String simpleName = classifiers.classifierOf(realmObject.getClass()).getSimpleName();
        ManagedRealmObject reference = ((MapStateHolder) realmObject).currentState();
        if (reference != null) {
            NativeRealm nativeRealm = reference.obj;
            // A valid object prints its object key, version and the keysetName of the realm
            // owner's info, for example SimpleName{state=VALID, schemaName=…, objKey=…, version=…,
            // realm=…}.
            if (RealmObjectInternal.isValid(realmObject)) {
                ObjectIdentifier identifier = RealmObjectInternal.getIdentifier(realmObject);
                long objKey = identifier.getObjectKey();
                long versionID = identifier.getVersionId().version;
                String path = (String) ((AndroidKeysetBuilder) nativeRealm.getRealmInfo().owner).keysetName;
                StringBuilder sb = new StringBuilder();
                sb.append(simpleName);
                sb.append("{state=VALID, schemaName=");
                sb.append(schemaName);
                sb.append(", objKey=");
                sb.append(objKey);
                BuilderAppends.appendLong(sb, ", version=", versionID, ", realm=");
                return HashUtils.finish(sb, path, "}");
            }
            // A managed object that is not valid shows CLOSED when its realm is closed and INVALID
            // otherwise. It prints the realm keysetName and the object's hashCode instead of a key
            // and version.
            return simpleName + "{state=" + (nativeRealm.isClosed() ? "CLOSED" : "INVALID") + ", schemaName=" + schemaName + ", realm="
                    + (String) ((AndroidKeysetBuilder) nativeRealm.getRealmInfo().owner).keysetName + ", hashCode=" + realmObject.hashCode() + "}";
        }
        // Unmanaged objects have no realm to report, so only the schema name and hashCode are
        // included.
        return simpleName + "{state=UNMANAGED, schemaName=" + schemaName + ", hashCode=" + realmObject.hashCode() + "}";
    }

    /**
     * Returns the same fixed text for every instance, whatever the tag.
     */
    @Override
    public String getIdentity() {
        return "identity";
    }

    /** The encoding name under the KeyTemplate role; the same as getIdentity. */
    @Override
    public String getName() {
        return getIdentity();
    }

    /**
     * Does nothing with the activity.
     */
    @Override
    public void attachActivity(Activity activity) {
    }

    /**
     * Always returns null for any descriptor.
     */
    @Override
    public TypeVariableDescriptor createRequest(TypeVariableImpl descriptor) {
        return null;
    }

    // Percent-decodes the bytes when they contain escapes or non-printable characters
    @Override
    public Object decodeBytes(byte[] bytes) {
        int i = 0;
        while (i < bytes.length) {
            byte b = bytes[i];
            // A byte keeps the fast scan going only if it lies in 32..125 and is not 37, or if it
            // is 37 with fewer than two bytes after it. The first byte that fails this test
            // switches to the decoding loop below, which restarts from the beginning of the array.
            if (b >= 32 && b < 126 && (b != 37 || i + 2 >= bytes.length)) {
                i++;
                continue;
            }
            // The buffer is sized to the input, which is enough because each escape turns three
            // input bytes into one output byte, and every other byte is copied one for one.
            ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
            int j = 0;
            while (j < bytes.length) {
                // Byte 37 counts as an escape only when two bytes follow it. Otherwise, and when
                // the two bytes do not parse, it is copied through unchanged.
                if (bytes[j] == 37 && j + 2 < bytes.length) {
                    try {
                        // The two bytes after 37 are read as text in ESCAPE_CHARSET, parsed in
                        // base 16, and stored as one byte, so three input bytes become one output
                        // byte.
                        buffer.put((byte) Integer.parseInt(new String(bytes, j + 1, 2, Charsets2.ESCAPE_CHARSET), 16));
                        j += 3;
                        continue;
                    } catch (NumberFormatException e) {
                        // not a valid escape, the byte is copied unchanged
                    }
                }
                buffer.put(bytes[j]);
                j++;
            }
            // Only the filled part of the buffer, up to position(), is decoded with TEXT_CHARSET.
            // The unused tail left by escapes is dropped.
            return new String(buffer.array(), 0, buffer.position(), Charsets2.TEXT_CHARSET);
        }
        // On the fast path no escape was found, so each byte is turned into a char with high byte
        // 0 and no charset is used.
        return new String(bytes, 0);
    }

    /**
     * Returns the given stream itself, without wrapping.
     */
    @Override
    public OutputStream wrapOutputStream(ChunkedOutputStream chunkedOutputStream) {
        return chunkedOutputStream;
    }

    // Percent-encodes non-printable characters and '%'
    @Override
    public byte[] encodeBytes(Object input) {
        // The string becomes bytes in TEXT_CHARSET. If every byte lies in 32..125 and none is 37,
        // the same array is returned with no copy.
        byte[] bytes = ((String) input).getBytes(Charsets2.TEXT_CHARSET);
        int i = 0;
        while (i < bytes.length) {
            byte b = bytes[i];
            if (b >= 32 && b < 126 && b != 37) {
                i++;
                continue;
            }
            // Sized for the worst case, in which every byte from the first escaped one onward
            // takes three bytes. For example, length 5 with the first escape at index 2 gives 2 +
            // 3 * 3 = 11.
            byte[] escaped = new byte[(bytes.length - i) * 3 + i];
            if (i != 0) {
                System.arraycopy(bytes, 0, escaped, 0, i);
            }
            int j = i;
            for (; i < bytes.length; i++) {
                byte current = bytes[i];
                if (current >= 32 && current < 126 && current != 37) {
                    escaped[j] = current;
                    j++;
                } else {
                    escaped[j] = 37;
                    byte[] digits = HEX_DIGITS;
                    // Bytes of 128 and above are negative in Java and fail the range test, so they
                    // are escaped. Sign extension does not matter because of the 0xf mask: byte -1
                    // gives nibble 15 both ways.
                    escaped[j + 1] = digits[current >> 4 & 0xf];
                    escaped[j + 2] = digits[current & 0xf];
                    j += 3;
                }
            }
            // The array is trimmed to j, the number of bytes actually written, and the loop is
            // left after this single encoding pass.
            bytes = Arrays.copyOf(escaped, j);
            break;
        }
        return bytes;
    }

    /**
     * Writes binaryWriter to obj, which must be an OutputStream, and passes only i to it. i2 is
     * ignored and the result is always 0.
     */
    @Override
    public int writeValue(BinaryWriter binaryWriter, int i, Object obj, int i2) throws IOException {
        binaryWriter.writeTo((OutputStream) obj, i);
        return 0;
    }

    /**
     * Looks up the Executor registered under the BackgroundMarker qualifier and converts it to a
     * coroutine dispatcher through ExecutorsKt.from. A missing or wrong-typed entry fails in the
     * lookup or the cast.
     */
    @Override
    public Object apply2(MapSession mapSession) {
        Object obj = mapSession.get(Qualified.qualified(BackgroundMarker.class, Executor.class));
        return ExecutorsKt.from((Executor) obj);
    }

    /**
     * Returns the given stream itself, without wrapping.
     */
    @Override
    public InputStream openInputStream(ByteBufferInputStream sn) {
        return sn;
    }

    /**
     * Only tag 20 has its own text. Every tag defined in this class falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.tag) {
            case 20:
                return "Empty";
            default:
                return super.toString();
        }
    }

    /**
     * Finds the start and end boundaries around index in the layout's input text and packs both
     * into one long with TextRanges.pack.
     */
    @Override
    public long resolveColumnKey(int index, TextLayoutResult columnInfo) {
        String text = columnInfo.layoutInput.text.text;
        return TextRanges.pack(TextBoundaries.startIndex(text, index), TextBoundaries.endIndex(text, index));
    }
}
