/*
 * Collects static helpers for several unrelated jobs: turning Kotlin protobuf class metadata into
 * model objects, map tile geometry and tile paths, text layout and accessibility checks on floats
 * packed into longs, UTF-8 encoding, decoding and validation, and finding an activity's parent.
 * The metadata decoders form one chain: decodeClass or decodeFunctionPackage builds a
 * DecodeContext, decodeMembers hands each function and property to decodeFunction and
 * decodeProperty, and those recurse into decodeType, decodeTypeParameter, decodeValueParameter and
 * loadVersionRequirement. Each decoder calls ctx.extend with its own type parameters before
 * decoding nested types. The only mutable static state is cacheDir, which getMapsDir fills in
 * lazily; the other static fields are set once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.PointF;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzamd;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.km.InconsistentKotlinMetadataException;

import okhttp3.MultipartBody;

/**
 * Nearly every member is static; the instance methods are the executor lock pair, the two empty
 * animation callbacks and addPart.
 */
public abstract class AppPaths implements AnimListener {

    /**
     * Written only by getMapsDir once the external files directory resolves. It is volatile so
     * other threads see the File once it is set; two threads racing on the first call may each
     * build one, and the last write stays.
     */
    public static volatile File cacheDir;

    public static final float[] table = new float[91];
    public static final ConfigSupplier defaultConfigSupplier = new ConfigSupplier((byte) 1);
    public static final AccessibilityKey testTagsAsResourceId = new AccessibilityKey("TestTagsAsResourceId", false, new SemanticsMerger((byte) 6));
    public static final AccessibilityKey accessibilityClassName;
    public static final AccessibilityKey credentialRequest;
    public static final String[] reservedEventNames;
    public static final String[] firebaseParamNames;
    static {
        // The parent's class name wins, as for TestTag.
        Function2 serializer = (parent, child) -> parent;
        accessibilityClassName = new AccessibilityKey("AccessibilityClassName", true, serializer);
        credentialRequest = new AccessibilityKey("CredentialRequest", false, new SemanticsMerger((byte) 7));
        // Both arrays hold 15 entries and line up by position, e.g. index 0 pairs
        // firebase_last_notification with _ln. Adding or removing a name in one array needs the
        // same change at the same index in the other.
        reservedEventNames = new String[]{"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};
        // Indices 10 and 13 both hold _sno, and 11 and 14 both hold _sid, so ga_session_number and
        // session_number share one short name, as do ga_session_id and session_id.
        firebaseParamNames = new String[]{"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};
    }

    /**
     * Builds a version requirement from the entry with this id in the table held in
     * ctx.typeParams. The version kind maps by ordinal 0, 1, 2 to LANGUAGE_VERSION,
     * COMPILER_VERSION and API_VERSION, and the severity maps 0, 1, 2 to WARNING, ERROR and
     * HIDDEN. When no entry exists and ctx.allowMissing is set, nothing throws: the result gets
     * kind UNKNOWN, level HIDDEN, a null error code and message, and Version.DEFAULT. decodeClass,
     * decodeFunction, decodeProperty and decodeMembers all call it for each requirement id they
     * read.
     */
    public static final CompassBinding loadVersionRequirement(int id, DecodeContext ctx) {
        CompassBinding requirement = new CompassBinding();
        CompassBinding item = Features.findVersionRequirement(id, (ScreenContext) ctx.nameResolver, (ListHolder) ctx.typeParams);
        // Without allowMissing a bad id fails here, before any field of the result is set.
        if (item == null && !ctx.allowMissing) {
            throw new InconsistentKotlinMetadataException("No VersionRequirement with the given id in the table", 0);
        }
        VersionKind versionKind = null;
        if (item != null) {
            versionKind = item.getVersionKind();
        }
        final RequirementVersion version;
        // A null kind covers both a missing entry and an entry whose kind is unset; both become
        // UNKNOWN.
        if (versionKind == null) {
            version = RequirementVersion.UNKNOWN;
        } else {
            // Any ordinal past 2 goes to throwNoWhenBranch; the return after it is only reached if
            // that helper returns.
            switch (versionKind.ordinal()) {
                case 0:
                    version = RequirementVersion.LANGUAGE_VERSION;
                    break;
                case 1:
                    version = RequirementVersion.COMPILER_VERSION;
                    break;
                case 2:
                    version = RequirementVersion.API_VERSION;
                    break;
                default:
                    DispatchHelper.throwNoWhenBranch();
                    return null;
            }
        }
        DiagnosticSeverity severity = null;
        if (item != null) {
            severity = item.getSeverity();
        }
        final RequirementLevel level;
        // A null severity becomes HIDDEN, the same level as ordinal 2.
        if (severity == null) {
            level = RequirementLevel.HIDDEN;
        } else {
            switch (severity.ordinal()) {
                case 0:
                    level = RequirementLevel.WARNING;
                    break;
                case 1:
                    level = RequirementLevel.ERROR;
                    break;
                case 2:
                    level = RequirementLevel.HIDDEN;
                    break;
                default:
                    DispatchHelper.throwNoWhenBranch();
                    return null;
            }
        }
        // The kind goes in through setHost and the version numbers through setPaintStyle; the
        // setter names do not match the data they carry.
        requirement.setHost(version);
        requirement.setLevel(level);
        requirement.setErrorCode(item != null ? item.getErrorCode() : null);
        requirement.setMessage(item != null ? item.getMessage() : null);
        // The three numbers go into a fresh Version, so the result never holds the table's own
        // instance.
        Version requiredVersion = (item != null ? item.getHost() : Version.DEFAULT);
        final int major = requiredVersion.major;
        final int minor = requiredVersion.minor;
        final int patch = requiredVersion.patch;
        requirement.setPaintStyle(new Version(major, minor, patch));
        return requirement;
    }

    /**
     * Returns whether the bidi direction changes at offset. At the start or visible end of a line
     * the run direction at offset is compared with the paragraph direction. Inside a line it is
     * compared with the run direction at offset - 1, which exists because such an offset is past
     * the line start.
     */
    public static final boolean isBoundary(TextLayoutResult layout, int offset) {
        MultiParagraph paragraphs = layout.multiParagraph;
        int line = paragraphs.getLineForOffset(offset);
        return offset == layout.getLineStartForOffset(line) || offset == paragraphs.getLineEnd(line, false) ? layout.getParagraphDirection(offset) != layout.getBidiRunDirection(offset) : layout.getBidiRunDirection(offset) != layout.getBidiRunDirection(offset - 1);
    }

    /**
     * Returns the lat/lng bounds of slippy-map tile (x, y) at zoom. With zoom 1, x 0, y 0: tiles =
     * 2, span = 180, lon = -180; lat = yToLatitude(180) ≈ 85.0511 and lat2 = yToLatitude(0) = 0,
     * so the bounds run from (0, -180) to (85.0511, 0).
     */
    public static LatLngBounds tileBounds2(int x, int y, int zoom) {
        // 1 << zoom overflows past zoom 30 and turns negative at 31, so zoom must stay in 0..30.
        final double tiles = 1 << zoom;
        final double span = 360.0 / tiles;
        final double lon = x * span + -180.0;
        final double row = y;
        // The row is turned into a Mercator y in degrees, 180 at the top edge and -180 at the
        // bottom, before conversion. Row y gives the north edge and row y + 1 the south edge.
        final double lat = yToLatitude(180.0 - row / tiles * 360.0);
        final double lat2 = yToLatitude(180.0 - (row + 1.0) / tiles * 360.0);
        return new LatLngBounds(new LatLng(lat2, lon), new LatLng(lat, lon + span));
    }

    /**
     * A Compose restartable function that renders content with config through Dispatcher5.render.
     * It skips the call when the composer reports that neither argument changed, and it registers
     * a CallbackInvoker so the runtime can run it again with the same arguments.
     */
    public static final void ContentHost(final ConfigBlock config, final ContinuationBlock content, final Composer composer, final int changed) {
        composer.startRestartGroup(2080741862);
        int dirty = changed;
        // Bits 1 to 3 of changed describe config. When the caller left them unset,
        // composer.changed decides: 4 means changed and 2 means the same.
        if ((changed & 0x6) == 0x0) {
            dirty = (changed | (composer.changed(config) ? 4 : 2));
        }
        // Bits 4 to 6 do the same for content, using 32 for changed and 16 for the same.
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.changed(content) ? 32 : 16);
        }
        // (dirty & 0x13) == 0x12 means both arguments are known to be the same and the force bit
        // 0x1 is clear; only then is the body skipped.
        if (composer.shouldExecute((dirty & 0x13) != 0x12, dirty & 0x1)) {
            // 0x7E passes on the bits for both arguments (bits 1 to 6) and drops the force bit.
            Dispatcher5.render(config, content, composer, (dirty & 0x7E));
        }
        else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger a restart; then
        // no restart lambda is needed.
        final androidx.compose.runtime.ScopeUpdateScope request = composer.endRestartGroup();
        if (request != null) {
            // The lambda keeps the caller's changed value, not dirty, so a restart runs the same
            // change checks again.
            request.updateScope(new CallbackInvoker(config, content, changed, (byte) 1));
        }
    }

    /**
     * Returns true when the summed vertical distance between consecutive items' packedOrigin
     * values is smaller than the summed horizontal distance, meaning the items spread along x.
     * Lists with fewer than two items return true.
     */
    public static final boolean areAllClose(final ArrayList list) {
        if (list.size() >= 2) {
            List offsets;
            if (list.size() <= 1) {
                offsets = EmptyList.INSTANCE;
            }
            else {
                // One delta per neighbouring pair: the absolute x and y differences of their
                // packedOrigin, packed into a long with x in the high 32 bits and y in the low.
                // For origins (0,0), (10,2), (20,5) the deltas are (10,2) and (10,3).
                final ArrayList deltas = new ArrayList<>();
                Object previous = list.get(0);
                final int last = list.size() - 1;
                int i = 0;
                while (i < last) {
                    i++;
                    final Object current = list.get(i);
                    final NodeTree node = (NodeTree) current;
                    final NodeTree previousNode = (NodeTree) previous;
                    final float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.getScrollTarget().packedOrigin() >> 32))
                            - Float.intBitsToFloat((int) (node.getScrollTarget().packedOrigin() >> 32)));
                    final float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.getScrollTarget().packedOrigin() & 0xFFFFFFFFL))
                            - Float.intBitsToFloat((int) (node.getScrollTarget().packedOrigin() & 0xFFFFFFFFL)));
                    // floatToRawIntBits keeps the exact bits, and the mask stops the sign of the y
                    // word from spreading into the x word.
                    deltas.add(new PackedOffset((long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xFFFFFFFFL));
                    previous = current;
                }
                offsets = deltas;
            }
            long packedValue;
            // A single delta is used as it is; longer lists are folded left to right with
            // PackedOffset.plus.
            if (offsets.size() == 1) {
                packedValue = ((PackedOffset) CollectionUtils.firstOf(offsets)).packedValue;
            }
            else {
                if (offsets.isEmpty()) {
                    JoinUtils.throwUnsupported("Empty collection can't be reduced.");
                }
                Object accumulator = CollectionUtils.firstOf(offsets);
                final int last = offsets.size() - 1;
                if (1 <= last) {
                    int i = 1;
                    while (true) {
                        final long next = ((PackedOffset) offsets.get(i)).packedValue;
                        final long sum = PackedOffset.plus(((PackedOffset) accumulator).packedValue, next);
                        accumulator = new PackedOffset(sum);
                        if (i == last) {
                            break;
                        }
                        i++;
                    }
                }
                // For the three origins above the sum is (20,5); 5 < 20, so the list counts as
                // spread along x and the method returns true.
                packedValue = ((PackedOffset) accumulator).packedValue;
            }
            final float intBitsToFloat = Float.intBitsToFloat((int) (packedValue >> 32));
            // Equal sums, or a NaN in either sum, make the test false, so the method returns
            // false.
            if (!(Float.intBitsToFloat((int) (0xFFFFFFFFL & packedValue)) < intBitsToFloat)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Wraps the block in a CallbackFlowBuilder with an empty coroutine context, capacity -2 (the
     * kotlinx.coroutines default buffered capacity), and SUSPEND on overflow, so senders wait
     * while the buffer is full.
     */
    public static final CallbackFlowBuilder createSharedFlow(final Function2 function2) {
        final kotlinx.coroutines.channels.BufferOverflow behavior = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        final EmptyContext context = EmptyContext.INSTANCE;
        return new CallbackFlowBuilder(function2, context, -2, behavior);
    }

    /**
     * Orders two packed keys whose bit 0 and bit 1 are flags and whose high 32 bits are an x
     * float. A key with the first flag sorts first. Otherwise the key with the smaller x sorts
     * first, except that when both x values are non-negative and only one key has the second flag,
     * that key sorts first. E.g. x 2.0 and x 5.0 with the same flags give -1.
     */
    public static final int compareKeys(final long n, final long n2) {
        final boolean firstFlag = hasFirstFlag(n);
        final boolean firstFlag2 = hasFirstFlag(n2);
        if (firstFlag != firstFlag2) {
            return firstFlag ? -1 : 1;
        }
        // Math.signum of a NaN difference is NaN, and the int cast turns that into 0, so a NaN x
        // compares equal unless the flag rule applies.
        final int n3 = (int)Math.signum(unpackX(n) - unpackX(n2));
        if (Math.min(unpackX(n), unpackX(n2)) >= 0.0f && hasSecondFlag(n) != hasSecondFlag(n2)) {
            return hasSecondFlag(n) ? -1 : 1;
        }
        return n3;
    }

    /**
     * Bit 1 of a key packed as in compareKeys.
     */
    public static final boolean hasSecondFlag(final long n) {
        return (n & 0x2L) != 0x0L;
    }

    /**
     * Sets collection item info on host for a node that has the selected key and sits under an
     * ancestor with collection info. It counts the ancestor's listed descendants that also carry
     * selected and have a lower secondary order than node. That count becomes the column index
     * when areAllClose says the items run along x, and the row index otherwise.
     */
    public static final void updateVisibility(final AccessibilityNodeHost host, final NodeTree node) {
        final ConfigBuilder2 mergedParams = node.getMergedParams();
        final AccessibilityKey itemInfo = ColumnKeys.itemInfo;
        final Object value = mergedParams.values.get(itemInfo);
        // A node that already carries itemInfo is handed to unexpectedState and not processed.
        if (value != null) {
            DispatchHelper.unexpectedState();
            return;
        }
        // A node with no ancestor, or whose ancestor has no collection info, gets no item info.
        final NodeTree ancestor = node.findAncestor();
        if (ancestor == null) {
            return;
        }
        final ConfigBuilder2 ancestorParams = ancestor.getMergedParams();
        final AccessibilityKey collectionInfo = ColumnKeys.collectionInfo;
        if (ancestorParams.values.get(collectionInfo) == null) {
            return;
        }
        final ConfigBuilder2 ancestorParams2 = ancestor.getMergedParams();
        final AccessibilityKey gridKey = ColumnKeys.collectionInfo;
        final CollectionInfoData gridInfo = (CollectionInfoData) ancestorParams2.values.get(gridKey);
        // A negative row or column count in the ancestor's collection info also stops here.
        if (gridInfo != null && (gridInfo.rowCount < 0 || gridInfo.columnCount < 0)) {
            return;
        }
        final ConfigBuilder2 nodeParams = node.getMergedParams();
        final AccessibilityKey selectedKey = ColumnKeys.selected;
        // Only nodes with a selected value in their merged semantics become collection items.
        if (!nodeParams.values.contains(selectedKey)) {
            return;
        }
        final ArrayList list = new ArrayList<>();
        final List matching = NodeTree.collectMatching$default(4, ancestor);
        final int size = matching.size();
        int before = 0;
        for (int i = 0; i < size; i++) {
            final NodeTree child = (NodeTree) matching.get(i);
            final ConfigBuilder2 childParams = child.getMergedParams();
            if (childParams.values.contains(ColumnKeys.selected)) {
                list.add(child);
                // The comparison is strict, so node does not count itself if it is in the list.
                // With secondary orders 0, 1, 2 and node at 2, before ends at 2.
                if (child.cursor.getSecondaryOrder() < node.cursor.getSecondaryOrder()) {
                    before++;
                }
            }
        }
        if (list.isEmpty()) {
            return;
        }
        final boolean allClose = areAllClose(list);
        // Items spread along x form one row: row 0, column = before. Otherwise they form one
        // column: column 0, row = before.
        final int rowIndex = allClose ? 0 : before;
        final int columnIndex = allClose ? before : 0;
        final ConfigBuilder2 nodeParams2 = node.getMergedParams();
        Object selected = nodeParams2.values.get(ColumnKeys.selected);
        // A selected key mapped to null is reported as not selected.
        if (selected == null) {
            selected = Boolean.FALSE;
        }
        // Each item spans one row and one column.
        host.setCollectionItemInfo(CollectionItemWrapper.obtain((Boolean) selected, rowIndex, 1, columnIndex, 1));
    }

    /**
     * Builds the intent for navigating up from activity. The platform's parent intent wins;
     * otherwise the parent is read from the manifest through getParentActivityName. A parent that
     * has no parent of its own is started with Intent.makeMainActivity, any other with a plain
     * component intent.
     */
    public static Intent getUpIntent(BaseActivity activity) {
        final Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentActivityName;
        try {
            parentActivityName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException ex) {
            // Failing to find the activity's own component is reported through
            // throwIllegalArgumentCause, not returned as null.
            DispatchHelper.throwIllegalArgumentCause(ex);
            return null;
        }
        // No parent declared in the manifest or its meta-data means there is no up intent.
        if (parentActivityName == null) {
            return null;
        }
        final ComponentName componentName = new ComponentName(activity, parentActivityName);
        try {
            if (getParentActivityName(activity, componentName) == null) {
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException ex2) {
            return null;
        }
    }

    /**
     * Builds a string for a continuation without letting its toString break the caller.
     * DispatchedContinuation2 uses its own toString; any other continuation tries "text@hash". If
     * building that string throws, the result is the class name, '@', and the identity hash in
     * hex.
     */
    public static final String safeToString(final Continuation3 continuation) {
        if (continuation instanceof DispatchedContinuation2) {
            return ((DispatchedContinuation2) continuation).toString();
        }
        Object result;
        try {
            // The concatenation calls the continuation's toString, which is the call that may
            // throw.
            result = continuation + "@" + identityHex(continuation);
        } catch (Throwable e) {
            // The throwable is wrapped in Failure3 rather than rethrown, so the check below can
            // pick the fallback.
            result = new Failure3(e);
        }
        return (String) (ResultUtils.exceptionOrNull(result) != null
                ? new StringBuilder(continuation.getClass().getName())
                        .append('@')
                        .append(identityHex(continuation))
                        .toString()
                : result);
    }

    /**
     * Copies the five boolean options of JsonCodec.DEFAULT into a FlagSet, lets function1 change
     * them, then builds a new JsonCodec. The indent, class discriminator, discriminator mode,
     * alternative-names option, debug-info option and serializer module are taken from the
     * defaults and cannot be changed by the lambda.
     */
    public static JsonCodec newPrinter(final Function1 function1) {
        final JsonCodec defaults = JsonCodec.DEFAULT;
        defaults.getClass();
        final FlagSet builder = new FlagSet();
        final JsonConfig table = defaults.configuration;
        builder.tryFlag = table.encodeDefaults;
        builder.caseFlag = table.explicitNulls;
        builder.newFlag = table.ignoreUnknownKeys;
        builder.forFlag = table.isLenient;
        final String prettyPrintIndent = table.prettyPrintIndent;
        builder.elseFlag = table.coerceInputValues;
        final String classDiscriminator = table.classDiscriminator;
        final kotlinx.serialization.json.ClassDiscriminatorMode classDiscriminatorMode = table.classDiscriminatorMode;
        final boolean useAlternativeNames = table.useAlternativeNames;
        final Object serialRegistry = defaults.module;
        final boolean exceptionsWithDebugInfo = table.exceptionsWithDebugInfo;
        // The lambda runs after the defaults are copied, so anything it leaves alone keeps its
        // default value.
        function1.invoke(builder);
        // The check looks at the default indent of four spaces, not at anything the lambda set,
        // because the indent never passes through the builder.
        if (prettyPrintIndent.equals("    ")) {
            // The flags go into JsonConfig in the order tryFlag, newFlag, forFlag, caseFlag, which
            // differs from the order they were read; reordering either side changes which option
            // each flag sets.
            return new JsonCodec(new JsonConfig(builder.tryFlag, builder.newFlag, builder.forFlag, builder.caseFlag, prettyPrintIndent, builder.elseFlag, classDiscriminator, useAlternativeNames, classDiscriminatorMode, exceptionsWithDebugInfo), Objects.requireNonNull(serialRegistry));
        }
        Preconditions.fail("Indent should not be specified when default printing mode is used");
        return null;
    }

    /**
     * Same two steps as the second half of getUpIntent, but the parent is looked up in
     * componentName's package, and NameNotFoundException reaches the caller instead of becoming
     * null.
     */
    public static Intent getParentIntent(final BaseActivity activity, final ComponentName componentName) throws PackageManager.NameNotFoundException {
        final String parentActivityName = getParentActivityName(activity, componentName);
        if (parentActivityName == null) {
            return null;
        }
        final ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        // A parent with no parent of its own gets a main-activity intent, as in getUpIntent.
        if (getParentActivityName(activity, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }

    /**
     * Decodes a class proto into a ClassModel. It builds a DecodeContext from the name resolver,
     * the proto's type table and its requirement table, extends it with the class's type
     * parameters, and passes that context to every nested decoder. Fields are filled as they
     * stand: annotations takes the type parameters, constructors the supertypes, enumEntries the
     * constructors, options the nested class names, nestedClasses and interfaces the enum entries,
     * typeParameters the sealed subclasses, imports the version requirements and externals the
     * annotations.
     */
    public static ClassModel decodeClass(final ClassProto proto, final ScreenContext nameResolver, final boolean l10NFlag, final int mask) {
        // Bit 0x2 of mask replaces l10NFlag with false, so a caller can pass a placeholder flag
        // and still get false.
        final boolean lenient = (mask & 0x2) != 0x0 ? false : l10NFlag;
        // The getClass() calls here and below only throw NullPointerException early on a null
        // value; their results are not used.
        proto.getClass();
        nameResolver.getClass();
        final ClassModel classModel = new ClassModel();
        // A proto without a type table fails here, before any part of the model is built.
        final ConnectionFailedAdapter typeTable = new ConnectionFailedAdapter(Objects.requireNonNull(proto.typeTable));
        final ListHolder empty = ListHolder.EMPTY;
        final KindProto typeProvider = proto.typeProvider;
        typeProvider.getClass();
        final ListHolder requirements = RequirementTables.fromProto(typeProvider);
        final EmptyList emptyItems = EmptyList.INSTANCE;
        final DecodeContext context = new DecodeContext(nameResolver, typeTable, requirements, lenient, emptyItems, 16);
        final List typeParams = proto.typeParams;
        typeParams.getClass();
        // Every later decoder uses extend, not context, so type references in the body are
        // resolved against the class's own type parameters.
        final DecodeContext extend = context.extend(typeParams);
        final ScreenContext screenContext = (ScreenContext) extend.nameResolver;
        final Iterable providers = (List) extend.providers;
        final ConnectionFailedAdapter valueHolder12 = (ConnectionFailedAdapter) extend.typeTable;
        classModel.flags = proto.declarationFlags;
        classModel.name = ViewFinder.readPrefixedName(screenContext, proto.fqName);
        final Iterable typeParams2 = proto.typeParams;
        typeParams2.getClass();
        for (QueryRequest typeParameter : (Iterable<QueryRequest>) typeParams2) {
            typeParameter.getClass();
            classModel.annotations.add(decodeTypeParameter(typeParameter, extend));
        }
        final Iterator supertypes = CoroutineLauncher.supertypes(proto, valueHolder12).iterator();
        while (supertypes.hasNext()) {
            classModel.constructors.add(decodeType((ProtoClass) supertypes.next(), extend));
        }
        final Iterable constructors = proto.constructors;
        constructors.getClass();
        for (PlaylistProto constructor : (Iterable<PlaylistProto>) constructors) {
            constructor.getClass();
            // Each constructor gets its value parameters, version requirements and extra data, and
            // then, once per provider, annotations and a JVM signature stored in its KeyedProvider
            // extension.
            final ConstructorModel constructorModel = new ConstructorModel(constructor.sourceId);
            final Iterable tracks = constructor.tracks;
            tracks.getClass();
            for (final ClassProto2 parameter : (Iterable<ClassProto2>) tracks) {
                parameter.getClass();
                constructorModel.valueParameters.add(decodeValueParameter(parameter, extend));
            }
            final Iterable ratings = constructor.ratings;
            ratings.getClass();
            for (Integer requirementId : (Iterable<Integer>) ratings) {
                requirementId.getClass();
                constructorModel.versionRequirements.add(loadVersionRequirement(requirementId, extend));
            }
            final Iterable playlists = constructor.playlists;
            playlists.getClass();
            for (final Envelope entry : (Iterable<Envelope>) playlists) {
                // Extra data is keyed by the string whose index is entry.getVersion(), holding the
                // payload as a byte array.
                constructorModel.extraData.put(screenContext.getString(entry.getVersion()), entry.getPayload().toByteArray());
            }
            for (ProviderKey provider : (Iterable<ProviderKey>) providers) {
                ((Marker) provider).getClass();
                final TypeKey holder = KeyedProvider.TYPE_KEY;
                holder.getClass();
                // getOrPut creates the extension entry the first time and reuses it after that, so
                // a later provider overwrites holder.
                final KeyedProvider extension = (KeyedProvider) DelayHelper.getOrPut(constructorModel.extensions, holder);
                final Iterable annotations = constructor.albums;
                annotations.getClass();
                for (NestedMessageList annotation : (Iterable<NestedMessageList>) annotations) {
                    annotation.getClass();
                    constructorModel.annotations.add(ViewFinder.readAnnotation(annotation, screenContext));
                }
                final RegistryMap registry = ProtoDeserializer.extensionRegistry;
                final CompositeKey signature = ProtoDeserializer.mapConstructorSignature(constructor, screenContext, valueHolder12);
                StringPair3 pair = null;
                if (signature != null) {
                    final String first = signature.first;
                    final String second = signature.second;
                    pair = new StringPair3(first, second);
                }
                extension.holder = pair;
            }
            classModel.enumEntries.add(constructorModel);
        }
        final List functions = proto.functions;
        functions.getClass();
        final List properties = proto.properties;
        properties.getClass();
        final List typeAliases = proto.typeAliases;
        typeAliases.getClass();
        decodeMembers(classModel, functions, properties, typeAliases, extend);
        if ((proto.flags & 0x4) == 0x4) {
            screenContext.getString(proto.companionObjectName);
        }
        final Iterable nestedClassNames = proto.nestedClassNames;
        nestedClassNames.getClass();
        for (final Integer nameId : (Iterable<Integer>) nestedClassNames) {
            nameId.getClass();
            classModel.options.add(screenContext.getString(nameId));
        }
        for (final EnumEntry enumEntry : (List<EnumEntry>) proto.enumEntries) {
            // Bit 0x1 marks the name as present; an enum entry without it makes the whole class
            // fail to decode.
            if ((enumEntry.bitField & 0x1) != 0x1) {
                throw new InconsistentKotlinMetadataException("No name for EnumEntry", 0);
            }
            classModel.nestedClasses.add(screenContext.getString(enumEntry.nameIndex));
            final String string = screenContext.getString(enumEntry.nameIndex);
            final ClassifierNodeHolder entryModel = new ClassifierNodeHolder(string);
            for (ProviderKey provider : (Iterable<ProviderKey>) providers) {
                ((Marker) provider).getClass();
                for (NestedMessageList annotation : (List<NestedMessageList>) enumEntry.annotations) {
                    final ArrayList list = entryModel.getAnnotations();
                    annotation.getClass();
                    list.add(ViewFinder.readAnnotation(annotation, screenContext));
                }
            }
            classModel.interfaces.add(entryModel);
        }
        final Iterable sealedSubclassNames = proto.sealedSubclassNames;
        sealedSubclassNames.getClass();
        for (final Integer nameId : (Iterable<Integer>) sealedSubclassNames) {
            nameId.getClass();
            classModel.typeParameters.add(ViewFinder.readPrefixedName(screenContext, nameId));
        }
        // Bit 0x8 marks an underlying property name, which is read into superName.
        if ((proto.flags & 0x8) == 0x8) {
            classModel.superName = screenContext.getString(proto.underlyingPropertyName);
        }
        final int bitField = proto.flags;
        ProtoClass kindProto;
        // The underlying type comes inline under bit 0x10 or as a type-table id under bit 0x20;
        // inline wins when both are set.
        if ((bitField & 0x10) == 0x10) {
            kindProto = proto.underlyingType;
        }
        else if ((bitField & 0x20) == 0x20) {
            kindProto = valueHolder12.getItem(proto.underlyingTypeId);
        }
        else {
            kindProto = null;
        }
        if (kindProto == null) {
            if ((proto.flags & 0x8) == 0x8) {
                final Iterable candidates = proto.properties;
                candidates.getClass();
                final Iterator iterator = candidates.iterator();
                // the single property without receiver whose name is the inline class property name
                Object match = null;
                boolean found = false;
                // A single-match scan: the first property without a receiver whose name matches is
                // kept; a second match falls through, clears match and stops. Reaching the end
                // after one match keeps it, and reaching the end with none clears it, so zero or
                // several candidates both give null.
                while (true) {
                    if (iterator.hasNext()) {
                        final Object next = iterator.next();
                        final ProtoProperty candidate = (ProtoProperty) next;
                        candidate.getClass();
                        if (CoroutineLauncher.propertyReceiverType(candidate, valueHolder12) != null
                                || !screenContext.getString(candidate.nameIndex).equals(screenContext.getString(proto.underlyingPropertyName))) {
                            continue;
                        }
                        if (!found) {
                            found = true;
                            match = next;
                            continue;
                        }
                    } else if (found) {
                        break;
                    }
                    match = null;
                    break;
                }
                final ProtoProperty property = (ProtoProperty) match;
                if (property != null) {
                    // The underlying type then becomes the return type of the one matching
                    // property.
                    kindProto = CoroutineLauncher.resolveReturnClass(property, valueHolder12);
                } else {
                    kindProto = null;
                }
            } else {
                kindProto = null;
            }
        }
        // parent stays null when no underlying type can be found.
        classModel.parent = (kindProto != null) ? decodeType(kindProto, extend) : null;
        final Iterator contextTypes = CoroutineLauncher.contextReceiverTypes(proto, valueHolder12).iterator();
        while (contextTypes.hasNext()) {
            classModel.initializers.add(decodeType((ProtoClass) contextTypes.next(), extend));
        }
        final Iterable versionRequirements = proto.versionRequirements;
        versionRequirements.getClass();
        for (final Integer requirementId : (Iterable<Integer>) versionRequirements) {
            requirementId.getClass();
            classModel.imports.add(loadVersionRequirement(requirementId, extend));
        }
        final Iterable extraData = proto.extraData;
        extraData.getClass();
        for (Envelope entry : (Iterable<Envelope>) extraData) {
            classModel.cache.put(screenContext.getString(entry.getVersion()), entry.getPayload().toByteArray());
        }
        // Runs once per provider in extend.providers. With no providers, annotations, extension
        // properties and the module name are left unset.
        for (ProviderKey provider : (Iterable<ProviderKey>) providers) {
            ((Marker) provider).getClass();
            final Loggable extensions = SpanSource.classExtensions(classModel);
            final Iterable annotations = proto.annotations;
            annotations.getClass();
            for (NestedMessageList annotation : (Iterable<NestedMessageList>) annotations) {
                annotation.getClass();
                classModel.externals.add(ViewFinder.readAnnotation(annotation, screenContext));
            }
            final NameResolverType sourceFileKey = ProtoNameTable.sourceFileKey;
            sourceFileKey.getClass();
            final Integer sourceFile = (Integer) ProtoExtensions.getExtensionOrNull(proto, sourceFileKey);
            if (sourceFile != null) {
                screenContext.getString(sourceFile);
            }
            // Extension properties stored under annotationKey are decoded like members and
            // appended to the class extension's entries.
            for (ProtoProperty property : (List<ProtoProperty>) proto.getExtension(ProtoNameTable.annotationKey)) {
                final ArrayList list = extensions.entries;
                property.getClass();
                list.add(decodeProperty(property, extend));
            }
            final NameResolverType nameKey = ProtoNameTable.nameKey;
            nameKey.getClass();
            final Number moduleName = (Integer) ProtoExtensions.getExtensionOrNull(proto, nameKey);
            // Without a module-name extension the module is named "main".
            extensions.name = moduleName != null ? screenContext.getString(moduleName.intValue()) : "main";
            final NameResolverType ownerKey = ProtoNameTable.ownerKey;
            ownerKey.getClass();
            final Integer owner = (Integer) ProtoExtensions.getExtensionOrNull(proto, ownerKey);
        }
        return classModel;
    }

    /**
     * Keeps index if item is null, the adapter is empty, or the item already sits at index.
     * Otherwise it returns the item's current position from adapter.indexOf, or index if the item
     * is gone. E.g. index 5 on a three-item adapter holding the item at 1 returns 1.
     */
    public static final int findIndexOf(final int index, final ItemAdapter adapter, final Object item) {
        if (item != null && adapter.getCount() != 0 && (index >= adapter.getCount() || !item.equals(adapter.getItem(index)))) {
            final int found = adapter.indexOf(item);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    /**
     * Returns the parent activity class name declared for componentName, or null. The
     * parentActivityName attribute wins; otherwise the "android.support.PARENT_ACTIVITY" meta-data
     * entry is used. The query flags differ on API 29 and later.
     */
    public static String getParentActivityName(final Context context, final ComponentName componentName) throws PackageManager.NameNotFoundException {
        // getActivityInfo throws NameNotFoundException for an unknown component, and that
        // exception reaches the caller.
        final ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, (Build.VERSION.SDK_INT >= 29) ? 269222528 : 787072);
        final String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        final BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        final String string = metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A name starting with '.' is relative to the app's package: ".ui.Main" in package "p"
        // becomes "p.ui.Main".
        if (string.charAt(0) == '.') {
            return context.getPackageName() + string;
        }
        return string;
    }

    /**
     * Recursively decodes a contract expression tree into an EffectExpression. entries become
     * andArguments and children become orArguments, each by a recursive call with the same ctx, so
     * the recursion is as deep as the tree.
     */
    public static final EffectExpression convertSessionProto(final SessionProto tree, final DecodeContext ctx) {
        final EffectExpression expression = new EffectExpression((byte) 19);
        // A set tri-state must be non-null and have ordinal 0 to 2; it is only checked and does
        // not change the result.
        if (tree.hasTriState()) {
            final TriState2 triState = tree.getTriState();
            if (triState == null) {
                Preconditions.fail("Required value was null.");
                return null;
            }
            switch (triState.ordinal()) {
                case 0:
                case 1:
                case 2: {
                    break;
                }
                default: {
                    DispatchHelper.throwNoWhenBranch();
                    return null;
                }
            }
        }
        final ConnectionFailedAdapter typeTable = (ConnectionFailedAdapter) ctx.typeTable;
        typeTable.getClass();
        ProtoClass kindProto = null;
        // The type comes inline when present, otherwise through a type-table id; decodeType throws
        // on inconsistent metadata in either case.
        if (tree.hasNested()) {
            kindProto = tree.getNested();
        }
        else if (tree.hasFlags()) {
            kindProto = typeTable.getItem(tree.getFlags());
        }
        if (kindProto != null) {
            decodeType(kindProto, ctx);
        }
        final Iterable entries = tree.getEntriesList();
        entries.getClass();
        final ArrayList list = (ArrayList) expression.andArguments;
        for (final SessionProto entry : (Iterable<SessionProto>) entries) {
            entry.getClass();
            list.add(convertSessionProto(entry, ctx));
        }
        final Iterable children = tree.getChildrenList();
        children.getClass();
        final ArrayList list2 = (ArrayList) expression.orArguments;
        for (final SessionProto child : (Iterable<SessionProto>) children) {
            child.getClass();
            list2.add(convertSessionProto(child, ctx));
        }
        return expression;
    }

    /** Web-mercator bounding box of a tile as "minX,minY,maxX,maxY". */
    public static String tileBBox(final int x, final int y, final int zoom) {
        final double zoomLevel = zoom;
        final double resolution = 156543.03392804097 / Math.pow(2.0, zoomLevel);
        // Pixel y grows downwards, so the top edge of row y is the larger projected Y.
        final double[] topLeft = {x * 256.0 * resolution - 2.0037508342789244E07, 2.0037508342789244E07 - y * 256.0 * resolution};
        final double minX = topLeft[0];
        final double maxY = topLeft[1];
        final double resolution2 = 156543.03392804097 / Math.pow(2.0, zoomLevel);
        final double[] bottomRight = {(x + 1) * 256.0 * resolution2 - 2.0037508342789244E07, 2.0037508342789244E07 - (y + 1) * 256.0 * resolution2};
        final double maxX = bottomRight[0];
        // The bottom-right corner gives minY, so the fields are in the order minX, minY, maxX,
        // maxY.
        return minX + "," + bottomRight[1] + "," + maxX + "," + maxY;
    }

    /**
     * Decodes a function proto into a ComponentBuilder: type parameters into items, receiver into
     * currentBlock, value parameters into pending, context parameters into extras, return type
     * into lastBlock, version requirements into children and extra data into properties. A
     * contract, when present, is decoded effect by effect. Annotations and the JVM signature are
     * added once per provider.
     */
    public static final ComponentBuilder decodeFunction(final ClassMessage function, final DecodeContext ctx) {
        final int flags = function.flags;
        final int nameIndex = function.nameIndex;
        final String name = ((ScreenContext) ctx.nameResolver).getString(nameIndex);
        final ComponentBuilder node = new ComponentBuilder(flags, name);
        final List typeParams = function.typeParams;
        typeParams.getClass();
        final DecodeContext extend = ctx.extend(typeParams);
        final ScreenContext screenContext = (ScreenContext) extend.nameResolver;
        final ConnectionFailedAdapter valueHolder12 = (ConnectionFailedAdapter) extend.typeTable;
        final Iterable typeParams2 = function.typeParams;
        typeParams2.getClass();
        for (QueryRequest typeParameter : (Iterable<QueryRequest>) typeParams2) {
            typeParameter.getClass();
            node.items.add(decodeTypeParameter(typeParameter, extend));
        }
        final ProtoClass receiverType = CoroutineLauncher.receiverType(function, valueHolder12);
        node.currentBlock = ((receiverType != null) ? decodeType(receiverType, extend) : null);
        final Iterable valueParams = function.valueParams;
        valueParams.getClass();
        final ArrayList parameters = node.pending;
        for (ClassProto2 parameter : (Iterable<ClassProto2>) valueParams) {
            parameter.getClass();
            parameters.add(decodeValueParameter(parameter, extend));
        }
        // Legacy context receiver types are used only when the function has no context parameters.
        // Each becomes a parameter with flags 0 named "_", so extras ends up holding one kind or
        // the other.
        if (function.contextParams.isEmpty()) {
            final Collection contextReceiverTypes = function.contextReceiverTypes;
            contextReceiverTypes.getClass();
            if (!contextReceiverTypes.isEmpty()) {
                final Iterator iterator = CoroutineLauncher.contextReceivers(function, valueHolder12).iterator();
                while (iterator.hasNext()) {
                    final ClassifierNode type = decodeType((ProtoClass) iterator.next(), extend);
                    final ProtoBuf parameter = new ProtoBuf(0, "_");
                    parameter.type = type;
                    node.extras.add(parameter);
                }
            }
        }
        final Iterable contextParams = function.contextParams;
        contextParams.getClass();
        for (final ClassProto2 parameter : (Iterable<ClassProto2>) contextParams) {
            parameter.getClass();
            node.extras.add(decodeValueParameter(parameter, extend));
        }
        node.lastBlock = decodeType(CoroutineLauncher.functionReturnType(function, valueHolder12), extend);
        // Bit 0x100 marks a contract. Effects without a behavior are skipped; behaviors 0 to 3 map
        // to RETURNS_CONSTANT, CALLS, RETURNS_NOT_NULL and RETURNS_RESULT_OF.
        if ((function.bitField & 0x100) == 0x100) {
            final ListMessage contract = function.contract;
            contract.getClass();
            final ContractList contractList = new ContractList();
            for (final MethodOptions effect : (List<MethodOptions>) contract.entries) {
                if (!effect.hasBehavior()) {
                    continue;
                }
                final ReturnKind behavior = effect.getBehavior();
                if (behavior == null) {
                    Preconditions.fail("Required value was null.");
                    return null;
                }
                final ContractKind contractKind;
                switch (behavior.ordinal()) {
                    case 0:
                        contractKind = ContractKind.RETURNS_CONSTANT;
                        break;
                    case 1:
                        contractKind = ContractKind.CALLS;
                        break;
                    case 2:
                        contractKind = ContractKind.RETURNS_NOT_NULL;
                        break;
                    case 3:
                        contractKind = ContractKind.RETURNS_RESULT_OF;
                        break;
                    default:
                        DispatchHelper.throwNoWhenBranch();
                        return null;
                }
                // A present cardinality must be non-null and have ordinal 0 to 2; it is checked
                // but not stored.
                if (effect.hasCardinality()) {
                    final QualityOfService cardinality = effect.getCardinality();
                    if (cardinality == null) {
                        Preconditions.fail("Required value was null.");
                        return null;
                    }
                    switch (cardinality.ordinal()) {
                        case 0:
                        case 1:
                        case 2: {
                            break;
                        }
                        default: {
                            DispatchHelper.throwNoWhenBranch();
                            return null;
                        }
                    }
                }
                final ArrayList contracts = contractList.getContracts();
                final ObjectList2 contractItem = new ObjectList2(contractKind);
                final Iterable itemList = effect.getItemList();
                itemList.getClass();
                final ArrayList items = contractItem.getItems();
                for (final SessionProto tree : (Iterable<SessionProto>) itemList) {
                    tree.getClass();
                    items.add(convertSessionProto(tree, extend));
                }
                // The target expression is decoded only to check it; the contract item does not
                // keep it.
                if (effect.hasTarget()) {
                    final SessionProto target = effect.getTarget();
                    target.getClass();
                    convertSessionProto(target, extend);
                }
                contracts.add(contractItem);
            }
        }
        final Iterable versionRequirementIds = function.versionRequirementIds;
        versionRequirementIds.getClass();
        for (final Integer requirementId : (Iterable<Integer>) versionRequirementIds) {
            requirementId.getClass();
            node.children.add(loadVersionRequirement(requirementId, extend));
        }
        final Iterable extraData = function.extraData;
        extraData.getClass();
        for (final Envelope entry : (Iterable<Envelope>) extraData) {
            node.properties.put(screenContext.getString(entry.getVersion()), entry.getPayload().toByteArray());
        }
        final Iterator providers = ((List) extend.providers).iterator();
        while (providers.hasNext()) {
            ((Marker) (ProviderKey) providers.next()).getClass();
            final TypeKey holder = KeyedProvider.TYPE_KEY;
            holder.getClass();
            // One KeyedProvider per builder; each provider pass overwrites its holder with the
            // signature from mapFunctionSignature, or null when none is found.
            final KeyedProvider extension = (KeyedProvider) DelayHelper.getOrPut(node.modules, holder);
            final Iterable annotations = function.annotations;
            annotations.getClass();
            for (NestedMessageList annotation : (Iterable<NestedMessageList>) annotations) {
                annotation.getClass();
                node.listeners.add(ViewFinder.readAnnotation(annotation, screenContext));
            }
            final Iterable receiverAnnotations = function.receiverAnnotations;
            receiverAnnotations.getClass();
            for (NestedMessageList annotation : (Iterable<NestedMessageList>) receiverAnnotations) {
                annotation.getClass();
                node.entries.add(ViewFinder.readAnnotation(annotation, screenContext));
            }
            final RegistryMap registry = ProtoDeserializer.extensionRegistry;
            final CompositeKey signature = ProtoDeserializer.mapFunctionSignature(function, screenContext, valueHolder12);
            StringPair3 pair = null;
            if (signature != null) {
                final String first = signature.first;
                final String second = signature.second;
                pair = new StringPair3(first, second);
            }
            extension.holder = pair;
            final NameResolverType functionKey = ProtoNameTable.functionKey;
            functionKey.getClass();
            final Integer lambdaClassName = (Integer) ProtoExtensions.getExtensionOrNull(function, functionKey);
            if (lambdaClassName != null) {
                screenContext.getString(lambdaClassName);
            }
        }
        return node;
    }

    /**
     * Decodes a package-level proto into ViewItems. The context is built as in decodeClass, with
     * no type parameters added. proto.constructors, proto.functions and proto.properties are
     * handed to decodeMembers as its function, property and type-alias lists, in that order.
     */
    public static ViewItems decodeFunctionPackage(final ClassData2 proto, final ScreenContext nameResolver, final boolean l10NFlag, final int mask) {
        final boolean lenient = (mask & 0x2) != 0x0 ? false : l10NFlag;
        proto.getClass();
        nameResolver.getClass();
        final ViewItems result = new ViewItems();
        final ConnectionFailedAdapter typeTable = new ConnectionFailedAdapter(Objects.requireNonNull(proto.typeTable));
        final ListHolder empty = ListHolder.EMPTY;
        final KindProto typeProvider = proto.versionRequirementTable;
        typeProvider.getClass();
        final ListHolder requirements = RequirementTables.fromProto(typeProvider);
        final EmptyList emptyItems = EmptyList.INSTANCE;
        final DecodeContext ctx = new DecodeContext(nameResolver, typeTable, requirements, lenient, emptyItems, 16);
        final List functions = proto.constructors;
        functions.getClass();
        final List properties = proto.functions;
        properties.getClass();
        final List typeAliases = proto.properties;
        typeAliases.getClass();
        decodeMembers(result, functions, properties, typeAliases, ctx);
        final Iterator iterator = ((List) ctx.providers).iterator();
        while (iterator.hasNext()) {
            ((Marker) (ProviderKey) iterator.next()).getClass();
            final TypeKey holder = ItemsHolder.TYPE_KEY;
            holder.getClass();
            final ItemsHolder extension = (ItemsHolder) DelayHelper.getOrPut(result.getCreated(), holder);
            // Extension properties stored under finalKey are decoded with the package context and
            // appended to the ItemsHolder extension.
            for (final ProtoProperty property : (List<ProtoProperty>) proto.getExtension(ProtoNameTable.finalKey)) {
                final ArrayList list = extension.getItems();
                property.getClass();
                list.add(decodeProperty(property, ctx));
            }
            final NameResolverType intKey = ProtoNameTable.intKey;
            intKey.getClass();
            final Number moduleName = (Integer) ProtoExtensions.getExtensionOrNull(proto, intKey);
            if (moduleName != null) {
                final int intValue = moduleName.intValue();
                ((ScreenContext) ctx.nameResolver).getString(intValue);
            }
        }
        return result;
    }

    /**
     * Returns modifier followed by the legacy text-input element, so the new element comes after
     * everything already in the chain.
     */
    public static final ActionHandler2 pointerInputModifier(final ActionHandler2 modifier, final TextInputServiceAdapter target, final LegacyTextState state, final ConfigBlock config) {
        return modifier.then(new LegacyAdaptingPlatformTextInputModifierElement(target, state, config));
    }

    /**
     * Reads the float stored in the high 32 bits, the x half of keys built like packPoint.
     */
    public static final float unpackX(final long n) {
        return Float.intBitsToFloat((int)(n >> 32));
    }

    /**
     * Picks the largest preferred width over keys when larger is true, the smallest when false.
     * Widths 3, 7, 5 give 7 or 3. An empty keys array, or one where every width is NaN, returns
     * fallback.
     */
    public static final float findMaxValue(final SeekBase source, final boolean larger, final FrameHandler[] keys, final float fallback) {
        float best = Float.NaN;
        for (FrameHandler key : keys) {
            final float value = source.preferredWidth(key);
            // With larger false, a NaN width also replaces best, and the next key then replaces
            // that NaN.
            if (Float.isNaN(best) || larger == value > best) {
                best = value;
            }
        }
        if (Float.isNaN(best)) {
            return fallback;
        }
        return best;
    }

    /**
     * 160 is U+00A0, the no-break space, which Character.isWhitespace does not count.
     */
    public static final boolean isWhitespaceOrNbsp(final int n) {
        return Character.isWhitespace(n) || n == 160;
    }

    /**
     * Decodes a property proto into a FlagDescriptor: type parameters into children, receiver into
     * trueState, context parameters into extras, setter parameter into parent, return type into
     * falseState, requirements into options and extra data into indexMap. Per provider it adds
     * annotations and JVM field and accessor signatures.
     */
    public static final FlagDescriptor decodeProperty(final ProtoProperty property, final DecodeContext ctx) {
        property.getClass();
        final Object defaults = FlagDescriptor.PROPERTIES;
        final int flags = property.flags;
        final int nameIndex = property.nameIndex;
        final String name = ((ScreenContext) ctx.nameResolver).getString(nameIndex);
        // Without their presence bits, 0x100 for the getter and 0x200 for the setter, the accessor
        // flags are derived from the property flags through decodeFlags.
        final int getterFlags = ((property.bitField & 0x100) == 0x100) ? property.getterFlags : decodeFlags(property.flags);
        final int setterFlags = ((property.bitField & 0x200) == 0x200) ? property.setterFlags : decodeFlags(property.flags);
        final FlagDescriptor descriptor = new FlagDescriptor(flags, getterFlags, setterFlags, name);
        final List typeParams = property.typeParams;
        typeParams.getClass();
        final DecodeContext extend = ctx.extend(typeParams);
        final ScreenContext screenContext = (ScreenContext) extend.nameResolver;
        final ConnectionFailedAdapter valueHolder12 = (ConnectionFailedAdapter) extend.typeTable;
        final Iterable typeParams2 = property.typeParams;
        typeParams2.getClass();
        for (QueryRequest typeParameter : (Iterable<QueryRequest>) typeParams2) {
            typeParameter.getClass();
            descriptor.children.add(decodeTypeParameter(typeParameter, extend));
        }
        final ProtoClass propertyReceiverType = CoroutineLauncher.propertyReceiverType(property, valueHolder12);
        descriptor.trueState = ((propertyReceiverType != null) ? decodeType(propertyReceiverType, extend) : null);
        final Iterable contextParams = property.contextParams;
        contextParams.getClass();
        final ArrayList contextParameters = descriptor.extras;
        for (ClassProto2 parameter : (Iterable<ClassProto2>) contextParams) {
            parameter.getClass();
            contextParameters.add(decodeValueParameter(parameter, extend));
        }
        // As in decodeFunction, legacy context receivers become "_" parameters only when there are
        // no context parameters.
        if (property.contextParams.isEmpty()) {
            final Collection contextReceiverTypes = property.contextReceiverTypes;
            contextReceiverTypes.getClass();
            if (!contextReceiverTypes.isEmpty()) {
                final Iterator iterator = CoroutineLauncher.propertyContextReceivers(property, valueHolder12).iterator();
                while (iterator.hasNext()) {
                    final ClassifierNode type = decodeType((ProtoClass) iterator.next(), extend);
                    final ProtoBuf parameter = new ProtoBuf(0, "_");
                    parameter.type = type;
                    contextParameters.add(parameter);
                }
            }
        }
        // Bit 0x80 marks an explicit setter parameter.
        if ((property.bitField & 0x80) == 0x80) {
            final ClassProto2 setterParameter = property.setterParameter;
            setterParameter.getClass();
            descriptor.parent = decodeValueParameter(setterParameter, extend);
        }
        descriptor.falseState = decodeType(CoroutineLauncher.resolveReturnClass(property, valueHolder12), extend);
        final Iterable versionRequirementIds = property.versionRequirementIds;
        versionRequirementIds.getClass();
        for (final Integer requirementId : (Iterable<Integer>) versionRequirementIds) {
            requirementId.getClass();
            descriptor.options.add(loadVersionRequirement(requirementId, extend));
        }
        final Iterable extraData = property.extraData;
        extraData.getClass();
        for (final Envelope entry : (Iterable<Envelope>) extraData) {
            descriptor.indexMap.put(screenContext.getString(entry.getVersion()), entry.getPayload().toByteArray());
        }
        final Iterator providers = ((List) extend.providers).iterator();
        while (providers.hasNext()) {
            ((Marker) (ProviderKey) providers.next()).getClass();
            final FlagBinding extension = SpanSource.propertyExtensions(descriptor);
            final Iterable annotations = property.annotations;
            annotations.getClass();
            for (NestedMessageList annotation : (Iterable<NestedMessageList>) annotations) {
                annotation.getClass();
                descriptor.listeners.add(ViewFinder.readAnnotation(annotation, screenContext));
            }
            final Iterable getterAnnotations = property.getterAnnotations;
            getterAnnotations.getClass();
            // Getter annotations go into setterFlag's list, and setter annotations go into
            // getterFlag's list when it is non-null.
            final ArrayList getterList = descriptor.setterFlag.annotations;
            for (final NestedMessageList annotation : (Iterable<NestedMessageList>) getterAnnotations) {
                annotation.getClass();
                getterList.add(ViewFinder.readAnnotation(annotation, screenContext));
            }
            final BooleanFlagDelegate setter = descriptor.getterFlag;
            if (setter != null) {
                final Iterable setterAnnotations = property.setterAnnotations;
                setterAnnotations.getClass();
                final ArrayList setterList = setter.annotations;
                for (final NestedMessageList annotation : (Iterable<NestedMessageList>) setterAnnotations) {
                    annotation.getClass();
                    setterList.add(ViewFinder.readAnnotation(annotation, screenContext));
                }
            }
            final Iterable backingFieldAnnotations = property.backingFieldAnnotations;
            backingFieldAnnotations.getClass();
            for (final NestedMessageList annotation : (Iterable<NestedMessageList>) backingFieldAnnotations) {
                annotation.getClass();
                descriptor.filters.add(ViewFinder.readAnnotation(annotation, screenContext));
            }
            final Iterable delegateFieldAnnotations = property.delegateFieldAnnotations;
            delegateFieldAnnotations.getClass();
            for (final NestedMessageList annotation : (Iterable<NestedMessageList>) delegateFieldAnnotations) {
                annotation.getClass();
                descriptor.handlers.add(ViewFinder.readAnnotation(annotation, screenContext));
            }
            final Iterable receiverAnnotations = property.receiverAnnotations;
            receiverAnnotations.getClass();
            for (final NestedMessageList annotation : (Iterable<NestedMessageList>) receiverAnnotations) {
                annotation.getClass();
                descriptor.values.add(ViewFinder.readAnnotation(annotation, screenContext));
            }
            final RegistryMap registry = ProtoDeserializer.extensionRegistry;
            final FieldSignature fieldSignature = ProtoDeserializer.mapFieldSignature(property, screenContext, valueHolder12, true);
            final NameResolverType signatureKey = ProtoNameTable.fieldExtension;
            signatureKey.getClass();
            final ParsedMessage signatures = (ParsedMessage) ProtoExtensions.getExtensionOrNull(property, signatureKey);
            OptionValue getter;
            // Each accessor signature is taken only when its presence bit is set: hasThird for
            // the getter, 0x8 for the setter, 0x2 for the synthetic method and 0x10 for the
            // delegate method.
            if (signatures != null && signatures.hasThird()) {
                getter = signatures.third;
            } else {
                getter = null;
            }
            OptionValue setterAccessor;
            if (signatures != null && (signatures.bitField0 & 0x8) == 0x8) {
                setterAccessor = signatures.fourth;
            }
            else {
                setterAccessor = null;
            }
            // The JVM flags extension must be present; a null value fails the getClass() check.
            final Object jvmFlags = property.getExtension(ProtoNameTable.propertyJvmFlagsKey);
            jvmFlags.getClass();
            extension.setJvmFlags(((Number) jvmFlags).intValue());
            // The field signature is copied into a new FieldSignature with the same name and
            // descriptor.
            FieldSignature nameSignature;
            if (fieldSignature != null) {
                final String fieldName = fieldSignature.name;
                final String fieldDescriptor = fieldSignature.desc;
                nameSignature = new FieldSignature(fieldName, fieldDescriptor);
            } else {
                nameSignature = null;
            }
            extension.setFieldSignature(nameSignature);
            StringPair3 getterPair;
            if (getter != null) {
                final String string = screenContext.getString(getter.firstValue);
                final String string2 = screenContext.getString(getter.secondValue);
                getterPair = new StringPair3(string, string2);
            } else {
                getterPair = null;
            }
            extension.setGetterSignature(getterPair);
            StringPair3 setterPair;
            if (setterAccessor != null) {
                final String string = screenContext.getString(setterAccessor.firstValue);
                final String string2 = screenContext.getString(setterAccessor.secondValue);
                setterPair = new StringPair3(string, string2);
            } else {
                setterPair = null;
            }
            extension.setSetterSignature(setterPair);
            OptionValue syntheticMethod;
            if (signatures != null && (signatures.bitField0 & 0x2) == 0x2) {
                syntheticMethod = signatures.second;
            } else {
                syntheticMethod = null;
            }
            StringPair3 syntheticPair;
            if (syntheticMethod != null) {
                final String string = screenContext.getString(syntheticMethod.firstValue);
                final String string2 = screenContext.getString(syntheticMethod.secondValue);
                syntheticPair = new StringPair3(string, string2);
            } else {
                syntheticPair = null;
            }
            extension.setSyntheticMethod(syntheticPair);
            OptionValue delegateMethod;
            if (signatures != null && (signatures.bitField0 & 0x10) == 0x10) {
                delegateMethod = signatures.fifth;
            } else {
                delegateMethod = null;
            }
            StringPair3 delegatePair;
            if (delegateMethod != null) {
                final String string = screenContext.getString(delegateMethod.firstValue);
                final String string2 = screenContext.getString(delegateMethod.secondValue);
                delegatePair = new StringPair3(string, string2);
            } else {
                delegatePair = null;
            }
            extension.setDelegateMethod(delegatePair);
        }
        return descriptor;
    }

    /**
     * Decodes a type proto recursively into a ClassifierNode. The node's flags are isInner in bit
     * 0 plus nameIndex_ shifted left by one: inner with nameIndex_ 3 gives 7. Type arguments,
     * abbreviated type, outer type and flexible upper bound are each decoded by a recursive call
     * with the same ctx.
     */
    public static final ClassifierNode decodeType(final ProtoClass type, final DecodeContext ctx) {
        final ConnectionFailedAdapter valueHolder12 = (ConnectionFailedAdapter) ctx.typeTable;
        final ScreenContext screenContext = (ScreenContext) ctx.nameResolver;
        final ClassifierNode node = new ClassifierNode((type.isInner_ ? 1 : 0) + (type.nameIndex_ << 1));
        Preconditions3 classifier;
        // The classifier is chosen in this order: class name, type alias under 0x80,
        // type-parameter id under 0x20, then type-parameter name under 0x40. If none is set, the
        // metadata is rejected.
        if (type.hasModality()) {
            classifier = new ClassName(ViewFinder.readPrefixedName(screenContext, type.modality_));
        }
        else if ((type.bitField0_ & 0x80) == 0x80) {
            classifier = new TypeAliasRef(ViewFinder.readPrefixedName(screenContext, type.extraFlags_));
        }
        else if ((type.bitField0_ & 0x20) == 0x20) {
            classifier = new TypeParameterRef(type.classKind_);
        }
        else {
            if ((type.bitField0_ & 0x40) != 0x40) {
                throw new InconsistentKotlinMetadataException("No classifier (class, type alias or type parameter) recorded for Type", 0);
            }
            // A type parameter referenced by name must be known to ctx, so callers must have
            // extended the context with the enclosing type parameters first.
            final Integer typeParameterId = ctx.getTypeParameterId(type.sealedCount_);
            if (typeParameterId == null) {
                throw new InconsistentKotlinMetadataException("No type parameter id for ".concat(screenContext.getString(type.sealedCount_)), 0);
            }
            classifier = new TypeParameterRef(typeParameterId.intValue());
        }
        node.classifier = classifier;
        final Iterator iterator = type.members_.iterator();
        while (iterator.hasNext()) {
            final Options argument = (Options) iterator.next();
            final ProjectionKind projection = argument.projection;
            if (projection == null) {
                Preconditions.fail("Required value was null.");
                return null;
            }
            Variance2 variance;
            // Projection ordinals 0, 1, 2 map to IN, OUT and INVARIANT; ordinal 3 is the star
            // projection, which takes no argument type.
            switch (projection.ordinal()) {
                case 0:
                    variance = Variance2.IN;
                    break;
                case 1:
                    variance = Variance2.OUT;
                    break;
                case 2:
                    variance = Variance2.INVARIANT;
                    break;
                case 3:
                    variance = null;
                    break;
                default:
                    DispatchHelper.throwNoWhenBranch();
                    return null;
            }
            final ArrayList arguments = node.children;
            if (variance == null) {
                arguments.add(KmTypeProjection.star);
            }
            else {
                valueHolder12.getClass();
                ProtoClass argumentType;
                // A non-star argument needs its type inline under 0x2 or through a table id under
                // 0x4; with neither, decoding fails.
                if ((argument.bitField & 0x2) == 0x2) {
                    argumentType = argument.type;
                } else if ((argument.bitField & 0x4) == 0x4) {
                    argumentType = valueHolder12.getItem(argument.typeId);
                } else {
                    argumentType = null;
                }
                if (argumentType == null) {
                    throw new InconsistentKotlinMetadataException("No type argument for non-STAR projection in Type", 0);
                }
                arguments.add(new KmTypeProjection(variance, decodeType(argumentType, ctx)));
            }
        }
        valueHolder12.getClass();
        ProtoClass abbreviatedType;
        // The abbreviated type is inline under 0x400 or a table id under 0x800.
        if ((type.bitField0_ & 0x400) == 0x400) {
            abbreviatedType = type.superType_;
        } else if ((type.bitField0_ & 0x800) == 0x800) {
            abbreviatedType = valueHolder12.getItem(type.inlineFlag_);
        } else {
            abbreviatedType = null;
        }
        node.next = ((abbreviatedType != null) ? decodeType(abbreviatedType, ctx) : null);
        final ProtoClass outerType = CoroutineLauncher.outerType(type, valueHolder12);
        node.parent = ((outerType != null) ? decodeType(outerType, ctx) : null);
        ProtoClass upperBound;
        // The flexible upper bound is inline under 0x4 or a table id under 0x8. Its id string is
        // read only when bit 0x2 is set, otherwise it is null.
        if ((type.bitField0_ & 0x4) == 0x4) {
            upperBound = type.outerClass_;
        } else if ((type.bitField0_ & 0x8) == 0x8) {
            upperBound = valueHolder12.getItem(type.typeFlags_);
        } else {
            upperBound = null;
        }
        NodeScorer flexibleUpperBound = null;
        if (upperBound != null) {
            final ClassifierNode upperNode = decodeType(upperBound, ctx);
            flexibleUpperBound = new NodeScorer(upperNode, (type.bitField0_ & 0x2) == 0x2 ? screenContext.getString(type.visibility_) : null);
        }
        node.scorer = flexibleUpperBound;
        final Iterator providers = ((List) ctx.providers).iterator();
        while (providers.hasNext()) {
            ((Marker) (ProviderKey) providers.next()).getClass();
            final TypeKey holder = ItemList.TYPE;
            holder.getClass();
            final ItemList extension = (ItemList) DelayHelper.getOrPut(node.items, holder);
            final Object isRaw = type.getExtension(ProtoNameTable.isRawKey);
            isRaw.getClass();
            // The raw-type extension must be present for every provider pass, since a null fails
            // the getClass() check.
            extension.dirty = (Boolean) isRaw;
            for (NestedMessageList annotation : (List<NestedMessageList>) type.annotations_) {
                final ArrayList list = extension.items;
                annotation.getClass();
                list.add(ViewFinder.readAnnotation(annotation, screenContext));
            }
        }
        return node;
    }

    /**
     * Decodes a type parameter. A missing variance fails the precondition; ordinals 0 to 2 map to
     * IN, OUT and INVARIANT. The model gets 1 or 0 from ascending, the name at index limit, the id
     * from offset, and each upper bound decoded with the same ctx.
     */
    public static final TypeParameterModel decodeTypeParameter(final QueryRequest typeParameter, final DecodeContext ctx) {
        final ScreenContext screenContext = (ScreenContext) ctx.nameResolver;
        final Direction variance = typeParameter.direction;
        if (variance != null) {
            Variance2 in2;
            switch (variance.ordinal()) {
                case 0:
                    in2 = Variance2.IN;
                    break;
                case 1:
                    in2 = Variance2.OUT;
                    break;
                case 2:
                    in2 = Variance2.INVARIANT;
                    break;
                default:
                    DispatchHelper.throwNoWhenBranch();
                    return null;
            }
            final TypeParameterModel model = new TypeParameterModel(typeParameter.ascending ? 1 : 0, screenContext.getString(typeParameter.limit), typeParameter.offset, in2);
            final Iterator iterator = CoroutineLauncher.typeParameterUpperBounds(typeParameter, (ConnectionFailedAdapter) ctx.typeTable).iterator();
            while (iterator.hasNext()) {
                model.upperBounds.add(decodeType((ProtoClass) iterator.next(), ctx));
            }
            final Iterator providers = ((List) ctx.providers).iterator();
            while (providers.hasNext()) {
                ((Marker) (ProviderKey) providers.next()).getClass();
                final TypeKey holder = ClassifierNodeKey.holder;
                holder.getClass();
                final ClassifierNodeKey extension = (ClassifierNodeKey) DelayHelper.getOrPut(model.extensions, holder);
                for (NestedMessageList annotation : (List<NestedMessageList>) typeParameter.options) {
                    final ArrayList list = extension.getAnnotations();
                    annotation.getClass();
                    list.add(ViewFinder.readAnnotation(annotation, screenContext));
                }
            }
            return model;
        }
        Preconditions.fail("Required value was null.");
        return null;
    }

    /**
     * Decodes a value parameter: its type always, a vararg element type when inline under 0x10 or
     * a table id under 0x20, and once per provider its annotations. A default value under 0x40 is
     * read but not stored on the model.
     */
    public static final ProtoBuf decodeValueParameter(final ClassProto2 parameter, final DecodeContext ctx) {
        final int flags = parameter.flags;
        final int nameIndex = parameter.name;
        final ScreenContext screenContext = (ScreenContext) ctx.nameResolver;
        final ProtoBuf model = new ProtoBuf(flags, screenContext.getString(nameIndex));
        final ConnectionFailedAdapter valueHolder12 = (ConnectionFailedAdapter) ctx.typeTable;
        model.type = decodeType(CoroutineLauncher.resolveClassOf(parameter, valueHolder12), ctx);
        ProtoClass varargType;
        if ((parameter.bitField & 0x10) == 0x10) {
            varargType = parameter.varargElementType;
        } else if ((parameter.bitField & 0x20) == 0x20) {
            varargType = valueHolder12.getItem(parameter.varargElementTypeId);
        } else {
            varargType = null;
        }
        model.varargElementType = ((varargType != null) ? decodeType(varargType, ctx) : null);
        if ((parameter.bitField & 0x40) == 0x40) {
            final PrimitiveFieldsMessage defaultValue = parameter.defaultValue;
            defaultValue.getClass();
            ViewFinder.readConstantValue(defaultValue, screenContext);
        }
        final Iterator providers = ((List) ctx.providers).iterator();
        while (providers.hasNext()) {
            ((Marker) (ProviderKey) providers.next()).getClass();
            final Iterable annotations = parameter.members;
            annotations.getClass();
            for (final NestedMessageList annotation : (Iterable<NestedMessageList>) annotations) {
                annotation.getClass();
                model.annotations.add(ViewFinder.readAnnotation(annotation, screenContext));
            }
        }
        return model;
    }

    /**
     * Inverse Mercator in degrees: lat = 2·atan(e^y) − 90° with y in degrees. y = 0 gives 0, and y
     * = 180 gives about 85.0511, the edge of square web-map tiles.
     */
    public static double yToLatitude(final double n) {
        return Math.toDegrees(Math.atan(Math.exp(Math.toRadians(n))) * 2.0) - 90.0;
    }

    /**
     * Uses the identity hash, so an overridden hashCode does not change the text.
     */
    public static final String identityHex(final Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    /**
     * Puts x in the high 32 bits and y in the low 32, the layout unpackX and the low-word reads
     * elsewhere expect. (1, 2) packs to 0x3F80000040000000; raw bits keep NaN payloads as they
     * are.
     */
    public static final long packPoint(final PointF pointF) {
        return (long)Float.floatToRawIntBits(pointF.x) << 32 | (0xFFFFFFFFL & Float.floatToRawIntBits(pointF.y));
    }

    /**
     * Appends decoded members to container's three lists in a fixed order: functions, then
     * properties, then type aliases. For each alias the context is extended with the alias's own
     * type parameters before its types, annotations, version requirements and extra data are read.
     * The alias getters are used as they stand: getConstructorList gives type parameters,
     * getFunctionList annotations, getSuperTypeIdList requirement ids, and getPropertyList extra
     * data.
     */
    public static final void decodeMembers(final ArrayListSource container, final List functions, final List properties, final List typeAliases, final DecodeContext ctx) {
        final ArrayList functionModels = container.getFirstList();
        final Iterator iterator = functions.iterator();
        while (iterator.hasNext()) {
            functionModels.add(decodeFunction((ClassMessage) iterator.next(), ctx));
        }
        final ArrayList propertyModels = container.getSecondList();
        final Iterator iterator2 = properties.iterator();
        while (iterator2.hasNext()) {
            propertyModels.add(decodeProperty((ProtoProperty) iterator2.next(), ctx));
        }
        final ArrayList aliasModels = container.getThirdList();
        for (final SerializedClass alias : (List<SerializedClass>) typeAliases) {
            final int flags = alias.getFlags();
            final int nameId = alias.getNameId();
            final String name = ((ScreenContext) ctx.nameResolver).getString(nameId);
            final RenderNodeState model = new RenderNodeState(flags, name);
            final List typeParams = alias.getConstructorList();
            typeParams.getClass();
            final DecodeContext extend = ctx.extend(typeParams);
            final ScreenContext screenContext = (ScreenContext) extend.nameResolver;
            final ConnectionFailedAdapter valueHolder12 = (ConnectionFailedAdapter) extend.typeTable;
            final Iterable constructorList = alias.getConstructorList();
            constructorList.getClass();
            for (final QueryRequest typeParameter : (Iterable<QueryRequest>) constructorList) {
                typeParameter.getClass();
                model.children.add(decodeTypeParameter(typeParameter, extend));
            }
            // Both alias types are decoded so that bad metadata throws here; neither result is
            // stored on the model.
            decodeType(CoroutineLauncher.underlyingType(alias, valueHolder12), extend);
            decodeType(CoroutineLauncher.expandedType(alias, valueHolder12), extend);
            final Iterable functionList = alias.getFunctionList();
            functionList.getClass();
            for (final NestedMessageList annotation : (Iterable<NestedMessageList>) functionList) {
                annotation.getClass();
                model.listeners.add(ViewFinder.readAnnotation(annotation, screenContext));
            }
            final Iterable propertyList = alias.getSuperTypeIdList();
            propertyList.getClass();
            for (final Integer requirementId : (Iterable<Integer>) propertyList) {
                requirementId.getClass();
                model.actions.add(loadVersionRequirement(requirementId, extend));
            }
            final Iterable typeTable = alias.getPropertyList();
            typeTable.getClass();
            for (final Envelope entry : (Iterable<Envelope>) typeTable) {
                model.properties.put(screenContext.getString(entry.getVersion()), entry.getPayload().toByteArray());
            }
            final Iterator providers = ((List) extend.providers).iterator();
            while (providers.hasNext()) {
                ((ProviderKey) providers.next()).getClass();
            }
            aliasModels.add(model);
        }
    }

    /**
     * Finds the packed text range selected by bounds in the current layout, at the given
     * granularity. Without a layout or a coordinate mapping it returns RangeValues.ZERO.
     */
    public static final long findOffsetFor(final LegacyTextState state, final Rect2 bounds, final int granularity) {
        final LayoutCode code = LayoutCodes.standard;
        final PointMapper pointMapper = state.getPointMapper();
        MultiParagraph primaryLayer;
        if (pointMapper != null) {
            primaryLayer = pointMapper.bounds.multiParagraph;
        } else {
            primaryLayer = null;
        }
        final ColorSpace positionSpace = state.getTextState();
        if (primaryLayer != null && positionSpace != null) {
            // fromScreen(0L) maps the screen origin into the layout's space, and the rectangle is
            // shifted by that amount before the lookup.
            return primaryLayer.findLineIndex(bounds.translate(positionSpace.fromScreen(0L)), granularity, code);
        }
        return RangeValues.ZERO;
    }

    /**
     * Returns a packed range that starts where the range under start begins and ends where the
     * range under end finishes. If either lookup comes back collapsed, the result is
     * RangeValues.ZERO.
     */
    public static final long findOverlap(final LegacyTextState state, final Rect2 start, final Rect2 end, final int granularity) {
        final long offset = findOffsetFor(state, start, granularity);
        if (TextRanges.isCollapsed(offset)) {
            return RangeValues.ZERO;
        }
        final long offset2 = findOffsetFor(state, end, granularity);
        if (TextRanges.isCollapsed(offset2)) {
            return RangeValues.ZERO;
        }
        // The high word of the first range is its start and the low word of the second range is
        // its end; DelayHelper.pack joins them.
        final int n2 = (int)(offset >> 32);
        final int min = Math.min(n2, n2);
        final int n3 = (int)(offset2 & 0xFFFFFFFFL);
        return DelayHelper.pack(min, Math.max(n3, n3));
    }

    /**
     * True only for whitespace or the no-break space, excluding paragraph separators (type 14),
     * line separators (type 13) and '\n'. ' ' and U+00A0 give true; 'a' and '\n' give false.
     */
    public static final boolean isPrintableChar(final int n) {
        return isWhitespaceOrNbsp(n) && (Character.getType(n) != 14) && Character.getType(n) != 13 && n != 10;
    }

    /**
     * Returns the line under a packed point (x high, y low), or -1 when the point lies outside
     * that line's vertical span or outside the layout width, with both widened by spacing's
     * default spacing (0 when spacing is null). With spacing 4, a line at 40..60 and width 200,
     * the point (-3, 62) hits the line and (-5, 62) gives -1.
     */
    public static final int findNearestIndex(final MultiParagraph layout, final long n, final LayoutSpec3 spacing) {
        float defaultSpacing;
        if (spacing != null) {
            defaultSpacing = spacing.getDefaultSpacing();
        }
        else {
            defaultSpacing = 0.0f;
        }
        final int lineForVerticalPosition = layout.getLineForVerticalPosition(Float.intBitsToFloat((int)(0xFFFFFFFFL & n)));
        if (Float.intBitsToFloat((int)(0xFFFFFFFFL & n)) < layout.getLineTop(lineForVerticalPosition) - defaultSpacing || Float.intBitsToFloat((int)(0xFFFFFFFFL & n)) > layout.getLineBottom(lineForVerticalPosition) + defaultSpacing || Float.intBitsToFloat((int)(n >> 32)) < -defaultSpacing || Float.intBitsToFloat((int)(n >> 32)) > layout.width + defaultSpacing) {
            return -1;
        }
        return lineForVerticalPosition;
    }

    /**
     * Encodes {@code text} as UTF-8 into {@code out}, starting at {@code offset} and using at most
     * {@code length} bytes.
     *
     * @return the index just past the last byte written
     * @throws ArrayIndexOutOfBoundsException if there is not enough space in the output buffer
     */
    public static int encodeUtf8Into(final String text, final byte[] out, final int offset, final int length) {
        final int len = text.length();
        final int limit = offset + length;
        int pos;
        // Fast path for leading ASCII characters.
        for (pos = 0; pos < len; pos++) {
            final int index = pos + offset;
            if (index >= limit) {
                break;
            }
            final char c = text.charAt(pos);
            if (c >= '\u0080') {
                break;
            }
            out[index] = (byte) c;
        }
        // All-ASCII input that fits is done here; its length in chars equals its length in bytes.
        if (pos == len) {
            return offset + len;
        }
        int outPos = offset + pos;
        for (; pos < len; pos++) {
            final char c = text.charAt(pos);
            // The ASCII test also needs a free byte. Otherwise the char falls through to the
            // branches below, which throw for lack of space.
            if (c < '\u0080' && outPos < limit) {
                out[outPos] = (byte) c;
                outPos++;
            } else if (c < '\u0800' && outPos <= limit - 2) {
                // Two-byte form: the cast keeps the low 8 bits, so 0x3c0 leaves the 110xxxxx lead.
                // é (U+00E9) becomes C3 A9.
                out[outPos] = (byte) (c >>> 6 | 0x3c0);
                out[outPos + 1] = (byte) (c & 0x3f | 0x80);
                outPos += 2;
            } else {
                // Surrogates, and any char with fewer than three bytes of room, take this branch.
                if (c >= '\ud800' && '\udfff' >= c || outPos > limit - 3) {
                    // With fewer than four bytes of room, an unpaired surrogate still goes to the
                    // whole-string fallback. Anything else throws, including a valid pair that has
                    // no room.
                    if (outPos > limit - 4) {
                        if ('\ud800' <= c && c <= '\udfff') {
                            pos++;
                            if (pos == text.length() || !Character.isSurrogatePair(c, text.charAt(pos))) {
                                // Unpaired surrogate: let the platform encoder handle the whole string.
                                final byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
                                if (bytes.length > length) {
                                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                                }
                                System.arraycopy(bytes, 0, out, offset, bytes.length);
                                return offset + bytes.length;
                            }
                        }
                        throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                    }
                    pos++;
                    if (pos != text.length()) {
                        final char low = text.charAt(pos);
                        if (Character.isSurrogatePair(c, low)) {
                            // A valid pair becomes four bytes: U+1F600 (D83D DE00) gives F0 9F 98
                            // 80.
                            final int codePoint = Character.toCodePoint(c, low);
                            out[outPos] = (byte) (codePoint >>> 18 | 0xf0);
                            out[outPos + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                            out[outPos + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                            out[outPos + 3] = (byte) (codePoint & 0x3f | 0x80);
                            outPos += 4;
                            continue;
                        }
                    }
                    // Unpaired surrogate: let the platform encoder handle the whole string.
                    final byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
                    if (bytes.length > length) {
                        throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                    }
                    System.arraycopy(bytes, 0, out, offset, bytes.length);
                    return offset + bytes.length;
                }
                // Three-byte form: € (U+20AC) gives E2 82 AC.
                out[outPos] = (byte) (c >>> 12 | 0x1e0);
                out[outPos + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                out[outPos + 2] = (byte) (c & 0x3f | 0x80);
                outPos += 3;
            }
        }
        return outPos;
    }

    /** Decodes {@code size} bytes of UTF-8 starting at {@code index}, rejecting malformed input. */
    public static String decodeUtf8(final byte[] bytes, int index, final int size) throws zzamd {
        if (size == 0) {
            return "";
        }
        // The OR is negative if index, size or the bytes left past the slice is negative, so one
        // test checks all three bounds. Length 10, index 8, size 5 leaves -3 and throws.
        if ((index | size | bytes.length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
        }
        final int limit = index + size;
        // size chars is always enough: one byte gives at most one char, and four bytes give two.
        final char[] chars = new char[size];
        int count = 0;
        // Fast path for leading ASCII bytes.
        while (index < limit) {
            final byte b = bytes[index];
            if (b < 0) {
                break;
            }
            index++;
            chars[count] = (char) b;
            count++;
        }
        while (index < limit) {
            int next = index + 1;
            final byte byte1 = bytes[index];
            // Inside the general loop, an ASCII byte starts another tight run that copies until
            // the next non-ASCII byte.
            if (byte1 >= 0) {
                int pos = count + 1;
                chars[count] = (char) byte1;
                while (next < limit) {
                    final byte b = bytes[next];
                    if (b < 0) {
                        break;
                    }
                    next++;
                    chars[pos] = (char) b;
                    pos++;
                }
                count = pos;
                index = next;
                continue;
            }
            // Leads below -32 (0xE0) start two-byte forms. Leads below -62 (0xC2) are continuation
            // bytes or overlong starts and are rejected with byte2.
            if (byte1 < -32) {
                // two-byte sequence
                if (next >= limit) {
                    throw zzamd.invalidUtf8();
                }
                index += 2;
                final byte byte2 = bytes[next];
                if (byte1 < -62 || MiscUtils.isNotContinuationByte(byte2)) {
                    throw zzamd.invalidUtf8();
                }
                chars[count] = (char) (byte2 & 0x3f | (byte1 & 0x1f) << 6);
                count++;
                continue;
            }
            if (byte1 < -16) {
                // three-byte sequence
                if (next >= limit - 1) {
                    throw zzamd.invalidUtf8();
                }
                final byte byte2 = bytes[next];
                final byte byte3 = bytes[index + 2];
                index += 3;
                // Rejects overlong forms (0xE0 followed by a byte below 0xA0) and surrogate code
                // points (0xED followed by 0xA0 or above), besides bad continuation bytes.
                if (MiscUtils.isNotContinuationByte(byte2) || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96 || MiscUtils.isNotContinuationByte(byte3)) {
                    throw zzamd.invalidUtf8();
                }
                chars[count] = (char) ((byte2 & 0x3f) << 6 | (byte1 & 0xf) << 12 | byte3 & 0x3f);
                count++;
                continue;
            }
            // four-byte sequence, decoded into a surrogate pair
            if (next >= limit - 2) {
                throw zzamd.invalidUtf8();
            }
            final byte byte2 = bytes[next];
            final byte byte3 = bytes[index + 2];
            final byte byte4 = bytes[index + 3];
            index += 4;
            // The shifted sum is non-zero unless the code point falls within U+10000..U+10FFFF, so
            // overlong four-byte forms, leads from 0xF5 up and values past the Unicode range are
            // rejected.
            if (MiscUtils.isNotContinuationByte(byte2) || byte2 + 112 + (byte1 << 28) >> 30 != 0 || MiscUtils.isNotContinuationByte(byte3) || MiscUtils.isNotContinuationByte(byte4)) {
                throw zzamd.invalidUtf8();
            }
            final int codePoint = (byte2 & 0x3f) << 12 | (byte1 & 7) << 18 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
            // 55232 is 0xD800 minus 0x10000 >> 10, so the high surrogate needs no separate
            // subtraction. U+1F600 gives 0xD83D and 0xDE00.
            chars[count] = (char) ((codePoint >>> 10) + 55232);
            chars[count + 1] = (char) ((codePoint & 0x3ff) + 56320);
            count += 2;
        }
        return new String(chars, 0, count);
    }

    /**
     * Returns the "MyMaps" folder in the app's external files directory, caching it in cacheDir.
     * When the platform returns no external directory the method returns null and caches nothing,
     * so a later call tries again.
     */
    public static final File getMapsDir(final Context context) {
        context.getClass();
        final File cacheDir = AppPaths.cacheDir;
        if (cacheDir != null) {
            return cacheDir;
        }
        final File externalFilesDir = context.getApplicationContext().getExternalFilesDir(null);
        if (externalFilesDir == null) {
            return null;
        }
        return (AppPaths.cacheDir = new File(externalFilesDir, "MyMaps"));
    }

    /**
     * Checks bytes from n up to len, where len is an end index, not a count, using the same rules
     * as decodeUtf8 but building no chars. C3 A9 gives true; C0 80 gives false because 0xC0 is
     * below -62.
     */
    public static boolean isValidUtf8(final byte[] array, final int n, int len) {
        int i = n;
        while (i < len && array[i] >= 0) {
            ++i;
        }
        if (i >= len) {
            return true;
        }
        while (i < len) {
            final int n2 = i + 1;
            final byte b = array[i];
            if (b < 0) {
                byte b2;
                if (b < -32) {
                    if (n2 >= len) {
                        return false;
                    }
                    if (b >= -62) {
                        i = n2 + 1;
                        // -65 is 0xBF, the largest continuation byte, so "<= -65" means "is a
                        // continuation byte".
                        if (array[n2] <= -65) {
                            continue;
                        }
                    }
                    return false;
                }
                else if (b < -16) {
                    if (n2 >= len - 1) {
                        return false;
                    }
                    final int n3 = n2 + 1;
                    b2 = array[n2];
                    if (b2 <= -65) {
                        // Overlong (0xE0 followed by a byte below 0xA0) and surrogate (0xED
                        // followed by 0xA0 or above) three-byte forms fail, as in decodeUtf8.
                        if (b != -32 || b2 >= -96) {
                            if (b == -19 && b2 >= -96) {
                                return false;
                            }
                            i = n3 + 1;
                            if (array[n3] <= -65) {
                                continue;
                            }
                        }
                    }
                }
                else {
                    if (n2 >= len - 2) {
                        return false;
                    }
                    final int n4 = n2 + 1;
                    b2 = array[n2];
                    // Same plane test as decodeUtf8: only U+10000..U+10FFFF pass.
                    if (b2 <= -65 && (b2 + 112 + (b << 28) >> 30) == 0) {
                        final int n5 = n4 + 1;
                        if (array[n4] <= -65) {
                            i = n5 + 1;
                            if (array[n5] <= -65) {
                                continue;
                            }
                        }
                    }
                }
                return false;
            }
            i = n2;
        }
        return true;
    }

    /**
     * Maps a screen position into layout space, finds the line under it with findNearestIndex,
     * then asks for the line index at a copy of the local point carrying that line's vertical
     * midpoint. For a line spanning 40..60 the midpoint is 50. Returns -1 without a layout,
     * without a coordinate mapping, or when the point is off every line.
     */
    public static final int findSnapIndex(final LegacyTextState state, final long position, final LayoutSpec3 spacing) {
        final PointMapper pointMapper = state.getPointMapper();
        if (pointMapper != null) {
            final MultiParagraph primaryLayer = pointMapper.bounds.multiParagraph;
            final ColorSpace positionSpace = state.getTextState();
            if (positionSpace != null) {
                final long local = positionSpace.fromScreen(position);
                final int nearestIndex = findNearestIndex(primaryLayer, local, spacing);
                if (nearestIndex != -1) {
                    final float top = primaryLayer.getLineTop(nearestIndex);
                    return primaryLayer.getLineIndexAt(PackedOffset.copy(local, (primaryLayer.getLineBottom(nearestIndex) + top) / 2.0f, 1));
                }
            }
        }
        return -1;
    }

    /**
     * Bit 0 of a key packed as in compareKeys.
     */
    public static final boolean hasFirstFlag(final long n) {
        return (n & 0x1L) != 0x0L;
    }

    /**
     * Same tile maths as tileBounds2, written as "southLat,westLon,northLat,eastLon". Zoom 1, x 0,
     * y 0 gives "0.0,-180.0,85.05…,0.0".
     */
    public static String tileBoundsString(final int x, final int y, final int zoom) {
        final double tiles = 1 << zoom;
        final double span = 360.0 / tiles;
        final double lon = x * span + -180.0;
        final double row = y;
        final double lat = yToLatitude(180.0 - row / tiles * 360.0);
        final double lat2 = yToLatitude(180.0 - (row + 1.0) / tiles * 360.0);
        final LatLng latLng = new LatLng(lat2, lon);
        final LatLng latLng2 = new LatLng(lat, lon + span);
        return latLng.latitude + "," + latLng.longitude + "," + latLng2.latitude + "," + latLng2.longitude;
    }

    /**
     * Returns the SHA-1 digest (20 bytes) of the package's signing certificate, or null. It gives
     * null when the package has no signature or more than one, or when no SHA1 MessageDigest can
     * be obtained in two tries.
     */
    public static byte[] getSigningCertSha1(final Context context, final String packageName) {
        final PackageInfo info = BlendModeNames.getInstance(context).getPackageInfo(64, packageName);
        final Signature[] signatures = info.signatures;
        if (signatures == null || signatures.length != 1) {
            return null;
        }
        MessageDigest digest = null;
        for (int i = 0; i < 2; ++i) {
            try {
                digest = MessageDigest.getInstance("SHA1");
                if (digest != null) {
                    break;
                }
            }
            catch (NoSuchAlgorithmException ex) {}
        }
        if (digest == null) {
            return null;
        }
        return digest.digest(info.signatures[0].toByteArray());
    }

    public static String interleave(final String s, final String s2) {
        final int diff = s.length() - s2.length();
        // s must be as long as s2 or one char longer; any other difference fails the precondition.
        if (diff < 0 || diff > 1) {
            Preconditions.fail("Invalid input received");
            return null;
        }
        final StringBuilder sb = new StringBuilder(s.length() + s2.length());
        // Chars alternate, starting with s, so "ace" and "bd" give "abcde".
        for (int i = 0; i < s.length(); ++i) {
            sb.append(s.charAt(i));
            if (s2.length() > i) {
                sb.append(s2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Builds a tile path from a quad key: "t" followed by one letter per zoom level, read from the
     * highest bit of x and y down. The letters are q for (0,0), t for y only, r for x only and s
     * for both. Zoom 2, x 1, y 2 gives "ttr".
     */
    public static String quadKeyPath(final int n, final int n2, final int i) {
        final StringBuilder sb = new StringBuilder("t");
        int n3 = 1 << i - 1;
        for (int i2 = i; i2 > 0; --i2) {
            if ((n & n3) == 0x0) {
                if ((n2 & n3) == 0x0) {
                    sb.append("q");
                }
                else {
                    sb.append("t");
                }
            }
            else if ((n2 & n3) == 0x0) {
                sb.append("r");
            }
            else {
                sb.append("s");
            }
            n3 >>= 1;
        }
        final String string = sb.toString();
        final StringBuilder sb2 = new StringBuilder();
        // one directory level per six quad-key characters
        for (int length = string.length(), j = 0, n4 = 0; j + 1 <= length / 6; ++j, ++n4) {
            sb2.append(string.substring(n4 * 6, j * 6 + 6));
            sb2.append('/');
        }
        // The full key is then added after the directories, with ".png".
        return StringConcat.appendAll(sb2, string, ".png");
    }

    /**
     * On API 34 and later, lookup goes through the platform's typed getter via PlatformUtils2.
     * Earlier versions use the untyped getParcelable and return null when the entry is missing or
     * of another class.
     */
    public static Object getParcelableCompat(final Bundle bundle, final String s, final Class clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return PlatformUtils2.getParcelableCompat(bundle, s, clazz);
        }
        final Parcelable parcelable = bundle.getParcelable(s);
        if (clazz.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Slippy-map tile row for latitude n2 degrees at zoom n: floor((1 − ln(tan φ + sec φ)/π)/2 ·
     * 2^n). Latitude 0 at zoom 1 gives ln 1 = 0, so the row is 1; latitudes near 85.05 give row 0.
     */
    public static int latToTileY(final int n, final double n2) {
        if (n2 == -180.0) {
            return 0;
        }
        final double n3 = n2 * 3.141592653589793 / 180.0;
        return (int)Math.floor((1.0 - Math.log(Math.tan(n3) + 1.0 / Math.cos(n3)) / 3.141592653589793) / 2.0 * Math.pow(2.0, n));
    }

    public static final boolean isPunctuation(final int n) {
        final int type = Character.getType(n);
        // The seven codes are the Character punctuation categories: dash 20, start 21, end 22,
        // connector 23, other 24, initial quote 29 and final quote 30. '-' gives true and '$'
        // (currency, 26) gives false.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Builds default accessor flags from a property's flags by taking its annotation, visibility
     * and modality fields and packing them again; decodeProperty uses it when an accessor has no
     * flags of its own.
     */
    public static final int decodeFlags(final int n) {
        return FlagFields.pack(FlagFields.annotations.get(n), (VisibilityFlag) FlagFields.visibility.get(n), (Modality) FlagFields.modality.get(n));
    }

    /**
     * default_ 0 means free and -1 means held. Both this method and release lock the executor
     * itself, so any other code that touches default_ must use the same monitor.
     */
    public boolean tryAcquire(final SerialExecutor5 executor) {
        synchronized (executor) {
            // Returns false at once, without waiting, when the executor is held. Two calls in a
            // row give true and then false until release runs.
            if (executor.default_ != 0) {
                return false;
            }
            executor.default_ = -1;
        }
        return true;
    }

    /**
     * Resets default_ to free unconditionally, without checking which caller holds it.
     */
    public void release(final SerialExecutor5 executor) {
        synchronized (executor) {
            executor.default_ = 0;
        }
    }

    /**
     * Both AnimListener callbacks do nothing.
     */
    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
    }

    /**
     * value must be a MultipartBody.Part or null: null is skipped, and any other type throws
     * ClassCastException at the cast. Parts are appended, so call order is part order.
     */
    public void addPart(RequestBuilder builder, Object value) {
        final MultipartBody.Part part = (MultipartBody.Part) value;
        if (part != null) {
            builder.multipartBuilder.parts.add(part);
        }
    }
}
