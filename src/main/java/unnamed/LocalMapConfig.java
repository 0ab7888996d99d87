/*
 * Gathers unrelated static helpers that share no mutable state of their own, only three final
 * constants. The coordinate path runs from parseCoordinate through convertDms or the inline
 * degree-minute and decimal branches into dmsToDegrees, neoSign and roundToMicroDegrees, and
 * toLatLng normalises a finished pair. The Jetpack Compose functions markerRow, markerLayer,
 * groupedComposable and backHandlerEffect each start a restart group, use change bits to decide
 * whether to run or skip, and register a scope that can run them again. The other helpers save or
 * read a keyset, rewrite type nodes, search toolbar children, update atomics with compare-and-set
 * loops and build the serialization missing-field error.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.navigationevent.NavigationEventDispatcherOwner;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralbemex.ralbemex.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.MissingFieldException;

public abstract class LocalMapConfig {
    /**
     * runCoroutineLoop uses this sentinel in the result field to mean that no result is waiting to
     * be delivered.
     */
    public static final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    public static final MemberComparator defaultCodec = new MemberComparator((byte) 28);
    /**
     * buildKeyMap installs this instance as the fallback of every HandlerRegistry2 it creates, so
     * all such registries share it.
     */
    public static final KeyDispatcher defaultFlags = new KeyDispatcher((byte) 1);

    /**
     * The editor and the preference key are read from untyped fields of the builder and cast. The
     * editor is therefore expected to be a SharedPreferences.Editor and the key a String, or the
     * casts fail with ClassCastException.
     */
    public static void saveToPreferences(KeysetRegistry2 keysetRegistry2, AesGcmSivKeyBuilder aesGcmSivKeyBuilder) {
        // The serialized bytes of whatever f() returns are the exact payload that gets
        // hex-encoded, so readers must hex-decode before parsing.
        byte[] keysetBytes = keysetRegistry2.f().toByteArray();
        // commit() writes synchronously and returns false when the write fails. The keyset is
        // stored as hex under the key held in keysetName.
        if (!((SharedPreferences.Editor) aesGcmSivKeyBuilder.editor).putString((String) aesGcmSivKeyBuilder.keysetName, FlowHelper.bytesToHex(keysetBytes)).commit()) {
            DispatchHelper.throwIOExceptionUnchecked("Failed to write to SharedPreferences");
        }
    }

    // Parses a latitude (z == true) or longitude with an optional hemisphere letter at either end.
    public static double parseCoordinate(String str, boolean z) {
        Double d2;
        char c;
        // These are the letters accepted as a hemisphere marker: N or S for a latitude, and E, O
        // or W for a longitude.
        String str2 = z ? "NS" : "EOW";
        String obj = StringUtils.e0(str).toString();
        Locale locale = Locale.ROOT;
        // Locale.ROOT makes the upper-casing independent of the device language, so hemisphere
        // letters are compared the same way everywhere.
        String upperCase = obj.toUpperCase(locale);
        upperCase.getClass();
        // Any input of three characters or fewer skips all matching and goes straight to the
        // argument error at the end.
        if (upperCase.length() > 3) {
            // The leading character is checked before the trailing one. At most one end is
            // stripped, and the remaining text is what the patterns see.
            if (StringUtils.x(str2, upperCase.charAt(0))) {
                c = upperCase.charAt(0);
                upperCase = upperCase.substring(1);
            } else {
                if (StringUtils.x(str2, upperCase.charAt(upperCase.length() - 1))) {
                    c = upperCase.charAt(upperCase.length() - 1);
                    upperCase = upperCase.substring(0, upperCase.length() - 1);
                } else {
                    // With no hemisphere letter, c becomes lowercase 'n'. neoSign upper-cases it
                    // before deciding the sign, so the case of this value does not matter there.
                    c = 'n';
                }
            }
            String str3 = upperCase;
            // The formats are tried from most to least detailed (degrees-minutes-seconds, then
            // degrees-minutes, then decimal degrees), and the first match wins. find() lets a
            // match start anywhere in the text.
            Matcher matcher = CoordinatePatterns.DMS_PATTERN.matcher(str3);
            if (matcher.find()) {
                return convertDms(matcher, 1, 2, 3, String.valueOf(c));
            }
            Matcher matcher2 = CoordinatePatterns.DM_PATTERN.matcher(str3);
            if (matcher2.find()) {
                String valueOf = String.valueOf(c);
                // A group that is absent or does not parse counts as 0. For example, degrees 48
                // with minutes 30 gives 48 + 30/60 = 48.5 before the sign is applied, and seconds
                // are always 0 in this branch.
                Double parseDoubleOrNull = parseDoubleOrNull(matcher2.group(1));
                Double valueOf2 = Double.valueOf(0.0d);
                Double d3 = parseDoubleOrNull == null ? valueOf2 : parseDoubleOrNull;
                Double parseDoubleOrNull2 = parseDoubleOrNull(matcher2.group(2));
                if (parseDoubleOrNull2 != null) {
                    valueOf2 = parseDoubleOrNull2;
                }
                return roundToMicroDegrees(dmsToDegrees(d3, valueOf2, Double.valueOf(0.0d)) * neoSign(valueOf));
            }
            Matcher matcher3 = CoordinatePatterns.DECIMAL_DEGREES_PATTERN.matcher(str3);
            if (matcher3.find()) {
                String valueOf3 = String.valueOf(c);
                // Only the degrees group is used here, so the result is the decimal value times
                // the sign, rounded to six places. If the group does not parse, the result is 0.
                Double parseDoubleOrNull3 = parseDoubleOrNull(matcher3.group(1));
                if (parseDoubleOrNull3 != null) {
                    d2 = parseDoubleOrNull3;
                } else {
                    d2 = Double.valueOf(0.0d);
                }
                return roundToMicroDegrees(dmsToDegrees(d2, Double.valueOf(0.0d), Double.valueOf(0.0d)) * neoSign(valueOf3));
            }
        }
        // This is reached when the text is too short or when none of the three patterns matches.
        ThrowHelper.throwIllegalArgument();
        return 0.0d;
    }

    public static boolean appendKeyValue(int i, LogSite logSite, StringBuilder sb) {
        // Output is written only when i is 1 and the site is not LogSite.EMPTY. The format is
        // Class.method:line, and the result tells whether anything was appended.
        if (i - 1 != 0 || logSite == LogSite.EMPTY) {
            return false;
        }
        sb.append(logSite.getClassName());
        sb.append('.');
        sb.append(logSite.getMethodName());
        sb.append(':');
        sb.append(logSite.getLineNumber());
        return true;
    }

    public static HandlerRunner newHandlerHolder(Handler handler) {
        return new HandlerRunner(handler, (byte) 0);
    }

    /**
     * Returns true as soon as the swap succeeds. If it fails, the field is read again: the loop
     * retries while the field still holds obj and returns false once another thread has stored a
     * different value.
     */
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AbstractFuture future2, Object obj, Object obj2) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(future2, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future2) == obj || atomicReferenceFieldUpdater.get(future2) == obj);
        return false;
    }

    /**
     * Each tracked parameter gets a bit pair in changed: 4 or 2 for markerRowUi, 32 or 16 for z
     * and 256 or 128 for function1. The constant 3072 is always added on top.
     */
    public static final void markerRow(MarkerRowUi markerRowUi, boolean z, Function1 function1, ActionHandler2 vc, Composer p, int i) {
        ActionHandler2 vc2;
        p.startRestartGroup(38227639);
        int changed = i | (p.changed(markerRowUi) ? 4 : 2) | (p.changed(z) ? 32 : 16) | (p.changed(function1) ? 256 : 128) | 3072;
        // 1170 is 2 + 16 + 128 + 1024, and the 1024 comes from the fixed 3072. The body is skipped
        // only when every checked bit reports the unchanged code and the force bit 1 is clear, so
        // 1171 & changed equals 1170.
        if (p.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            // The body always passes EmptyModifier on and records it in vc2 for the restart scope,
            // in place of the caller's vc.
            vc2 = EmptyModifier.INSTANCE;
            String str = markerRowUi.markerId;
            String str2 = markerRowUi.title;
            // The row's tag is built from the marker id, so id "42" yields "marker_row_42". The
            // shifted changed bits move each flag into the slot position that journalItem expects
            // for the same argument.
            Preconditions2.journalItem(str, Tab.MARKERS, str2, markerRowUi.description, z, "marker_row_".concat(str), function1, ByteUtils.rememberState(-2141478899, new Function2Dispatch(markerRowUi, (byte) 7), p), vc2, false, p, changed << 12 & 0x380000 | (changed << 9 & 0xe000 | 0xc00030) | 0x6000000, 512);
        } else {
            // When skipped, the caller's modifier is kept so that the restart scope gets back
            // exactly what was passed in.
            p.skipToGroupEnd();
            vc2 = vc;
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise a DispatchLambda
        // is registered, built from the same arguments and from vc2, the modifier actually used.
        androidx.compose.runtime.ScopeUpdateScope lq = p.endRestartGroup();
        if (lq != null) {
            lq.updateScope(new DispatchLambda(markerRowUi, z, function1, vc2, i));
        }
    }

    /**
     * A new VisitedSet is created on each call and filled with addAll from the given list.
     */
    public static VisitedSet copyToList(ArrayList arrayList) {
        VisitedSet set = new VisitedSet();
        set.addAll(arrayList);
        return set;
    }

    /**
     * Chooses between two type representations using TypeModeFlags.useK1Implementation. In both
     * branches the class name is passed to MetricRegistry.readOnlyToMutable. A null mapping raises
     * "Not a readonly collection", and a type without a class raises "Non-class type...". Each
     * throw helper is followed by return null only so the method compiles.
     */
    public static final AnnotatedType toReadOnlyType(ListHolder2 typeNode) {
        typeNode.getClass();
        if (TypeModeFlags.useK1Implementation) {
            Element2 element2 = ((TypeInfo) typeNode).type;
            if (!(element2 instanceof AnnotatedKotlinType)) {
                ThrowHelper.throwIllegalArgumentWithValue(typeNode, "Non-simple type cannot be a mutable collection type: ");
                return null;
            }
            // The classifier comes from the type constructor's getVisibility(). Only an
            // AbstractClassifier result can continue, and any other result falls through to the
            // non-class error.
            NavigationContext descriptor = element2.getConstructor().getVisibility();
            AbstractClassifier abstractClassifier = descriptor instanceof AbstractClassifier ? (AbstractClassifier) descriptor : null;
            if (abstractClassifier != null) {
                Object typeInfoMarker = TypeInfo.Companion;
                AnnotatedKotlinType annotatedKotlinType = (AnnotatedKotlinType) element2;
                String registryName = MetricRegistry.prefix;
                int descriptorsFlag = Descriptors.NONE;
                ClassDescriptor fqName = BuiltInsHolder.fqNameOf(abstractClassifier).name;
                fqName.getClass();
                QualifiedName readOnlyName = MetricRegistry.readOnlyToMutable(fqName);
                if (readOnlyName != null) {
                    // The mapped name is looked up inside the original classifier's descriptor
                    // scope, and that result's type constructor replaces the old one.
                    MethodDescriptor typeConstructor = abstractClassifier.typeConstructor().getDescriptor().lookup(readOnlyName).typeConstructor();
                    typeConstructor.getClass();
                    Annotations2 attributes = annotatedKotlinType.getAttributes();
                    List arguments = annotatedKotlinType.getArguments();
                    boolean nullable = annotatedKotlinType.isMarkedNullable();
                    attributes.getClass();
                    arguments.getClass();
                    // The new simple type keeps the original attributes, type arguments and
                    // nullability; only the constructor changes.
                    return new TypeInfo(EmptyObjectArrays.simpleType(attributes, typeConstructor, arguments, nullable), null);
                }
                DispatchHelper.throwIllegalStateConcat(abstractClassifier, "Not a readonly collection: ");
                return null;
            }
            DispatchHelper.throwIllegalStateConcat(typeNode, "Non-class type cannot be a mutable collection type: ");
            return null;
        }
        // This branch requires a DeclaredTypeNode. Any other ListHolder2 fails the cast with
        // ClassCastException before any message is built.
        DeclaredTypeNode declaredTypeNode = (DeclaredTypeNode) typeNode;
        HeaderInfo headerInfo = declaredTypeNode.qualifier;
        ClassifierInfo classifierInfo = headerInfo instanceof ClassifierInfo ? (ClassifierInfo) headerInfo : null;
        if (classifierInfo != null) {
            String qualifiedName = classifierInfo.getQualifiedName();
            if (qualifiedName != null) {
                String registryName2 = MetricRegistry.prefix;
                QualifiedName readOnlyName2 = MetricRegistry.readOnlyToMutable(new ClassDescriptor(qualifiedName));
                if (readOnlyName2 != null) {
                    // Every field of the original node is copied unchanged except the type
                    // mapping, which createTypeMapping builds from the mapped name and the
                    // classifier.
                    return new DeclaredTypeNode(declaredTypeNode.qualifier, declaredTypeNode.typeArguments, declaredTypeNode.nullable, declaredTypeNode.annotations, declaredTypeNode.enclosingType, declaredTypeNode.isStatic, declaredTypeNode.isAbstract, declaredTypeNode.isInlined, HeatmapUtils.createTypeMapping(readOnlyName2, (ClassifierInfo) headerInfo), null);
                }
                DispatchHelper.throwIllegalStateConcat(typeNode, "Not a readonly collection: ");
                return null;
            }
        }
        // This is reached both when the qualifier is not a ClassifierInfo and when its qualified
        // name is null.
        DispatchHelper.throwIllegalStateConcat(typeNode, "Non-class type cannot be a mutable collection type: ");
        return null;
    }

    /**
     * In the K1 branch both inputs must wrap AnnotatedKotlinType values. z selects a RawPairType
     * built from the pair, and otherwise a flexible type from EmptyObjectArrays. In the other
     * branch, equal inputs return the first one itself, and unequal inputs are combined into a
     * CompositeDescriptor that carries z.
     */
    public static final AnnotatedType joinTypes(ListHolder2 typeNode, ListHolder2 typeNode2, boolean z) {
        typeNode.getClass();
        typeNode2.getClass();
        if (TypeModeFlags.useK1Implementation) {
            Element2 element2 = ((TypeInfo) typeNode).type;
            element2.getClass();
            AnnotatedKotlinType annotatedKotlinType = (AnnotatedKotlinType) element2;
            Element2 element22 = ((TypeInfo) typeNode2).type;
            element22.getClass();
            AnnotatedKotlinType annotatedKotlinType2 = (AnnotatedKotlinType) element22;
            Object typeInfoMarker = TypeInfo.Companion;
            ReplacingType flexibleType;
            if (z) {
                flexibleType = new RawPairType(annotatedKotlinType, annotatedKotlinType2, 0);
                TypeCheckerHolder.instance.isSubtype(annotatedKotlinType, annotatedKotlinType2);
            } else {
                flexibleType = EmptyObjectArrays.flexibleType(annotatedKotlinType, annotatedKotlinType2);
            }
            return new TypeInfo(flexibleType, null);
        }
        AnnotatedType first = (AnnotatedType) typeNode;
        AnnotatedType second = (AnnotatedType) typeNode2;
        if (first.equals(second)) {
            return first;
        }
        return new CompositeDescriptor(first, second, z, null);
    }

    /**
     * A null argument returns null without calling anything. Otherwise the result is whatever
     * NumericStrings.parseDoubleOrNull gives for the converted text, and every caller here turns a
     * null result into 0.0.
     */
    public static Double parseDoubleOrNull(String str) {
        if (str != null) {
            String obj = StringUtils.e0(str).toString();
            if (obj != null) {
                return NumericStrings.parseDoubleOrNull(obj);
            }
        }
        return null;
    }

    /**
     * Java bytes are signed, so -65 is 0xBF. Bytes 0x80 to 0xBF (signed -128 to -65), the UTF-8
     * continuation bytes, give false. For example, 0x80 gives false, while 0xC0 (-64) and 'A' (65)
     * give true.
     */
    public static boolean isValidUtf8Byte(byte b) {
        return b > -65;
    }

    /**
     * This is false only when both values compare equal to zero. Because -0.0 == 0.0, the pair
     * (-0.0, 0.0) is also false, and any NaN makes the result true.
     */
    public static boolean isNonZero(double d, double d2) {
        return (d == 0.0d && d2 == 0.0d) ? false : true;
    }

    /**
     * The change bits are 4 or 2 for the state and 32 or 16 for function1, plus a fixed 384. 146
     * is 2 + 16 + 128, with 128 coming from 384, so the body is skipped only when both parameters
     * are unchanged and the force bit is clear.
     */
    public static final void markerLayer(JournalUiState2 journalUiState2, Function1 function1, ActionHandler2 vc, Composer p, int i) {
        journalUiState2.getClass();
        function1.getClass();
        p.startRestartGroup(1104519764);
        int changed = (p.changed(journalUiState2) ? 4 : 2) | i | (p.changed(function1) ? 32 : 16) | 384;
        if (p.shouldExecute((changed & 147) != 146, changed & 1)) {
            // The column policy, composition locals, compound key hash and modifier are written
            // into a layout node. The node is created through uiNodeFactory on first insertion and
            // reused on recomposition. The order startReusableNode, create or use, set values,
            // children, endNode is needed by the Composer.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(SpaceDistributor.ALIGN_CENTER, RealmTransport.START_EDGE, p, 0);
            int hashCode = Long.hashCode(p.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap map = p.getCurrentCompositionLocalMap();
            ActionHandler2 vc2 = BaseHost.materialize(p, PaddingPresets.BOTH_FILL);
            ConfigDefaults.DEFAULT_POLICY.getClass();
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(NodeFactories.uiNodeFactory);
            } else {
                p.useNode();
            }
            NodeUpdater.set(p, columnPolicy, ValuePolicies.bytesKindPrivate);
            NodeUpdater.set(p, map, ValuePolicies.bytesKindPackage);
            NodeUpdater.set(p, hashCode, ValuePolicies.bytesKindAbstract);
            PlatformUtils.emitUnit(p);
            NodeUpdater.set(p, vc2, ValuePolicies.bytesKindFinally);
            // The section's flag is true only when there is at least one marker and the markers
            // tab is among the loading tabs.
            boolean z = !journalUiState2.markers.isEmpty() && journalUiState2.loadingTabs.contains(Tab.MARKERS);
            // (changed & 112) == 32 means function1 was reported as changed. The remembered
            // SwitchedFunction0 is rebuilt then, or when the slot still holds the DEFAULT_CODE
            // empty marker on first composition.
            boolean functionChanged = (changed & 112) == 32;
            Object cachedObject = p.rememberedValue();
            if (functionChanged || cachedObject == ProtocolConstants.DEFAULT_CODE) {
                cachedObject = new SwitchedFunction0(function1, (byte) 12);
                p.updateRememberedValue(cachedObject);
            }
            CommonUtils2.ToggleSection(z, (Function0) cachedObject, new WeightElement(1.0f, true), null, null, null, ByteUtils.rememberState(804217476, new SavedItemsContentLambda(journalUiState2, function1, (byte) 1), p), p, 1572864);
            p.endNode();
            // After the children are emitted, vc is replaced by EmptyModifier so that the restart
            // scope receives it. The skip path keeps the caller's value.
            vc = EmptyModifier.INSTANCE;
        } else {
            p.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope lq = p.endRestartGroup();
        if (lq != null) {
            lq.updateScope(new ActionInvoker5(journalUiState2, function1, vc, i, (byte) 1));
        }
    }

    /**
     * Each URL is the optimizer prefix plus the base URL when loadOptimizedImages is set, and the
     * base URL alone otherwise. The regional URL comes first only when str equals "RU" ignoring
     * case and str2 is not "UA". For example ("ru", "DE") gives (regional, main), while ("RU",
     * "ua") gives (main, regional).
     */
    public static final ImageUrls orderedPair(RemoteConfigSnapshot remoteConfigSnapshot, String str, String str2) {
        ImageUrls imageUrls;
        remoteConfigSnapshot.getClass();
        str2.getClass();
        boolean z = remoteConfigSnapshot.loadOptimizedImages;
        String obj = StringUtils.e0((z ? remoteConfigSnapshot.iconOptimizerUrl : "").concat(remoteConfigSnapshot.imageBaseUrl)).toString();
        String obj2 = StringUtils.e0((z ? remoteConfigSnapshot.regionalIconOptimizerUrl : "").concat(remoteConfigSnapshot.regionalImageBaseUrl)).toString();
        if (str.equalsIgnoreCase("RU") && !str2.equalsIgnoreCase("UA")) {
            imageUrls = new ImageUrls(obj2, obj);
        } else {
            imageUrls = new ImageUrls(obj, obj2);
        }
        return imageUrls;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    // Runs the block as a trampoline, resuming continuations in a loop instead of on the call stack.
    public static final Object runCoroutineLoop(TypedWrapper typedWrapper, Unit unit) {
        // The block is invoked with three arguments: the scope itself, the current value and the
        // continuation. checkFunctionArity(3) checks this before each call.
        ScopedBlock block = (ScopedBlock) typedWrapper.target;
        DeepRecursiveScopeImpl lambdaContinuation = new DeepRecursiveScopeImpl();
        lambdaContinuation.function = block;
        lambdaContinuation.value = unit;
        // The continuation field starts as lambdaContinuation itself, so the first result is
        // delivered back into this loop.
        lambdaContinuation.continuation = lambdaContinuation;
        CoroutineSingletons undefinedResult = LocalMapConfig.coroutineSuspended;
        lambdaContinuation.result = undefinedResult;
        // The block receives lambdaContinuation itself, so calls made inside it can replace
        // its continuation and result. Each pass reads both again, and the loop ends only when the
        // continuation becomes null.
        while (true) {
            Object result = lambdaContinuation.result;
            Continuation3 continuation3 = lambdaContinuation.continuation;
            // A null continuation marks the end of the run. throwOnFailure rethrows a stored
            // failure; otherwise the last result is returned to the caller.
            if (continuation3 == null) {
                ResultUtils.throwOnFailure(result);
                return result;
            }
            // While the result is still the sentinel, no value is waiting, so the block is started
            // against the current continuation.
            if (ComposeParcelUtils.nullSafeEquals(undefinedResult, result)) {
                Object invoked;
                try {
                    ScopedBlock function = lambdaContinuation.function;
                    Object value = lambdaContinuation.value;
                    PlatformUtils.checkFunctionArity(3, function);
                    invoked = function.invoke(lambdaContinuation, value, continuation3);
                } catch (Throwable th) {
                    // An exception from the block is wrapped as a Failure3 and handed to the
                    // continuation instead of escaping the loop. The loop then reads the fields
                    // again.
                    continuation3.resumeWith(new Failure3(th));
                    continue;
                }
                // A suspended block resumes nothing here. The loop waits for the block's own calls
                // to supply a new result through the result field.
                if (invoked != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    continuation3.resumeWith(invoked);
                }
                continue;
            }
            // The result field is reset to the sentinel before resuming, so the next pass does not
            // deliver the same result a second time.
            lambdaContinuation.result = undefinedResult;
            continuation3.resumeWith(result);
        }
    }

    /**
     * Bit 32 of i2 marks function22, the fifth function parameter, as defaulted, and its change
     * slot is then filled with the fixed 0x36180. Otherwise the parameter is compared only when
     * the caller has not already supplied its slot bits (i & 0x30000).
     */
    public static final void groupedComposable(Function0 function0, Function2 x, ActionHandler2 vc, Function2 function2, Function2 function22, Function2 function23, Dispatcher3 dispatcher3, long j, long j2, long j3, long j4, InheritanceSpec inheritanceSpec, Composer p, int i, int i2) {
        Function2 function24;
        ActionHandler2 vc2;
        Dispatcher3 dispatcher32;
        InheritanceSpec inheritanceSpec2;
        p.startRestartGroup(94478519);
        int changed = i | (p.changed(function0) ? 4 : 2);
        int changed2 = changed | 0x6180;
        int defaultMask = i2 & 32;
        if (defaultMask != 0) {
            changed2 = 0x36180 | changed;
            function24 = function22;
        } else if ((i & 0x30000) == 0) {
            function24 = function22;
            changed2 |= p.changed(function22) ? 131072 : 65536;
        } else {
            function24 = function22;
        }
        int changed3 = changed2 | 0x12400000;
        // 306783378 is 0x12492492, which is the mask 0x12492493 without the force bit 1. The body
        // is skipped only when every masked slot holds its unchanged code.
        if (p.shouldExecute((changed3 & 0x12492493) != 306783378, changed3 & 1)) {
            p.startDefaults();
            int defaultsChanged;
            // When the caller forces defaults (i & 1) and the defaults are still valid, the
            // caller's values are kept. Otherwise the shape, the four dialog colours, the
            // InheritanceSpec and the modifier are all taken from theme values, and function22
            // becomes null only if its default bit is set.
            if ((i & 1) != 0 && !p.getDefaultsInvalid()) {
                p.skipToGroupEnd();
                dispatcher32 = dispatcher3;
                inheritanceSpec2 = inheritanceSpec;
                defaultsChanged = changed3 & 0x803fffff;
                vc2 = vc;
            } else {
                function24 = defaultMask != 0 ? null : function24;
                dispatcher32 = TypeMappings2.resolveTypeFor(ShapeToken.CornerExtraLarge, p);
                j = CompositionLocalReader.readColor(ColorToken.DIALOG_CONTAINER, p);
                j2 = CompositionLocalReader.readColor(ColorToken.DIALOG_ICON, p);
                j3 = CompositionLocalReader.readColor(ColorToken.DIALOG_TITLE, p);
                j4 = CompositionLocalReader.readColor(ColorToken.DIALOG_TEXT, p);
                inheritanceSpec2 = new InheritanceSpec();
                defaultsChanged = changed3 & 0x803fffff;
                vc2 = EmptyModifier.INSTANCE;
            }
            p.endDefaults();
            // The mask 0x7ffffffe clears bit 0 and bit 31 before the flags are passed on. 3456 is
            // the fixed second flag word for ContentLayout.
            ContentLayout.layout(function0, x, vc2, function2, function24, function23, dispatcher32, j, j2, j3, j4, inheritanceSpec2, p, defaultsChanged & 0x7ffffffe, 3456);
        } else {
            p.skipToGroupEnd();
            vc2 = vc;
            dispatcher32 = dispatcher3;
            inheritanceSpec2 = inheritanceSpec;
        }
        androidx.compose.runtime.ScopeUpdateScope lq = p.endRestartGroup();
        if (lq != null) {
            // The restart scope captures the values actually used, including the resolved theme
            // values, so a rerun does not compute the defaults again.
            lq.updateScope(new BoundInvoker3(function0, x, vc2, function2, function24, function23, dispatcher32, j, j2, j3, j4, inheritanceSpec2, i, i2));
        }
    }

    /**
     * Reads degrees, minutes and seconds from the given group numbers and treats any missing or
     * unparsable group as 0. For example, 40, 26 and 46 give 40 + 0.433333 + 0.012778 =
     * 40.4461111. This is multiplied by the neoSign result and rounded to 40.446111 in magnitude.
     */
    public static double convertDms(Matcher matcher, int i, int i2, int i3, String str) {
        Double d;
        Double d2;
        Double parseDoubleOrNull = parseDoubleOrNull(matcher.group(i));
        Double valueOf = Double.valueOf(0.0d);
        Double d4 = parseDoubleOrNull == null ? valueOf : parseDoubleOrNull;
        Double parseDoubleOrNull2 = parseDoubleOrNull(matcher.group(i2));
        if (parseDoubleOrNull2 == null) {
            d = valueOf;
        } else {
            d = parseDoubleOrNull2;
        }
        Double parseDoubleOrNull3 = parseDoubleOrNull(matcher.group(i3));
        if (parseDoubleOrNull3 == null) {
            d2 = valueOf;
        } else {
            d2 = parseDoubleOrNull3;
        }
        double neoSign = neoSign(str);
        return roundToMicroDegrees(dmsToDegrees(d4, d, d2) * neoSign);
    }

    /**
     * A comma is written before every entry except the first, so an empty map produces "{}". A
     * null value is written as the bare word null without quotes. Entries follow the HashMap's
     * iteration order.
     */
    public static void appendJsonMap(StringBuilder sb, HashMap hashMap) {
        sb.append("{");
        boolean z = true;
        for (String str : (Set<String>) hashMap.keySet()) {
            if (!z) {
                sb.append(",");
            }
            String str2 = (String) hashMap.get(str);
            EnumNameTables.appendThree(sb, "\"", str, "\":");
            if (str2 == null) {
                sb.append("null");
            } else {
                EnumNameTables.appendThree(sb, "\"", str2, "\"");
            }
            z = false;
        }
        sb.append("}");
    }

    // Maps newer codes to older equivalents depending on the running SDK level.
    public static int mapLegacyCode(int i) {
        // -1 is passed through unchanged before any SDK checks.
        if (i == -1) {
            return -1;
        }
        int i2 = Build.VERSION.SDK_INT;
        // Below SDK 34, 21, 23 and 26 become 6, 22, 24 and 27 become 4, and 25 becomes 0. The
        // steps then run in sequence on the result, so on SDK 29 the code 21 becomes 6 and stays
        // 6.
        int i3 = i2 < 34 ? (i != 21 ? i != 23 ? i != 26 ? i != 22 ? i != 24 ? i != 27 ? i == 25 ? 0 : i : 4 : 4 : 4 : 6 : 6 : 6) : i;
        // Below SDK 30, 12 and 16 become 1, 13 becomes 6, and 17 becomes 0.
        if (i2 < 30) {
            i3 = i3 != 12 ? i3 != 13 ? i3 != 16 ? i3 != 17 ? i3 : 0 : 1 : 6 : 1;
        }
        // Below SDK 27, codes 7, 8 and 9 have no equivalent and give -1. For example, code 8 on
        // SDK 26 returns -1.
        if (i2 < 27 && (i3 == 7 || i3 == 8 || i3 == 9)) {
            return -1;
        }
        return i3;
    }

    public static KeysetRegistry2 readKeysetHandle(ConnectionCallbacksAdapter connectionCallbacksAdapter) throws IOException, GeneralSecurityException {
        // The adapter's delegate must be a ByteArrayInputStream, or the cast fails.
        ByteArrayInputStream inputStream = (ByteArrayInputStream) connectionCallbacksAdapter.delegate;
        SerializedMessage parse;
        try {
            parse = SerializedMessage.parseFrom(inputStream, Singleton.INSTANCE);
        } finally {
            inputStream.close();
        }
        return KeysetRegistry2.fromKeyset(parse);
    }

    /**
     * Sets all bits of i atomically, but only when none of them is already set. Otherwise it
     * returns 0 and leaves the value unchanged. For example, value 0b0100 with i = 0b0001 becomes
     * 0b0101 and returns 5, while 0b0101 with the same i returns 0. With i = 0 the current value
     * is returned unchanged.
     */
    public static final int getAndSetBits(AtomicInteger atomicInteger, int i) {
        int i2;
        atomicInteger.getClass();
        do {
            i2 = atomicInteger.get();
            if ((i2 & i) != 0) {
                return 0;
            }
        } while (!atomicInteger.compareAndSet(i2, i2 | i));
        return i2 | i;
    }

    public static boolean hasSwitchFlag(DescriptorWriter descriptorWriter) {
        // Reads includeAnnotationArguments from the writer's supertype settings, not from the
        // writer itself.
        return descriptorWriter.getSupertype().includeAnnotationArguments;
    }

    // Looks up a navigation event owner, falling back to an OnBackPressedDispatcher owner.
    public static final void backHandlerEffect(boolean z, Function0 function0, Composer p, int i) {
        p.startRestartGroup(-361453782);
        int changed = (p.changed(z) ? 4 : 2) | i | (p.changed(function0) ? 32 : 16);
        if (p.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The NavigationEventDispatcherOwner composition local is tried first. If it is null,
            // the view tree is walked upward from the local View, reading the navigation-owner tag
            // on each view. The walk stops at the first match or when a parent is not a View.
            Object owner = (NavigationEventDispatcherOwner) p.consume(SerializerRegistry2.localNavigationEventDispatcherOwner);
            if (owner == null) {
                // Each branch opens a replace group with its own key, so the Composer sees a
                // stable group structure whichever path is taken.
                p.startReplaceGroup(950836184);
                View view = (View) p.consume(AndroidLocals.localView);
                view.getClass();
                while (true) {
                    if (view == null) {
                        owner = null;
                        break;
                    }
                    Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                    NavigationEventDispatcherOwner providerHolder4 = tag instanceof NavigationEventDispatcherOwner ? (NavigationEventDispatcherOwner) tag : null;
                    if (providerHolder4 != null) {
                        owner = providerHolder4;
                        break;
                    }
                    ViewParent parent = ViewParents.parentOf(view);
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
                p.endReplaceGroup();
            } else {
                p.startReplaceGroup(950834231);
                p.endReplaceGroup();
            }
            // If no navigation owner is found, the OnBackPressedDispatcher owner local is tried
            // next, then the same upward tag walk with the back-pressed owner tag, and finally the
            // Context chain.
            if (owner == null) {
                p.startReplaceGroup(535274673);
                owner = (HandleProvider) p.consume(DefaultCodecHolder.codec);
                if (owner == null) {
                    p.startReplaceGroup(1208426157);
                    View view2 = (View) p.consume(AndroidLocals.localView);
                    view2.getClass();
                    while (true) {
                        if (view2 == null) {
                            owner = null;
                            break;
                        }
                        Object tag2 = view2.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                        HandleProvider handleProvider = tag2 instanceof HandleProvider ? (HandleProvider) tag2 : null;
                        if (handleProvider != null) {
                            owner = handleProvider;
                            break;
                        }
                        ViewParent parent2 = ViewParents.parentOf(view2);
                        if (parent2 instanceof View) {
                            view2 = (View) parent2;
                        } else {
                            view2 = null;
                        }
                    }
                } else {
                    p.startReplaceGroup(1208423708);
                }
                p.endReplaceGroup();
                if (owner == null) {
                    p.startReplaceGroup(1208428160);
                    Context context = (Context) p.consume(AndroidLocals.localContext);
                    while (true) {
                        // The walk unwraps ContextWrapper base contexts until it finds one that is
                        // a HandleProvider. A context that is not a ContextWrapper ends the walk
                        // with null, even if it is itself a HandleProvider.
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof HandleProvider)) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            context = null;
                        }
                        owner = (HandleProvider) context;
                        break;
                    }
                } else {
                    p.startReplaceGroup(1208423789);
                }
                p.endReplaceGroup();
            } else {
                p.startReplaceGroup(535271790);
            }
            p.endReplaceGroup();
            // If all lookups fail, the composable stops with an IllegalStateException message from
            // the throw helper.
            if (owner == null) {
                Preconditions.throwIllegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            // The DispatcherHolder is rebuilt only when the owner changes. It holds the owner's
            // navigation dispatcher and its back-pressed provider, and either is null when the
            // owner is not of that kind.
            boolean changed2 = p.changed(owner);
            Object cachedObject = p.rememberedValue();
            if (changed2 || cachedObject == ProtocolConstants.DEFAULT_CODE) {
                NavigationEventDispatcherOwner providerHolder4 = owner instanceof NavigationEventDispatcherOwner ? (NavigationEventDispatcherOwner) owner : null;
                HandleProvider handleProvider = owner instanceof HandleProvider ? (HandleProvider) owner : null;
                cachedObject = new DispatcherHolder(providerHolder4 != null ? providerHolder4.getNavigationEventDispatcher() : null, handleProvider != null ? handleProvider.getProvider() : null);
                p.updateRememberedValue(cachedObject);
            }
            DispatcherHolder dispatcherHolder = (DispatcherHolder) cachedObject;
            // The callbacks object is keyed on both the holder and the composite key hash. A new
            // owner, or a different position in the composition, therefore produces fresh
            // callbacks that carry the key and owner in BackHandlerInfo.
            long compoundKey = p.getCompositeKeyHashCode();
            boolean changed3 = p.changed(dispatcherHolder) | p.changed(compoundKey);
            Object cachedObject2 = p.rememberedValue();
            if (changed3 || cachedObject2 == ProtocolConstants.DEFAULT_CODE) {
                FutureCallbacks callbacks = new FutureCallbacks(new BackHandlerInfo(compoundKey, owner));
                cachedObject2 = callbacks;
                callbacks.cancelAction = new SwitchedAction((byte) 12);
                p.updateRememberedValue(cachedObject2);
            }
            FutureCallbacks backCallbacks = (FutureCallbacks) cachedObject2;
            p.startReplaceGroup(-585307852);
            // (changed & 112) == 32 means function0 changed. The SideEffect runs after every
            // successful composition, passing the latest function0 to the callbacks.
            boolean changed4 = (changed & 112) == 32 | p.changed(backCallbacks);
            Object cachedObject3 = p.rememberedValue();
            if (changed4 || cachedObject3 == ProtocolConstants.DEFAULT_CODE) {
                cachedObject3 = new ActionDispatcher(backCallbacks, function0, (byte) 1);
                p.updateRememberedValue(cachedObject3);
            }
            androidx.compose.runtime.EffectsKt.SideEffect((Function0) cachedObject3, p, 0);
            Boolean enabled = z;
            boolean changed5 = p.changed(backCallbacks);
            // changed & 14 is z's slot, and the value 4 means z changed. The effect is keyed on z
            // and the callbacks, so toggling z disposes the previous effect and applies
            // VMUpdateAction with the new value.
            int enabledFlags = changed & 14;
            boolean changed6 = changed5 | (enabledFlags == 4);
            Object cachedObject4 = p.rememberedValue();
            if (changed6 || cachedObject4 == ProtocolConstants.DEFAULT_CODE) {
                cachedObject4 = new VMUpdateAction((byte) 2, backCallbacks, z);
                p.updateRememberedValue(cachedObject4);
            }
            androidx.compose.runtime.EffectsKt.DisposableEffect(enabled, backCallbacks, null, (Function1) cachedObject4, p, enabledFlags);
            boolean changed7 = p.changed(dispatcherHolder) | p.changed(backCallbacks);
            Object cachedObject5 = p.rememberedValue();
            if (changed7 || cachedObject5 == ProtocolConstants.DEFAULT_CODE) {
                cachedObject5 = new FunctionAdapter2(dispatcherHolder, backCallbacks, (byte) 2);
                p.updateRememberedValue(cachedObject5);
            }
            // The second effect is keyed on the holder and the callbacks, so the FunctionAdapter2
            // it runs is disposed and rerun whenever either changes.
            androidx.compose.runtime.EffectsKt.DisposableEffect(dispatcherHolder, backCallbacks, (Function1) cachedObject5, p, 0);
            p.endReplaceGroup();
        } else {
            p.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope lq = p.endRestartGroup();
        if (lq != null) {
            // The restart scope is built from z, function0 and the original flags i.
            lq.updateScope(new DeleteConfirmContent(z, function0, i));
        }
    }

    /**
     * Returns the resolver's default name only for a symbol it cannot resolve. Resolvable symbols
     * give null.
     */
    public static String resolveName(NameResolver5 nameResolver5, FunctionSymbol functionDescriptor) {
        if (!nameResolver5.isResolvable(functionDescriptor)) {
            return nameResolver5.getDefaultName();
        }
        return null;
    }

    public static boolean isNorthSouth(String str) {
        Locale locale = Locale.getDefault();
        locale.getClass();
        // Unlike parseCoordinate, upper-casing here uses the default locale.
        String upperCase = str.toUpperCase(locale);
        upperCase.getClass();
        return StringUtils.w("NS", upperCase, false);
    }

    public static final void throwMissingFields(int i, int i2, SerialDescriptorLike serialDescriptorLike) {
        serialDescriptorLike.getClass();
        ArrayList arrayList = new ArrayList<>();
        // i holds the bits of fields already seen and i2 the required ones, so i2 & ~i leaves the
        // required fields that were not seen. For example, i2 = 0b0111 and i = 0b0101 leave
        // 0b0010, which reports element index 1.
        int i3 = i2 & (~i);
        // All 32 positions are scanned with an unsigned shift, so bit 31 is included and counts as
        // index 31.
        for (int i4 = 0; i4 < 32; i4++) {
            if ((i3 & 1) != 0) {
                arrayList.add(serialDescriptorLike.getElementName(i4));
            }
            i3 >>>= 1;
        }
        String serialName = serialDescriptorLike.getSerialName();
        serialName.getClass();
        // This always throws. Exactly one name produces the singular message; any other count,
        // including zero, produces the plural message with the list printed in brackets.
        throw new MissingFieldException(arrayList, arrayList.size() == 1 ? Strings.appendAll(new StringBuilder("Field '"), (String) arrayList.get(0), "' is required for type with serial name '", serialName, "', but it was missing") : "Fields " + arrayList + " are required for type with serial name '" + serialName + "', but they were missing", null);
    }

    public static boolean isThrowsEnabled(DescriptorWriter descriptorWriter) {
        return descriptorWriter.getSupertype().includeEmptyAnnotationArguments;
    }

    public static final int getHighInt(long j) {
        // The arithmetic shift keeps the sign of the upper half. For example, 0x0000000500000007
        // gives 5, and shiftToHighBits(-1) gives back -1.
        return (int) (j >> 32);
    }

    /**
     * Without a navigation icon it returns null at once. Otherwise it returns the first direct
     * ImageButton child whose drawable is that same icon instance, or null if none matches.
     */
    public static ImageButton findNavigationButton(Toolbar toolbar) {
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon == null) {
            return null;
        }
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof ImageButton) {
                ImageButton imageButton = (ImageButton) childAt;
                if (imageButton.getDrawable() == navigationIcon) {
                    return imageButton;
                }
            }
        }
        return null;
    }

    public static double roundToMicroDegrees(double d) {
        // Scales to millionths, rounds to a whole number and scales back. For example, 40.4461111
        // becomes 40446111.1, then 40446111, then 40.446111, and 0.0000004 becomes 0.
        return Preconditions5.roundToLong(d * 1000000.0d) / 1000000.0d;
    }

    public static MoveDelta directionVector(MoveDirection moveDirection, double d, double d2, double d3) {
        // Ordinals 0 to 3 produce (d, 0), (0, -d), (0, d) and (-d, 0), so only d is used there.
        // Ordinal 4 is the only case that uses d2 and d3, and it negates both.
        int ordinal = moveDirection.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // Any other ordinal goes to DispatchHelper.throwNoWhenBranchMatched and gives null.
                            DispatchHelper.throwNoWhenBranchMatched();
                            return null;
                        }
                        MoveDelta moveDelta = new MoveDelta(-d2, -d3);
                        return moveDelta;
                    }
                    return new MoveDelta(-d, 0.0d);
                }
                return new MoveDelta(0.0d, d);
            }
            return new MoveDelta(0.0d, -d);
        }
        return new MoveDelta(d, 0.0d);
    }

    public static final ConfigEntry getConfig(ConfigSource configSource) {
        return configSource.entry;
    }

    public static HandlerRegistry2 buildKeyMap(Set set) {
        HandlerRegistry2 handlerRegistry2 = new HandlerRegistry2();
        // Every registry built here shares defaultFlags as its fallback.
        handlerRegistry2.fallback = defaultFlags;
        // A key with flagA set is moved into iteratorHandlers with DEFAULT_HANDLER, and any other
        // key goes into handlers with NO_OP. Each put removes the key from the other map, so a key
        // repeated with a different flag ends up only where its last occurrence puts it.
        for (ClassKey classKey : (Set<ClassKey>) set) {
            HtmlUtils.checkNotNull(classKey, "key");
            boolean z = classKey.flagA;
            HashMap hashMap = handlerRegistry2.iteratorHandlers;
            HashMap hashMap2 = handlerRegistry2.handlers;
            if (z) {
                if (z) {
                    hashMap2.remove(classKey);
                    hashMap.put(classKey, HandlerRegistry2.DEFAULT_HANDLER);
                } else {
                    Preconditions.fail("key must be repeating");
                    return null;
                }
            } else {
                hashMap.remove(classKey);
                hashMap2.put(classKey, HandlerRegistry2.NO_OP);
            }
        }
        return handlerRegistry2;
    }

    /**
     * The only results are +1 and -1, never 0, so every parsed coordinate gets a sign.
     * Upper-casing uses the default locale.
     */
    public static int neoSign(String str) {
        Locale locale = Locale.getDefault();
        locale.getClass();
        String upperCase = str.toUpperCase(locale);
        upperCase.getClass();
        if (StringUtils.w("NEO", upperCase, false)) {
            return 1;
        }
        return -1;
    }

    /**
     * Negative minutes and seconds are clamped to 0, but degrees are used as given. For example,
     * (12, 30, 36) gives 12 + 0.5 + 0.01 = 12.51, and (12, -5, 0) gives 12.
     */
    public static double dmsToDegrees(double d, double d2, double d3) {
        if (d3 < 0.0d) {
            d3 = 0.0d;
        }
        if (d2 < 0.0d) {
            d2 = 0.0d;
        }
        return d + (d2 / 60.0d) + (d3 / 3600.0d);
    }

    /**
     * Only direct children are checked, matched with TextUtils.equals on their text. The result is
     * a new list, empty when nothing matches, never null.
     */
    public static ArrayList findTextViews(MaterialToolbar materialToolbar, CharSequence charSequence) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < materialToolbar.getChildCount(); i++) {
            View childAt = materialToolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    arrayList.add(textView);
                }
            }
        }
        return arrayList;
    }

    // Keeps the pair as given when it is a valid position, otherwise treats it as swapped; a pair
    // valid in neither order gives (0, 0), which the coordinate search takes as no coordinates.
    public static LatLng toLatLng(double d, double d2) {
        LatLng latLng;
        // Both values are rounded before any check, so tiny values such as 0.0000004 count as zero
        // and a rounded pair is what gets returned.
        double roundToMicroDegrees = roundToMicroDegrees(d);
        double roundToMicroDegrees2 = roundToMicroDegrees(d2);
        if (roundToMicroDegrees == 0.0d && roundToMicroDegrees2 == 0.0d) {
            return new LatLng(0.0d, 0.0d);
        } else if (BoundsUtils.isValidCoordinate(roundToMicroDegrees, roundToMicroDegrees2)) {
            return new LatLng(roundToMicroDegrees, roundToMicroDegrees2);
        } else {
            // When the first value is outside plus or minus 90, the pair is tested again in
            // reverse order and returned swapped if that order passes.
            if (roundToMicroDegrees > 90.0d || roundToMicroDegrees < -90.0d) {
                if (BoundsUtils.isValidCoordinate(roundToMicroDegrees2, roundToMicroDegrees)) {
                    latLng = new LatLng(roundToMicroDegrees2, roundToMicroDegrees);
                } else {
                    latLng = new LatLng(0.0d, 0.0d);
                }
                return latLng;
            }
            // Within +-90 the first value is a valid latitude, so the second is out of range in
            // either order.
            return new LatLng(0.0d, 0.0d);
        }
    }

    public static final long shiftToHighBits(int i) {
        int packingFlag = PackedInts.d;
        // The int is widened to long before the shift and the low 32 bits are zero, so getHighInt
        // returns the original value, negative ones included.
        return ((long) i) << 32;
    }

    public static void fail(String str) {
        // Every call throws a plain RuntimeException carrying the given message.
        throw new RuntimeException(str);
    }

    public static ActionMenuView findActionMenuView(Toolbar toolbar) {
        // Returns the first direct ActionMenuView child in child order, or null when the toolbar
        // has none.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof ActionMenuView) {
                return (ActionMenuView) childAt;
            }
        }
        return null;
    }
}
