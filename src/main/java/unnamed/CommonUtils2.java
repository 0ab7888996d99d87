/*
 * Gathers static helpers used across the program: lenient string formatting, array equality,
 * integer division rounded away from zero, duration text, Parcel round-trips of SafeParcelable
 * objects, Room trigger cleanup, credential exception mapping, and queries over type nodes read
 * through Element2.getNode(). Several methods are Compose composables that follow the runtime's
 * protocol. Each starts a restart group, builds per-parameter dirty bits, and reads and writes
 * remembered slots in a fixed order. Each then registers a restart lambda that calls the function
 * again with the same arguments. Shared state lives only in the public static fields:
 * canUseHardwareBitmap reads resultCache, and getInstance lazily fills
 * TextSegmenter.thirdInstance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.os.Build;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;

import androidx.credentials.exceptions.domerrors.DomError;
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException;
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException;
import androidx.credentials.internal.FrameworkClassParsingException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.sequences.SequenceScope;

public abstract class CommonUtils2 {
    public static Method superMethod;
    public static boolean throwFlag;

    public static final ByteTag forToken = new ByteTag((byte) 0);
    public static final ByteTag newToken = new ByteTag((byte) 1);
    public static final ByteTag tryToken = new ByteTag((byte) 2);
    public static final ByteTag caseToken = new ByteTag((byte) 3);
    public static final ByteTag elseToken = new ByteTag((byte) 4);
    public static final ByteTag gotoToken = new ByteTag((byte) 5);
    public static final ByteTag thisToken = new ByteTag((byte) 28);
    public static final ByteTag breakToken = new ByteTag((byte) 6);
    public static final ByteTag catchToken = new ByteTag((byte) 29);
    public static final ByteTag classToken = new ByteTag((byte) 7);
    /**
     * canUseHardwareBitmap reads this supplier and casts the value to Boolean, so the wrapped
     * helper must yield a Boolean.
     */
    public static final DoubleCheckSupplier resultCache = new DoubleCheckSupplier(new TypeSwitchHelper((byte) 25));

    public static final Object lock = new Object();
    public static final Feature trustedTimeFeature = new Feature("trusted_time", 1L);
    /**
     * Single-element array holding trustedTimeFeature, which has the name trusted_time and version
     * 1.
     */
    public static final Feature[] requiredFeatures = {trustedTimeFeature};

    /**
     * Never throws for a failing toString and never returns null; a null object becomes the text
     * "null".
     */
    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            // The fallback identity follows the default Object.toString form: the class name, '@',
            // then the identity hash in hex. It stays usable even when the override throws.
            String objectToString = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            Level level = Level.WARNING;
            // The failure is logged at WARNING and swallowed, so the caller gets text such as
            // <com.x.Foo@1b6d3586 threw java.lang.IllegalStateException> instead of an exception.
            logger.logp(level, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), (Throwable) e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }

    public static final boolean isMapNode(Element2 element) {
        // getClass() is called only so that a null element throws NullPointerException at once;
        // the same call serves that purpose in the other helpers here.
        element.getClass();
        // Pairs with asBoundedType: check here before casting there, since that cast throws
        // ClassCastException for any other node kind.
        return element.getNode() instanceof BoundedType;
    }

    public static boolean intArraysEqual(int[] first, int[] second) {
        if (first == null) {
            first = null;
        }

        if (second == null) {
            second = null;
        }

        // Arrays.equals gives true when both arrays are null and false when only one is. Otherwise
        // it compares length and each element in order, and the byte, long and short variants
        // behave the same way.
        return Arrays.equals(first, second);
    }

    public static final BoundedType asBoundedType(Element2 element) {
        element.getClass();
        return (BoundedType) element.getNode();
    }

    public static boolean byteArraysEqual(byte[] first, byte[] second) {
        if (first == null) {
            first = null;
        }

        if (second == null) {
            second = null;
        }

        return Arrays.equals(first, second);
    }

    public static boolean longArraysEqual(long[] first, long[] second) {
        if (first == null) {
            first = null;
        }

        if (second == null) {
            second = null;
        }

        return Arrays.equals(first, second);
    }

    public static OnlineMapInfo toOnlineMapInfo(final MapInfo info, final String cdnPrefix) {
        OnlineMapInfo onlineInfo = new OnlineMapInfo();

        onlineInfo.mapName = info.mapName;
        // The map's file name doubles as its online id and as the path segment joined into the
        // tile URL.
        onlineInfo.mapId = info.fileName;
        String fileName = onlineInfo.mapId;
        // The three %d placeholders for x, y and z stay unfilled in the stored baseURL.
        onlineInfo.baseURL = StringUtils2.joinUrl(cdnPrefix, fileName, "&x=%d&y=%d&z=%d");
        onlineInfo.order = "vm";
        // The zoom range and the lat/lng bounding box are copied unchanged from the stored map.
        onlineInfo.minZoom = info.minZoom;
        onlineInfo.maxZoom = info.maxZoom;
        onlineInfo.maxLat = info.maxLat;
        onlineInfo.minLat = info.minLat;
        onlineInfo.maxLng = info.maxLng;
        onlineInfo.minLng = info.minLng;
        return onlineInfo;
    }

    public static final boolean isResolved(AnnotatedKotlinType type) {
        return ResolutionUtils.check(type);
    }

    /**
     * The instance is created on the first call and stored in TextSegmenter.thirdInstance, so
     * later calls return that same object.
     */
    public static TextSegmenter getInstance() {
        TextSegmenter textSegmenter = TextSegmenter.thirdInstance;
        if (textSegmenter == null) {
            textSegmenter = new TextSegmenter((byte) 2);
            TextSegmenter.thirdInstance = textSegmenter;
        }
        return textSegmenter;
    }

    public static final QualifiedName childWithLabel(QualifiedName parent, String label) {
        // The label is first turned into an Identifier, then appended as a child of parent.
        return parent.child(Identifier.fromString(label));
    }

    public static PageLoader getLocalStyle(Composer composer) {
        // Reads the composition local keyed by TypeMappings2.DEFAULT_ENCODER; the cast throws
        // ClassCastException if the provided value is not a PageLoader.
        return (PageLoader) composer.consume(TypeMappings2.DEFAULT_ENCODER);
    }

    public static SafeParcelable createFromBytes(byte[] bytes, Parcelable.Creator creator) {
        // A null creator fails here, before any Parcel is taken from the pool.
        Preconditions5.checkNotNull(creator);
        Parcel obtain = Parcel.obtain();
        // bytes must be non-null, because bytes.length throws NullPointerException otherwise;
        // createFromBase64 hits the same error for a null string.
        obtain.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so rewinding to 0 lets the
        // creator read from the start.
        obtain.setDataPosition(0);
        SafeParcelable parcelable = (SafeParcelable) creator.createFromParcel(obtain);
        // The parcel is recycled only after the creator has finished reading the object from it.
        obtain.recycle();
        return parcelable;
    }

    public static final String getStringRes(int resId, Composer composer) {
        // The configuration value is discarded, but reading it makes this composition depend on
        // it. The string is therefore looked up again when the configuration, such as the locale,
        // changes.
        composer.consume(AndroidLocals.localConfiguration);
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        return context.getResources().getString(resId);
    }

    public static final void AnimatedIndicator(final FloatProvider age, final long size, Composer composer, final int changed) {
        composer.startRestartGroup(-1353562852);
        // Each parameter gets its own dirty bits: age uses 4 for changed and 2 for same, size uses
        // 32 for changed and 16 for same. Both are merged with the caller's flags.
        int dirty = (composer.changed(age) ? 4 : 2) | changed | (composer.changed(size) ? 32 : 16);
        // The masked value equals 18 only when both parameters report same and bit 0 is clear, and
        // then the body is skipped; any change, or a set bit 0, runs it.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Each rememberedValue call reads the next slot, so these four remember blocks must
            // run in exactly this order on every composition.
            Object rememberedPath = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedPath == empty) {
                PathWrapper newPath = PathUtils.createPathWrapper();
                rememberedPath = newPath;
                // The Path is created once and reused across recompositions; fill mode 1 is set
                // only at creation.
                newPath.setFillMode(1);
                composer.updateRememberedValue(rememberedPath);
            }
            PathWrapper progressPath = (PathWrapper) rememberedPath;

            Object rememberedTarget = composer.rememberedValue();
            if (rememberedTarget == empty) {
                // Remembered once: a lazily computed state derived from age, which serves as the
                // animation target.
                rememberedTarget = StateHolder.createLazy(new DispatchFunction6(age, (byte) 25));
                composer.updateRememberedValue(rememberedTarget);
            }
            // Animates toward the target's current float; the returned state changes on each
            // animation frame.
            ObservableValue animatedProgress = (ObservableValue) AnimateFloatAsStateKt.animateFloatAsState(
                    ((Number) ((ObservableValue) rememberedTarget).getValue()).floatValue(),
                    AnimationSpecs.specFor(AudioMode.DefaultEffects, composer),
                    composer);

            int ageBits = dirty & 0xe;
            Object rememberedIndicator = composer.rememberedValue();
            // ageBits == 4 means age changed, so the indicator lambda is rebuilt to capture the
            // new age.
            if (ageBits == 4 || rememberedIndicator == empty) {
                rememberedIndicator = new DispatchFunction1(age, (byte) 28);
                composer.updateRememberedValue(rememberedIndicator);
            }
            Function1 indicator = (Function1) rememberedIndicator;

            AtomicInteger atomicInteger = IdGenerator.counter;
            LambdaBuilderElement lambdaBuilderElement = new LambdaBuilderElement(indicator);
            // Wraps the indicator element with 16 units of padding on every side.
            ActionHandler2 boxPadded = PaddingPresets.paddingUniform(lambdaBuilderElement, 16f);

            // The drawing lambda is rebuilt when age or size changed, or when the animated state
            // or the path instance differs from the last composition. (dirty & 112) == 32 is the
            // size-changed code.
            boolean changedState = ageBits == 4 | composer.changed(animatedProgress) | ((dirty & 112) == 32) | composer.changedInstance(progressPath);
            Object rememberedValue = composer.rememberedValue();
            if (changedState || rememberedValue == empty) {
                RealmCallback nodeFactory = new RealmCallback(age, animatedProgress, size, progressPath);
                composer.updateRememberedValue(nodeFactory);
                rememberedValue = nodeFactory;
            }

            ComposeParcelUtils.DecoratedContent(boxPadded, (Function1) rememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition.
        // Otherwise the restart lambda calls this function again with the same age, size and
        // flags.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new InvocationAdapter(age, size, changed));
        }
    }

    /**
     * Streams the Element-typed items obtained from el, keeps those accepted by a FilterPredicate,
     * and collects them into a SyncedItemList.
     */
    public static SyncedItemList filterByType(ItemMatcher matcher, Element el) {
        Stream stream;
        // Drag mode selects predicate variant 1 and every other case variant 0; both branches
        // reset matcher before building the stream.
        if (matcher.isDragEnabled()) {
            matcher.reset();
            stream = AppUtils2.streamOfType(el, Element.class)
                    .filter(
                            new FilterPredicate(
                                    matcher,
                                    el,
                                    (byte) 1
                            )
                    );
        } else {
            matcher.reset();
            stream = AppUtils2.streamOfType(el, Element.class)
                    .filter(
                            new FilterPredicate(
                                    matcher,
                                    el,
                                    (byte) 0
                            )
                    );
        }
        // Streams are lazy, so the predicate runs only here during collect, between the first
        // reset and the last. BufferFactory supplies the target collection, and the cast assumes
        // it is a SyncedItemList.
        SyncedItemList result = (SyncedItemList) stream.collect(
                Collectors.toCollection(
                        new BufferFactory((byte) 2)
                )
        );
        // Leaves matcher reset after the predicate has run over every item.
        matcher.reset();
        return result;
    }

    /**
     * Replaces each %s, in order, with safeToString of the next argument. No other format syntax
     * exists, so %d or %% are copied as literal text.
     */
    public static String lenientFormat(String template, Object... args) {
        // The capacity guesses 16 characters per argument; the builder grows if that is too small.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            // Running out of placeholders stops substitution early. Fewer arguments than
            // placeholders leaves the extra %s in place, so ("a %s b %s", 1) gives "a 1 b %s".
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(safeToString(args[argIndex]));
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets.
        if (argIndex < args.length) {
            String separator = " [";
            while (argIndex < args.length) {
                builder.append(separator);
                builder.append(safeToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Drops every trigger whose name starts with room_fts_content_sync_ and leaves all other
     * triggers in place.
     */
    public static final void dropFtsSyncTriggers(Database connection) {
        connection.getClass();
        TriggerNameList triggers = BoundsUtils.newList();

        // All trigger names are read into a list and the cursor is closed before any DROP runs, so
        // the schema table is never changed while it is being queried.
        Statement cursor = connection.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.step()) {
                triggers.add(cursor.getText(0));
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                PlatformUtils.closeFinally(cursor, th);
            }
        }
        PlatformUtils.closeFinally(cursor, null);
        // Iterates a read-only view of the collected names; a database without triggers returns at
        // once.
        ListIterator triggerItr = CollectionUtils3.asReadOnly(triggers).listIterator(0);
        while (true) {
            ListIterator ruleIterator = triggerItr;
            if (!ruleIterator.hasNext()) {
                return;
            }
            String triggerName = (String) ruleIterator.next();
            // Only names with this prefix are dropped, and IF EXISTS keeps the statement from
            // failing if the trigger is already gone.
            if (StringChecks.startsWith(triggerName, "room_fts_content_sync_", false)) {
                SqlExecutor.execute(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    public static KeysetWrapper getPrimaryKeyset(KeysetRegistry2 keyset, CryptoTypeC registry) throws GeneralSecurityException {
        // A keyset without a valid primary key goes to throwGeneralSecurity with this message;
        // null is returned only if that call comes back.
        if (KeysetChecks.hasPrimary(keyset)) {
            keyset.annotations();
            PrimaryKey primaryKey = (PrimaryKey) registry.createPrimitive(keyset.primary());
            return new KeysetWrapper();
        } else {
            FirestoreErrorMapper.throwGeneralSecurity("keyset doesn't contain a valid primary key");
            return null;
        }
    }

    /**
     * Counterpart of createFromBytes: writes with flags 0 and takes the raw bytes before the
     * parcel is recycled.
     */
    public static byte[] toByteArray(SafeParcelable parcelable) {
        Parcel obtain = Parcel.obtain();
        parcelable.writeToParcel(obtain, 0);
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        return marshall;
    }

    /**
     * Treats duration as milliseconds. 3723000 gives 3723 seconds, which is 1 hour, 2 minutes and
     * 3 seconds, so "1:02:03"; 125000 gives "02:05" with no hour field.
     */
    public static final String formatDuration(long duration, Locale locale) {
        // Zero or negative durations give null rather than "00:00", so callers must handle missing
        // text.
        if (duration <= 0L) {
            return null;
        } else {
            long seconds = duration / 1000L;
            long hours = seconds / 3600;
            // seconds % 3600 drops whole hours before dividing, so minutes stays within 0 to 59.
            long minutes = seconds % 3600 / 60L;
            long remainingSeconds = seconds % 60L;
            // Arrays.copyOf only copies the varargs array; the locale decides which digits are
            // printed.
            return hours > 0L ? String.format(locale, "%d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, remainingSeconds}, 3)) : String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[]{minutes, remainingSeconds}, 2));
        }
    }

    /**
     * Lays out a box whose modifier adds a toggle element over suppressPadding, composes
     * fillHeight and track as its children, and hands its resolved defaults to the restart lambda.
     */
    public static final void ToggleSection(final boolean checked, final Function0<Unit> onCheckedChange, ActionHandler2 suppressPadding, ConverterHolder thumbContent, TextStyleConfig alignment, Function3 trackContent, ComposableLambdaImpl fillHeight, Composer composer, final int changed) {
        Integer changedFlags = 54;
        composer.startRestartGroup(-532332839);
        // Only checked, onCheckedChange and suppressPadding are compared; 0x36400 sets fixed bits
        // for the remaining slots instead of comparing them.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16) | (composer.changed(suppressPadding) ? 256 : 128) | 0x36400;
        Function3 track;
        TextStyleConfig contentAlignment;
        ConverterHolder thumbState;
        // The body is skipped only when the masked flags equal 599186 exactly, meaning every
        // checked slot reports same and bit 0 is clear.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
            // Bit 0 of changed marks a restart whose defaults were already resolved, so the
            // earlier values are reused instead of being computed again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                thumbState = thumbContent;
                contentAlignment = alignment;
                track = trackContent;
            } else {
                // With an empty inputs array the saved thumb state has no keys. It is kept across
                // recompositions and restored after state saving through
                // ConverterHolder.CONVERTER.
                Object[] inputs = new Object[0];
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new LazyProvider3((byte) 20);
                    composer.updateRememberedValue(remembered);
                }
                Function0 init = (Function0) remembered;
                thumbState = (ConverterHolder) RememberHelpers.rememberSaveable(inputs, ConverterHolder.CONVERTER, init, composer, 384);
                contentAlignment = RealmTransport.TOP_START;
                // The default track is a remembered composable lambda over thumbState and checked.
                track = ByteUtils.rememberState(1028036671, new RecomposeBlock(thumbState, checked), composer);
            }
            composer.endDefaults();
            float trackWidth = IndicatorComposables2.trackWidth;
            ActionHandler2 toggleable = suppressPadding.then(new SwitchNodeElement(checked, onCheckedChange, thumbState, trackWidth));
            MeasurePolicy measurePolicy = DrawUtils.measurePolicy(contentAlignment, false);
            // The steps below reuse or create the UI node, then set its measure policy,
            // composition locals, key hash and modifier through the node's setters.
            int compositeKeyHash = PlatformUtils.hashOf(composer);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ActionHandler2 materialized = BaseHost.materialize(composer, toggleable);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.uiNodeFactory);
            } else {
                composer.useNode();
            }
            PlatformUtils.getOrPut(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            PlatformUtils.getOrPut(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the stored hash differs.
            if (composer.getInserting() || !ComposeParcelUtils.nullSafeEquals(composer.rememberedValue(), compositeKeyHash)) {
                HashUtils.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            PlatformUtils.getOrPut(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            ComposableScope scope = ComposableScope.INSTANCE;
            // Both children receive the same scope and the flag value 54.
            fillHeight.invoke(scope, composer, changedFlags);
            track.invoke(scope, composer, changedFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            thumbState = thumbContent;
            contentAlignment = alignment;
            track = trackContent;
        }
        // The restart lambda receives the resolved thumbState, contentAlignment and track, so a
        // restart does not resolve the defaults again.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartFunction(checked, onCheckedChange, suppressPadding, thumbState, contentAlignment, track, fillHeight, changed));
        }
    }

    /**
     * Returns a new ArrayList with only the parameters whose kind is VALUE, in their original
     * order.
     */
    public static final ArrayList getValueParameters(ReflectiveFunction function) {
        function.getClass();
        Iterable parameters = function.getParameters();
        ArrayList destination = new ArrayList<>();
        for (Object element : parameters) {
            ValueParameter parameter = (ValueParameter) element;
            if (parameter.getKind() == DeclarationDescriptor2.VALUE) {
                destination.add(element);
            }
        }
        return destination;
    }

    public static final boolean isPrimitiveNode(Element2 element) {
        element.getClass();
        ReplacingType node = element.getNode();
        // True for an ErrorTypeNode, or for a BoundedType whose lower bound is one; an error only
        // in the upper bound does not count.
        if (node instanceof ErrorTypeNode) {
            return true;
        } else if (node instanceof BoundedType && ((BoundedType) node).lowerBound() instanceof ErrorTypeNode) {
            return true;
        } else {
            return false;
        }
    }

    public static final AnnotatedKotlinType getUpperBound(Element2 element) {
        element.getClass();
        ReplacingType node = element.getNode();
        // A BoundedType gives its upper field, a plain AnnotatedKotlinType is its own bound, and
        // any other node kind goes to throwNoWhenBranch.
        if (node instanceof BoundedType) {
            return ((BoundedType) node).upper;
        } else if (node instanceof AnnotatedKotlinType) {
            return (AnnotatedKotlinType) node;
        } else {
            DispatchHelper.throwNoWhenBranch();
            return null;
        }
    }

    public static final String firstNonBlank(String street, String number, String postcode, String city) {
        street.getClass();
        // Keeps only the part before the first comma, trimmed, so "Main St 5, Springfield" gives
        // "Main St 5".
        String formattedStreet = StringUtils.trimmed(StringUtils.substringBefore(street, ',')).toString();
        if (formattedStreet.length() > 0) {
            return formattedStreet;
        }

        // Used only when the street part is blank. For example, street ", Berlin" with number 12
        // and postcode 10115 gives "12 · 10115".
        String joined = CollectionOps.joinToString(ArrayUtils.toList(new String[]{number, postcode}), " · ", null, null, null, 62);

        if (joined.length() == 0) {
            // An empty join falls back to city, which is returned exactly as given.
            return city;
        }
        return joined;
    }

    /**
     * Picks the replacement by the runtime type of e and passes request and errorType to the new
     * exception's constructor.
     */
    public static Exception toCredentialException(DomError request, String errorType, Exception e) {
        try {
            if (e instanceof CreatePublicKeyCredentialDomException) {
                // This type string is built only for the emptiness check below and is not stored
                // in the result.
                String type = "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(request.getType());
                CreatePublicKeyCredentialDomException createException = new CreatePublicKeyCredentialDomException(request, errorType);
                if (type.length() > 0) {
                    return (createException);
                }
                ErrorHelpers.illegalArgument("type must not be empty");
                throw null;
            } else if (e instanceof GetPublicKeyCredentialDomException) {
                return (new GetPublicKeyCredentialDomException(request, errorType));
            } else {
                // Any other kind of exception becomes a FrameworkClassParsingException.
                throw new FrameworkClassParsingException();
            }
        } catch (Throwable thrown) {
            // Everything caught is rethrown unchanged, including the
            // FrameworkClassParsingException above, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The returned sequence is lazy: the suspend lambda over view runs only when iteration starts.
     */
    public static final IterableSource attachToView(View view) {
        view.getClass();
        ViewChildrenSuspendLambda result = new ViewChildrenSuspendLambda(view);
        // IterableSource starts a Function2 (scope, continuation) as the sequence block.
        Function2 block = (scope, completion) -> result.invoke((SequenceScope) scope, (Continuation) completion);
        return new IterableSource(block, (byte) 1);
    }

    public static LocaleList parseLocaleList(String tags) {
        // Expects comma-separated BCP 47 language tags, as LocaleList.forLanguageTags reads them.
        return LocaleList.forLanguageTags(tags);
    }

    public static SafeParcelable createFromBase64(String str, Parcelable.Creator creator) {
        // Flag value 10 is Base64.URL_SAFE combined with Base64.NO_WRAP, so the text is decoded
        // with the URL-safe alphabet.
        return createFromBytes(str == null ? null : Base64.decode(str, 10), creator);
    }

    public static final IteratorProvider getParentNode(View view) {
        // The sequence starts at the direct parent, not at the view itself, and each next element
        // comes from ViewParentGetParentFunction.
        ViewParent parent = view.getParent();
        return Sequences.generate(ViewParentGetParentFunction.INSTANCE, parent);
    }

    // Writes entries as "key : value", separated by ",\n  ".
    public static final void appendMapEntries(StringBuilder builder, Iterator iterator, TaskDispatcher2 dispatcher) throws IOException {
        // For example, entries a=1 and b=2 give "a : 1,\n  b : 2". No separator comes before the
        // first entry or after the last, and an empty iterator writes nothing.
        Appendable out = builder;
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Both keys and values are converted through TaskDispatcher2.toCharSequence before
            // appending.
            out.append(TaskDispatcher2.toCharSequence(entry.getKey()));
            out.append((CharSequence) " : ");
            out.append(TaskDispatcher2.toCharSequence(entry.getValue()));

            while (true) {
                if (!iterator.hasNext()) break;
                out.append((CharSequence) ",\n  ");
                Map.Entry nextEntry = (Map.Entry) iterator.next();
                out.append(TaskDispatcher2.toCharSequence(nextEntry.getKey()));
                out.append((CharSequence) " : ");
                out.append(TaskDispatcher2.toCharSequence(nextEntry.getValue()));
            }
        }
    }

    public static boolean shortArraysEqual(short[] first, short[] second) {
        if (first == null) {
            first = null;
        }

        if (second == null) {
            second = null;
        }

        return Arrays.equals(first, second);
    }

    /**
     * Rounds any inexact quotient away from zero, because mode is fixed to UP. 7/2 gives 3
     * remainder 1, so 4; -7/2 gives -3 remainder -1 with signum -1, so -4.
     */
    public static int divideRounded(int dividend, int other) {
        RoundingMode mode = RoundingMode.UP;
        // A zero divisor throws ArithmeticException with the same message as Java's own integer
        // division.
        if (other == 0) {
            throw new ArithmeticException("/ by zero");
        } else {
            int div = dividend / other;
            // Java division truncates toward zero, so rem has the dividend's sign and is zero only
            // for exact quotients, which are returned unchanged.
            int rem = dividend - other * div;
            if (rem == 0) {
                return div;
            } else {
                // +1 or -1 depending on the sign of the exact quotient
                int signum = 1 | (dividend ^ other) >> 31;
                // signum comes from the sign bit of dividend ^ other: it is -1 when exactly one
                // operand is negative, otherwise 1.
                boolean increment;
                switch (mode) {
                    case UNNECESSARY:
                    case DOWN:
                        increment = false;
                        break;
                    case UP:
                        increment = true;
                        break;
                    case CEILING:
                        increment = signum > 0;
                        break;
                    case FLOOR:
                        increment = signum < 0;
                        break;
                    case HALF_EVEN:
                    case HALF_DOWN:
                    case HALF_UP:
                        int absRem = Math.abs(rem);
                        // Compares the remainder with what is left of the divisor without halving
                        // it, so odd divisors need no fractions; a positive result means more than
                        // half.
                        int cmpRemToHalfDivisor = absRem - (Math.abs(other) - absRem);
                        if (cmpRemToHalfDivisor == 0) {
                            increment = false;
                        } else {
                            increment = cmpRemToHalfDivisor > 0;
                        }
                        break;
                    default:
                        throw new AssertionError();
                }

                // Adding signum moves the result one step away from zero in the quotient's
                // direction.
                return increment ? div + signum : div;
            }
        }
    }

    public static LocalNavigatorHolder getLocalNavigator(Composer composer) {
        // Reads LOCAL_NAVIGATOR from the current composition; the cast throws ClassCastException
        // if the provided value has another type.
        return (LocalNavigatorHolder) composer.consume(CompositionLocalReader.LOCAL_NAVIGATOR);
    }

    public static String getStringResource(int resid, String str) {
        return StringConcat.prefixed(resid, str);
    }

    public static boolean canUseHardwareBitmap(BitmapFactory.Options options) {
        // Any SDK other than 34, or any config other than HARDWARE, gives false without touching
        // the cache.
        if (Build.VERSION.SDK_INT != 34 || options.inPreferredConfig != Bitmap.Config.HARDWARE) {
            return false;
        }
        // The cached value is unboxed, so a non-Boolean value would throw ClassCastException here.
        return (Boolean) resultCache.get();
    }

    /**
     * Mirrors getUpperBound but returns the lower field of a BoundedType.
     */
    public static final AnnotatedKotlinType getLowerBound(Element2 element) {
        element.getClass();
        ReplacingType node = element.getNode();
        if (node instanceof BoundedType) {
            return ((BoundedType) node).lower;
        } else if (node instanceof AnnotatedKotlinType) {
            return (AnnotatedKotlinType) node;
        } else {
            DispatchHelper.throwNoWhenBranch();
            return null;
        }
    }

    /**
     * Strokes an open three-point V shape, sized by params.y, placed near the top of bounds and
     * rotated, then restores the draw context.
     */
    public static final void drawStar(DrawScope scope, PathWrapper starPath, Rect2 bounds, long starColor, float alpha, Point3 params) {
        // Resetting clears the reused path, so repeated calls do not pile up segments.
        starPath.reset();
        Path path = starPath.path;

        path.moveTo(0.0f, 0.0f);
        float baseWidth = scope.dpToPx(10.0f);
        float scale = params.y;
        // With scale 1 the points are (0,0), (5dp,5dp) and (10dp,0): a V 10dp wide and 5dp deep,
        // with its apex at the bottom in screen coordinates.
        path.lineTo(baseWidth * scale / 2.0f, scope.dpToPx(5.0f) * scale);
        path.lineTo(scope.dpToPx(10.0f) * scale, 0.0f);

        // size is half the smaller side of bounds. The middle of the V is placed that far to the
        // right of the left edge and 2.5dp above the top edge.
        float size = Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2.0f;
        float halfWidth = scope.dpToPx(10.0f) * scale / 2.0f;
        // The high 32 bits of packedOrigin hold the bits of the x float, and the low 32 bits hold
        // the bits of y.
        float offsetX = Float.intBitsToFloat((int) (bounds.packedOrigin() >> 32)) + size - halfWidth;
        float offsetY = Float.intBitsToFloat((int) (bounds.packedOrigin() & 0xffffffffL)) - scope.dpToPx(2.5f);
        // Offsets are packed as two float bit patterns in one long.
        starPath.translate((long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL);

        // The angle is params.x minus 2.5dp converted to pixels, and it is passed to rotate
        // together with the scope's packed size.
        float rotationDegrees = params.x - scope.dpToPx(2.5f);
        long size2 = scope.getSize();

        BackingStore store = scope.getDrawContext();
        // The saved value is handed to CanvasRestore.restore in finally, which runs even if
        // drawShape throws.
        long savedState = store.getSize();
        store.getCanvas().onReset();
        try {
            store.transform.rotate(rotationDegrees, size2);
            scope.drawShape(starPath, starColor, alpha, new StrokeStyle2(scope.dpToPx(2.5f), 0.0f, 0, 0, 30));
        } finally {
            CanvasRestore.restore(store, savedState);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time. The declared
        // return type lets callers write throw sneakyThrow(t), so the compiler sees the statement
        // end.
        throw (T) thrown;
    }

    /** The type's node when it is a simple (non-flexible) type; otherwise null. */
    public static final AnnotatedKotlinType asSimpleType(Element2 type) {
        ReplacingType node = type.getNode();
        return node instanceof AnnotatedKotlinType ? (AnnotatedKotlinType) node : null;
    }

    /** The type's node when it is a flexible type with lower and upper bounds; otherwise null. */
    public static final BoundedType asFlexibleType(Element2 type) {
        ReplacingType node = type.getNode();
        return node instanceof BoundedType ? (BoundedType) node : null;
    }

    /** Whether the type constructor stands for a class (its declaration is a classifier). */
    public static final boolean isClassConstructor(MethodDescriptor constructor) {
        return constructor.getVisibility() instanceof AbstractClassifier;
    }

    /**
     * Whether a value of the type may be null: marked nullable, a flexible type whose upper bound is
     * nullable, or an intersection with a nullable member.
     */
    public static final boolean isNullableType(Element2 type) {
        if (type.isMarkedNullable()) {
            return true;
        }
        BoundedType flexible = asFlexibleType(type);
        // Recurses into the upper bound and then into each intersection member, returning true at
        // the first nullable one.
        if (flexible != null && isNullableType(flexible.upper)) {
            return true;
        }
        MethodDescriptor constructor = type.getConstructor();
        if (constructor instanceof IntersectionType) {
            for (Object member : ((IntersectionType) constructor).types) {
                if (isNullableType((Element2) member)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the type carries an annotation with the given qualified name. */
    public static final boolean hasAnnotation(Element2 type, QualifiedName fqName) {
        return type.getAnnotations().findAnnotation(fqName) != null;
    }

    /**
     * The upper bound that stands for a type parameter: the first bound that is a class other than
     * an interface or annotation class, else the first bound.
     */
    public static final Element2 getRepresentativeUpperBound(TypeVariableDescriptor parameter) {
        java.util.List bounds = parameter.getUpperBounds();
        for (Object bound : bounds) {
            // A bound counts only when its classifier is a ResultData whose kind is neither
            // INTERFACE nor ANNOTATION_CLASS.
            NavigationContext declaration = ((Element2) bound).getConstructor().getVisibility();
            if (declaration instanceof ResultData) {
                ClassKind2 kind = ((ResultData) declaration).getClassKind();
                if (kind != ClassKind2.INTERFACE && kind != ClassKind2.ANNOTATION_CLASS) {
                    return (Element2) bound;
                }
            }
        }
        // With no such bound the first bound is used; an empty bound list throws
        // IndexOutOfBoundsException here.
        return (Element2) bounds.get(0);
    }

    /** Whether the type stands for what could not be resolved: its classifier is an error class. */
    public static final boolean isErrorType(Element2 type) {
        return ErrorChecks.isError(type.getConstructor().getVisibility());
    }
}
