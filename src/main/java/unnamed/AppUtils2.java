/*
 * Unrelated static helpers sharing no state except the cached session controller: cache-directory
 * cleanup, bringing the Firebase session controller to the foreground, window-size measurement, a
 * Compose box drawn with divider defaults, Bundle packing, network-request probing, and Kotlin
 * type and descriptor utilities. Most helpers are independent and can be called in any order;
 * releaseSharedSession fills sharedSessionRepository on its first successful lookup and reuses it
 * afterwards. The descriptor helpers build on each other: findSpecialMapping and
 * findMappedClassifier start from mapSpecialClass, copyWithArgs and copyWithTypeArgs end in
 * replaceArguments, and isSpecialTypeChain, findPackageView and findOuterClass recurse on
 * themselves. Subclasses supply the three abstract instance methods.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.PopupWindow;

import androidx.window.layout.WindowMetrics;
import androidx.window.layout.util.DensityCompatHelper;
import androidx.window.layout.util.WindowMetricsCompatHelper;
import androidx.window.layout.util.WindowMetricsCompatHelperApi30Impl;
import androidx.window.layout.util.WindowMetricsCompatHelperApi34Impl;
import androidx.window.layout.util.WindowMetricsCompatHelperBaseImpl;

import com.google.common.base.VerifyException;
import com.google.firebase.FirebaseApp;

import io.github.xilinjia.krdb.types.RealmInstant$Companion;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.km.InconsistentKotlinMetadataException;

import sun.misc.Unsafe;

public abstract class AppUtils2 {
    /**
     * Lazily filled by releaseSharedSession from the default FirebaseApp and then reused; it stays
     * null until a lookup succeeds.
     */
    public static SessionReportController sharedSessionRepository;
    /**
     * Holds 13, 15 and 14; clearCacheDir reports 14 on success and 15 on failure through its
     * holder.
     */
    public static final int[] retryCodes = new int[]{13, 15, 14};

    public static final float defaultSizeDp = 64.0f;
    public static final byte[] emptyBytes = new byte[0];

    public AppUtils2() {
    }

    public AppUtils2(int i) {
    }

    public abstract ViewPropertyAnimator animateView(View view, int alpha);

    public abstract int applyMargins(View view, ViewGroup.MarginLayoutParams params);

    public abstract int getPhase();

    /**
     * Builds a lazy, sequential (the false argument) stream over an ElementIterator of unknown
     * size, so elements are produced only as the stream is consumed.
     */
    public static Stream streamOfType(ListItemNode nodes, Class elementType) {
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(new ElementIterator(nodes, elementType), 273), false);
    }

    /**
     * Empties a directory tree bottom-up but does not delete the directory passed in or any
     * subdirectory, only the files inside them.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null when the directory cannot be read, which counts as failure.
            if (children == null) {
                return false;
            }
            boolean allDeleted = true;
            for (File child : children) {
                // The recursive call sits before the && so every child is still visited after an
                // earlier failure.
                boolean deleted = deleteRecursively(child);
                allDeleted = allDeleted && deleted;
            }
            return allDeleted;
        }
        // A non-directory is deleted and reported as success.
        file.delete();
        return true;
    }

    public static void clearCacheDir(Context context, FlexibleHolder holder) {
        // On API 34 and later the cache directory of the device-protected storage context is
        // emptied; below that its code cache directory is used instead.
        File cacheDir = Build.VERSION.SDK_INT >= 34 ? context.createDeviceProtectedStorageContext().getCacheDir() : context.createDeviceProtectedStorageContext().getCodeCacheDir();
        if (deleteRecursively(cacheDir)) {
            // Only the outcome code reaches the holder: 14 here, 15 below, both with a null second
            // argument.
            holder.accept2(14, null);
            return;
        }
        holder.accept2(15, null);
    }

    /**
     * Resolves the shared session controller once and, when it reports being in the background,
     * calls onForeground on it.
     */
    public static final void releaseSharedSession() {
        try {
            SessionReportController repository = AppUtils2.sharedSessionRepository;
            if (repository == null) {
                // The controller comes from the SessionComponent registered on the default
                // FirebaseApp; it is cached so later calls skip this lookup.
                repository = (SessionReportController) ((RecordFields) FirebaseApp.getInstance().get(SessionComponent.class)).whileTarget.get();
                AppUtils2.sharedSessionRepository = repository;
            }
            if (repository == null) {
                ObjectEquality.throwUninitializedProperty("sharedSessionRepository");
                throw null;
            }
            // Nothing happens when the controller is already in the foreground, so repeated calls
            // are harmless.
            if (repository.inBackground) {
                if (repository == null) {
                    ObjectEquality.throwUninitializedProperty("sharedSessionRepository");
                    throw null;
                }
                repository.onForeground();
            }
        } catch (Exception ignored) {
            // failures while resolving the repository are ignored
        }
    }

    /**
     * Unwraps the type and returns it only when the unwrapped form is an AnnotatedKotlinType; any
     * other form, such as a flexible type, goes to StateErrors.raise.
     */
    public static final AnnotatedKotlinType requireAnnotatedType(Element2 type) {
        ReplacingType unwrapped = type.unwrap();
        AnnotatedKotlinType annotatedType = unwrapped instanceof AnnotatedKotlinType ? (AnnotatedKotlinType) unwrapped : null;
        if (annotatedType != null) {
            return annotatedType;
        }
        StateErrors.raise(type, "This is should be simple type: ");
        return null;
    }

    public static final String[] requireData1(Metadata metadata) {
        String[] data1 = metadata.d1();
        // An empty data1 array is treated exactly like a missing one, so both cases throw.
        if (data1.length == 0) {
            data1 = null;
        }
        if (data1 == null) {
            throw new InconsistentKotlinMetadataException("Metadata is missing: kotlin.Metadata.data1 must not be an empty array", null);
        }
        return data1;
    }

    /**
     * Parses an ISO-8601 instant into a RealmInstant from its epoch seconds and nanosecond part;
     * unparseable text gives null rather than an exception.
     */
    public static final RealmInstantType parseRealmInstant(String timestamp) {
        Object parseResult;
        try {
            Instant instant = Instant.parse(timestamp);
            parseResult = RealmInstant$Companion.fromNanosAndEpochSeconds(instant.getNano(), instant.getEpochSecond());
        } catch (Throwable th) {
            // Any Throwable, not only a parse error, is wrapped in Failure3 and then mapped to
            // null below.
            parseResult = new Failure3(th);
        }
        return (RealmInstantType) (parseResult instanceof Failure3 ? null : parseResult);
    }

    /**
     * Maps the stored orientation setting onto Activity.setRequestedOrientation through an
     * ActionFunction bound to the given activity.
     */
    public static final void applyOrientation(Activity regularNavigationController, SettingsStore customNavBar) {
        MapSettings settings = customNavBar.current();
        ActionFunction setOrientation = new ActionFunction(1, regularNavigationController, Activity.class, "setRequestedOrientation", "setRequestedOrientation(I)V", 0, (byte) 19);
        int ordinal = settings.screenOrientation.ordinal();
        int orientation;
        // Ordinals map as 0 to -1, 1 to 1 and 2 to 0; for example a setting with ordinal 2 results
        // in setRequestedOrientation(0).
        if (ordinal == 0) {
            orientation = -1;
        } else if (ordinal == 1) {
            orientation = 1;
        } else if (ordinal == 2) {
            orientation = 0;
        } else {
            // Any ordinal beyond the three handled ones ends here and the orientation is left
            // unchanged.
            DispatchHelper.throwNoWhenBranch();
            return;
        }
        setOrientation.invoke(orientation);
    }

    /**
     * Returns the window size as a pair: first the pixel width and height packed into one long,
     * then the matching size in dp.
     */
    public static final LongPair2 findWindowSize(View view) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Context context = view.getContext();
        Context current = context;
        Context windowContext = null;
        // walk the wrapper chain up to the first Activity, input method service or Application
        while (true) {
            if (!(current instanceof ContextWrapper)) {
                break;
            }
            if (current instanceof Activity) {
                windowContext = current;
                break;
            }
            if (current instanceof InputMethodService) {
                windowContext = current;
                break;
            }
            if (current instanceof Application) {
                windowContext = current;
                break;
            }
            if (((ContextWrapper) current).getBaseContext() == null) {
                break;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (windowContext != null) {
            DensityCompatHelper metricsSettings = DensityCompatHelper.Companion.getInstance();
            int i = Build.VERSION.SDK_INT;
            // The window-metrics helper is chosen by API level: API 34 and later, API 30 to 33, or
            // the base implementation below 30.
            WindowMetrics metrics = (i >= 34 ? (WindowMetricsCompatHelper) WindowMetricsCompatHelperApi34Impl.INSTANCE : i >= 30 ? WindowMetricsCompatHelperApi30Impl.INSTANCE : WindowMetricsCompatHelperBaseImpl.INSTANCE).currentWindowMetrics((ContextWrapper) windowContext, metricsSettings);
            int width = metrics.getBounds().width();
            int height = metrics.getBounds().height();
            // Width goes into the high 32 bits and height into the low 32 bits; masking the height
            // stops a sign extension from overwriting the width, so 1080 by 2400 packs as (1080 <<
            // 32) | 2400.
            long packInts = ((long) width << 32) | (height & 4294967295L);
            return new LongPair2(packInts, FlowHelper.createDensity(windowContext).pxSizeToDpSize(BaseHost.toSizeValue(packInts)));
        }
        // Without a window context the size falls back to the configuration's screen size in dp,
        // which is converted to pixels with the context's density.
        Configuration configuration = context.getResources().getConfiguration();
        Density density = FlowHelper.createDensity(context);
        long dpSize = Flags.pack(configuration.screenWidthDp, configuration.screenHeightDp);
        long pxSize = density.toPxSize(dpSize);
        // toPxSize returns two float bit patterns in one long; each half is read back as a float
        // and truncated to int, so a width of 1100.7 px becomes 1100.
        int width = (int) Float.intBitsToFloat((int) (pxSize >> 32));
        // The truncated pixel width and height are repacked as ints in the same layout as the
        // window-metrics branch, so both branches return the same format.
        long packed = (int) Float.intBitsToFloat((int) (pxSize & 4294967295L)) & 4294967295L | (long) width << 32;
        return new LongPair2(packed, dpSize);
    }

    /**
     * A composable that draws a DividerDrawLambda over a modifier extended with HORIZONTAL_FILL
     * and start padding. In $default, bit 1 means modifier was omitted, bit 2 fillRatio and bit 4
     * color; each omitted argument is filled in with its default.
     */
    public static final void styledBox(ActionHandler2 unstyledModifier, float fillRatio, long color, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(75144485);
        int modifierDefaulted = $default & 1;
        int dirty;
        ActionHandler2 modifier;
        // An omitted modifier is marked as already settled in the dirty bits; a supplied one is
        // marked changed or unchanged by comparing it with the previous composition.
        if (modifierDefaulted != 0) {
            dirty = $changed | 6;
            modifier = unstyledModifier;
        } else {
            modifier = unstyledModifier;
            dirty = $changed | ($composer.changed(unstyledModifier) ? 4 : 2);
        }
        int dirtyAll = dirty | 0xb0;
        // When shouldExecute refuses, the body is skipped and the previous output of this group is
        // kept.
        if ($composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            $composer.startDefaults();
            // Defaults are recomputed only when this is not a skippable call or the defaults were
            // invalidated; otherwise the defaults group is skipped.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                if (modifierDefaulted != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                if (($default & 2) != 0) {
                    fillRatio = DividerDefaults.THICKNESS;
                }
                if (($default & 4) != 0) {
                    // An omitted color is read from the current composition's DIVIDER color token,
                    // so it follows the surrounding theme.
                    color = CompositionLocalReader.readColor(ColorToken.DIVIDER, $composer);
                }
            }
            $composer.endDefaults();
            ActionHandler2 actionHandlerPaddingStart = PaddingPresets.paddingStart(modifier.then(PaddingPresets.HORIZONTAL_FILL), fillRatio);
            boolean colorChanged = $composer.changed(color);
            Object objSynchronized = $composer.rememberedValue();
            // The draw lambda is rebuilt when color changes or when the slot holds the sentinel
            // compared for an empty slot; otherwise the remembered instance is reused.
            if (colorChanged || objSynchronized == ProtocolConstants.DEFAULT_CODE) {
                objSynchronized = new DividerDrawLambda(fillRatio, color);
                $composer.updateRememberedValue(objSynchronized);
            }
            ComposeParcelUtils.DecoratedContent(actionHandlerPaddingStart, (Function1) objSynchronized, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        // The restart scope reruns this function with the same arguments and flags when
        // recomposition is requested.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new BoundInvoker4(modifier, fillRatio, color, $changed, $default));
        }
    }

    /**
     * Stores the value under the key "value": Double and Long keep their numeric type and anything
     * else is stored as its toString, so value must not be null.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Number) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Number) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    /**
     * Builds one Bundle per EventRecord, in list order, holding its event_type and
     * event_timestamp; an empty list gives an empty result.
     */
    public static final ArrayList toEventBundles(ArrayList list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            EventRecord pendingEvent = (EventRecord) it.next();
            Bundle bundle = new Bundle();
            bundle.putInt("event_type", pendingEvent.eventType);
            bundle.putLong("event_timestamp", pendingEvent.eventTimestamp);
            arrayList.add(bundle);
        }
        return arrayList;
    }

    public static void requireValid(Object object, String str, boolean valid) {
        if (!valid) {
            // The message is the template with object filled in by lenientFormat, so a template
            // that has no placeholder still produces a message.
            throw new VerifyException(CollectionUtils3.lenientFormat(str, object), 0);
        }
    }

    /**
     * Returns the bundle entry when it is an instance of clsC, obj when the key is missing or maps
     * to null, and null after a warning when the stored value has another type; for example, a
     * String found where Long is expected is logged and gives null, not obj.
     */
    public static Object getConditionalProperty(Bundle bundle, String str, Class clsC, Object obj) {
        Object value = bundle.get(str);
        if (value == null) {
            return obj;
        }
        if (clsC.isAssignableFrom(value.getClass())) {
            return value;
        }
        String canonicalName = clsC.getCanonicalName();
        String actualCanonicalName = value.getClass().getCanonicalName();
        Logger2.warn(HashUtils.appendAndBuild(HashUtils.builderOf("Invalid conditional user property field type. '", str, "' expected [", canonicalName, "] but was ["), actualCanonicalName, "]"));
        return null;
    }

    /**
     * Retries the compare-and-swap only while the field still holds expected, since a failed swap
     * with the value unchanged is spurious; once another value is seen the method returns false.
     */
    public static boolean compareAndSetLoop(Unsafe unsafe, AbstractFuture3 future, long offset, Object expected, Object update) {
        // retry while the field still holds the expected value
        do {
            if (unsafe.compareAndSwapObject(future, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(future, offset) == expected || unsafe.getObject(future, offset) == expected);
        return false;
    }

    /**
     * True when the descriptor's name is one of the special member names and either its fully
     * qualified name is listed with no value parameters, or it is a built-in that overrides at
     * least one such member; the overridden descriptors are searched recursively.
     */
    public static boolean isSpecialTypeChain(ChainableCollection primaryDescriptor) {
        if (MetricFieldMapping.memberNames.contains(primaryDescriptor.getName())) {
            Iterable iterable = MetricFieldMapping.memberKeys;
            // A listed fully qualified name with no value parameters matches directly; anything
            // else has to prove itself through its overridden members below.
            if (!CollectionUtils.contains(iterable, BuiltInsHolder.fqNameOf(primaryDescriptor)) || !primaryDescriptor.getValueParameters().isEmpty()) {
                // Non-built-ins get no second chance through what they override.
                if (!BuiltInsHolder.isBuiltIn(primaryDescriptor)) {
                    return false;
                }
                Collection overridden = primaryDescriptor.overriddenDescriptors();
                if (overridden.isEmpty()) {
                    return false;
                }
                Iterator it = ((Iterable) overridden).iterator();
                while (it.hasNext()) {
                    ChainableCollection chainableCollection = (ChainableCollection) it.next();
                    if (isSpecialTypeChain(chainableCollection)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Walks the superclasses of classifier from the nearest upward and, for the first one whose
     * supertypes include the class declaring member, returns whether that superclass is not a
     * built-in; false when none contains it.
     */
    public static final boolean isInheritedOutsideBuiltIns(AbstractClassifier classifier, ChainableCollection member) {
        DeclarationDescriptor container = member.getContainingDeclaration();
        Element2 containerType = ((AbstractClassifier) container).getDefaultType();
        for (AbstractClassifier superclass = ClassHierarchy.superclassOf(classifier); superclass != null; superclass = ClassHierarchy.superclassOf(superclass)) {
            // Java classes in the chain are skipped; the search goes on with their superclass.
            if (superclass instanceof JavaClassNode) {
                continue;
            }
            AnnotatedKotlinType superclassType = superclass.getDefaultType();
            if (superclassType == null) {
                DispatchHelper.throwIllegalArgumentFormat("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                        new Object[]{"subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                        "findCorrespondingSupertype"});
                return false;
            }
            // breadth-first search for the supertype whose constructor matches the container's
            ArrayDeque<SupertypePath> queue = new ArrayDeque<>();
            ReplacingType found = null;
            queue.add(new SupertypePath(superclassType, null));
            MethodDescriptor target = containerType.getConstructor();
            while (!queue.isEmpty()) {
                SupertypePath path = queue.poll();
                Element2 current = path.type;
                MethodDescriptor constructor = current.getConstructor();
                if (constructor == null) {
                    ClassNullChecks.reportNull(3);
                    throw null;
                }
                if (target == null) {
                    ClassNullChecks.reportNull(4);
                    throw null;
                }
                // A non-matching constructor enqueues all of its direct supertypes, so shallower
                // supertypes are always examined before deeper ones.
                if (!constructor.equals(target)) {
                    for (Object supertype : constructor.getSupertypes()) {
                        queue.add(new SupertypePath((Element2) Objects.requireNonNull(supertype), path));
                    }
                    continue;
                }
                // Nullability is accumulated with OR: if any type on the path is marked nullable,
                // so is the result.
                boolean nullable = current.isMarkedNullable();
                // substitute the found type back through every step of the path
                for (SupertypePath step = path.previous; step != null; step = step.previous) {
                    Element2 stepType = step.type;
                    List arguments = stepType.getArguments();
                    VarianceKind invariant = VarianceKind.INVARIANT;
                    SubstitutionFactory builder = SubstitutionFactory.DEFAULT;
                    boolean hasProjection = false;
                    if (arguments == null || !arguments.isEmpty()) {
                        for (Object argument : arguments) {
                            if (((TypeProjection) argument).getVariance() != invariant) {
                                hasProjection = true;
                                break;
                            }
                        }
                    }
                    // When any argument at this step is not invariant, substitution goes through
                    // ModeVisitor and the result is widened to the upper bound of its
                    // approximation; otherwise plain invariant substitution is used.
                    if (hasProjection) {
                        ProcessorBase substitution = new ModeVisitor(builder.create(stepType.getConstructor(), stepType.getArguments()), (byte) 0);
                        current = (Element2) UiHelpers.approximateBounds(new TypeSubstitutorImpl(substitution).safeSubstitute(current, VarianceKind.INVARIANT)).upper;
                    } else {
                        ProcessorBase substitution = builder.create(stepType.getConstructor(), stepType.getArguments());
                        current = new TypeSubstitutorImpl(substitution).safeSubstitute(current, VarianceKind.INVARIANT);
                    }
                    nullable = nullable || stepType.isMarkedNullable();
                }
                MethodDescriptor substitutedConstructor = current.getConstructor();
                if (substitutedConstructor == null) {
                    ClassNullChecks.reportNull(3);
                    throw null;
                }
                // Substitution must not change the type constructor; if it does, the
                // AssertionError reports both constructors.
                if (!substitutedConstructor.equals(target)) {
                    throw new AssertionError("Type constructors should be equals!\nsubstitutedSuperType: "
                            + TypeDebugText.describe(substitutedConstructor) + ", \n\nsupertype: " + TypeDebugText.describe(target) + " \n" + substitutedConstructor.equals(target));
                }
                found = TypeNullability.withNullability(current, nullable);
                break;
            }
            if (found != null) {
                // Only whether a match exists matters; the substituted type itself is not
                // returned.
                return !BuiltInsHolder.isBuiltIn(superclass);
            }
        }
        return false;
    }

    /**
     * Tries the special property and function mapping first; if that finds nothing, only names in
     * DescriptorNames.STANDARD are searched with the renamed-method matcher.
     */
    public static final ChainableCollection findSpecialMapping(ChainableCollection declaration) {
        ChainableCollection specialClass = mapSpecialClass(declaration);
        if (specialClass != null) {
            return specialClass;
        }
        int ordinal = Flags3.INIT_MARKER;
        Identifier identifierName = declaration.getName();
        if (!DescriptorNames.STANDARD.contains(identifierName)) {
            return null;
        }
        return Descriptors.firstMatching(declaration, ElementMapper.forRenamedMethod);
    }

    /**
     * The built-in function with erased value parameters (Collection.contains, Map.get...) that
     * function is or overrides, or null when its name is not one of theirs.
     */
    public static final FunctionSymbol findErasedParametersBuiltin(FunctionSymbol function) {
        if (!Flags3.isSpecial(function.getName())) {
            return null;
        }
        return (FunctionSymbol) Descriptors.firstMatching(function, ElementMapper.ERASED_PARAMETERS_CHECK);
    }

    /**
     * Names must be among the known names, or the delegate-unwrapped name among the special member
     * names; the descriptor kind then picks the matcher.
     */
    public static final ChainableCollection mapSpecialClass(ChainableCollection chainableCollection) {
        if (!DescriptorNames.knownNames.contains(chainableCollection.getName()) && !MetricFieldMapping.memberNames.contains(Descriptors.unwrapDelegate(chainableCollection).getName())) {
            return null;
        }
        // FunctionDescriptor and AccessorNode are checked before FunctionSymbol, so anything
        // matching one of the first two uses the property matcher even if it is also a
        // FunctionSymbol.
        if (!(chainableCollection instanceof FunctionDescriptor)) {
            if (!(chainableCollection instanceof AccessorNode)) {
                if (chainableCollection instanceof FunctionSymbol) {
                    return Descriptors.firstMatching(chainableCollection, ElementMapper.forFunction);
                }
                return null;
            }
        }
        return Descriptors.firstMatching(chainableCollection, ElementMapper.forProperty);
    }

    /**
     * Returns the name that a built-in's special member maps to, or null: property-like members
     * are looked up by their getter's fully qualified name, functions by their computed JVM
     * signature.
     */
    public static final String findMappedClassifier(FunctionSymbol classDescriptor) {
        ChainableCollection special = BuiltInsHolder.isBuiltIn(classDescriptor) ? mapSpecialClass(classDescriptor) : null;
        if (special != null) {
            ChainableCollection unwrapped = Descriptors.unwrapDelegate(special);
            if (unwrapped instanceof FunctionDescriptor) {
                BuiltInsHolder.isBuiltIn(unwrapped);
                // The getter is found from the unwrapped descriptor, and its fully qualified name
                // is the key into propertyMap.
                ChainableCollection mapped = Descriptors.firstMatching(Descriptors.unwrapDelegate(unwrapped), ElementMapper.forGetter);
                if (mapped != null) {
                    Identifier mappedName = (Identifier) MetricFieldMapping.propertyMap.get(BuiltInsHolder.fqNameOf(mapped));
                    if (mappedName != null) {
                        return mappedName.asString();
                    }
                }
            } else if (unwrapped instanceof FunctionSymbol) {
                int initMarker = Flags3.INIT_MARKER;
                LinkedHashMap jvmNames = DescriptorNames.jvmNamesBySignature;
                String signature = JvmSignatures.computeJvmSignature((FunctionSymbol) unwrapped);
                // A function whose JVM signature cannot be computed has no mapped name.
                Identifier mappedName = signature == null ? null : (Identifier) jvmNames.get(signature);
                if (mappedName != null) {
                    return mappedName.asString();
                }
            }
        }
        return null;
    }

    /**
     * Resolves a qualified name to a classifier, or null for the root or when nothing is found.
     * For a.Outer.Inner it first looks for Inner in the entry for a.Outer; failing that, it
     * resolves a.Outer itself as a classifier and looks for Inner in its member scope.
     */
    public static final AbstractClassifier findPackageView(DataRepository dataRepository, QualifiedName qualifiedName) {
        ClassDescriptor unsafeName = qualifiedName.name;
        if (unsafeName.isRoot()) {
            return null;
        }
        SelectorIndex memberScope = dataRepository.findEntry(qualifiedName.parent()).state;
        Identifier shortName = unsafeName.shortName();
        LookupLocation location = LookupLocation.FROM_BUILTINS;
        NavigationContext found = memberScope.select(shortName, location);
        AbstractClassifier abstractClassifier = found instanceof AbstractClassifier ? (AbstractClassifier) found : null;
        if (abstractClassifier != null) {
            return abstractClassifier;
        }
        // Each recursive call works on the parent name, so the recursion ends at the root after at
        // most one call per name segment.
        AbstractClassifier packageView = findPackageView(dataRepository, qualifiedName.parent());
        SelectorIndex outerScope;
        NavigationContext outerFound = packageView != null && (outerScope = packageView.getMemberScope()) != null ? outerScope.select(unsafeName.shortName(), location) : null;
        if (outerFound instanceof AbstractClassifier) {
            return (AbstractClassifier) outerFound;
        }
        return null;
    }

    /**
     * Accepts only 0, 1 and 2, the values that throttleName has names for; anything else fails the
     * argument check with the value in the message.
     */
    public static void checkThrottleBehavior(int i) {
        boolean z = i == 1 || i == 0 || i == 2;
        Preconditions5.checkArgument(z, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", i);
    }

    /**
     * Only the window layout type of the popup is changed.
     */
    public static void setOverlayType(PopupWindow opaque) {
        opaque.setWindowLayoutType(2);
    }

    /**
     * Splits progress f into two ramps in fArr, which needs at least two slots: f = 0.25 gives
     * [0.5, 0] and f = 0.75 gives [0, 0.5]. Values outside 0 to 1 are not clamped, so f = -0.5
     * gives 2.0 in the first slot.
     */
    public static void splitProgress(float f, float[] fArr) {
        if (f <= 0.5f) {
            fArr[0] = 1.0f - (f * 2.0f);
            fArr[1] = 0.0f;
        } else {
            fArr[0] = 0.0f;
            fArr[1] = (f * 2.0f) - 1.0f;
        }
    }

    /**
     * In i, bit 1 means keep the type's current arguments and bit 2 means keep its current
     * attributes, ignoring the passed values.
     */
    public static AnnotatedKotlinType copyWithArgs(AnnotatedKotlinType annotatedKotlinType, List list, Annotations2 annotations2, int i) {
        if ((i & 1) != 0) {
            list = annotatedKotlinType.getArguments();
        }
        if ((i & 2) != 0) {
            annotations2 = annotatedKotlinType.getAttributes();
        }
        return replaceArguments(annotatedKotlinType, list, annotations2);
    }

    public static final AnnotatedKotlinType replaceArguments(AnnotatedKotlinType annotatedKotlinType, List list, Annotations2 annotations2) {
        // Nothing to replace returns the same instance, so callers can compare by identity to see
        // whether anything changed.
        if (list.isEmpty() && annotations2 == annotatedKotlinType.getAttributes()) {
            return annotatedKotlinType;
        }
        if (list.isEmpty()) {
            return annotatedKotlinType.replaceAttributes(annotations2);
        }
        if (annotatedKotlinType instanceof ErrorTypeNode) {
            ErrorTypeNode errorType = (ErrorTypeNode) annotatedKotlinType;
            // An error type keeps its own constructor, scope, kind, nullability and a copy of its
            // format parameters, taking only the new arguments.
            return new ErrorTypeNode(errorType.constructor, errorType.memberScope, errorType.kind, list, errorType.markedNullable, (String[]) errorType.formatParams.clone());
        }
        return EmptyObjectArrays.simpleType(annotations2, annotatedKotlinType.getConstructor(), list, annotatedKotlinType.isMarkedNullable());
    }

    /**
     * Replaces the arguments and annotations of any type. Bit 2 of i keeps the current
     * annotations; a flexible type has both bounds rewritten with the same arguments.
     */
    public static Element2 copyWithTypeArgs(Element2 element2, List list, ReadContext readContext, int i) {
        if ((i & 2) != 0) {
            readContext = AttributeAnnotations.fromAttributes(element2.getAnnotations());
        }
        // An empty list counts as unchanged arguments, so with the same annotations the original
        // instance comes back.
        if ((list.isEmpty() || list == element2.getArguments()) && readContext == AttributeAnnotations.fromAttributes(element2.getAnnotations())) {
            return element2;
        }
        Annotations2 annotations2 = element2.getAttributes();
        // An empty annotation filter is replaced by ValuePolicies.uncheckedErrors before the
        // attributes are rebuilt.
        if ((readContext instanceof FilteredIterable) && ((FilteredIterable) readContext).isEmpty()) {
            readContext = ValuePolicies.uncheckedErrors;
        }
        Annotations2 newAttributes = AttributeAnnotations.replaceAnnotations(annotations2, readContext);
        ReplacingType unwrapped = element2.unwrap();
        if (unwrapped instanceof BoundedType) {
            BoundedType boundedType = (BoundedType) unwrapped;
            return EmptyObjectArrays.flexibleType(replaceArguments(boundedType.lower, list, newAttributes), replaceArguments(boundedType.upper, list, newAttributes));
        }
        if (unwrapped instanceof AnnotatedKotlinType) {
            return replaceArguments((AnnotatedKotlinType) unwrapped, list, newAttributes);
        }
        // Only flexible and simple unwrapped forms are handled; any other form ends here.
        DispatchHelper.throwNoWhenBranch();
        return null;
    }

    /**
     * Returns the values the request reports through hasTransport. On API 31 and later this is
     * delegated to ViewCompatUtils.getTransportTypes; before that each of ten fixed values is
     * probed in array order.
     */
    public static final int[] findCapabilityChanges(NetworkRequest networkRequest) {
        if (Build.VERSION.SDK_INT >= 31) {
            return ViewCompatUtils.getTransportTypes(networkRequest);
        }
        int[] iArr = {2, 0, 3, 6, 10, 9, 8, 4, 1, 5};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i++) {
            int transport = iArr[i];
            if (NotificationApi.hasTransport(networkRequest, transport)) {
                arrayList.add(Integer.valueOf(transport));
            }
        }
        return CollectionUtils.toIntArray(arrayList);
    }

    /**
     * Mirrors checkThrottleBehavior: 0, 1 and 2 have names, and anything else goes to
     * ThrowHelper.throwIllegalArgument.
     */
    public static String throttleName(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return "THROTTLE_NEVER";
                }
                ThrowHelper.throwIllegalArgument();
                return null;
            }
            return "THROTTLE_ALWAYS";
        }
        return "THROTTLE_BACKGROUND";
    }

    /**
     * Returns the values the request reports through hasCapability. On API 31 and later this is
     * delegated to ViewCompatUtils.getCapabilities; before that each of thirty fixed values is
     * probed in array order.
     */
    public static final int[] getTransportTypes(NetworkRequest networkRequest) {
        if (Build.VERSION.SDK_INT >= 31) {
            return ViewCompatUtils.getCapabilities(networkRequest);
        }
        int[] iArr = {17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14,
                16, 6, 9};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 30; i++) {
            int capability = iArr[i];
            if (NotificationApi.hasCapability(networkRequest, capability)) {
                arrayList.add(Integer.valueOf(capability));
            }
        }
        return CollectionUtils.toIntArray(arrayList);
    }

    /**
     * Bit 1 of i replaces kindFilter with ClassConstants.ALL; names are never filtered.
     */
    public static Collection collectMembers(SelectorIndex scope, ClassConstants kindFilter, int i) {
        if ((i & 1) != 0) {
            kindFilter = ClassConstants.ALL;
        }
        return scope.filter(kindFilter, MemberNameFilter.ALL_NAMES);
    }

    /**
     * Climbs the containing declarations and returns the one sitting directly under a
     * ProtectedSource if it is a NavigationContext. For P > class A > class B > function f,
     * findOuterClass(f) recurses to B and returns A; reaching a ProtectedSource or a null
     * container gives null.
     */
    public static final NavigationContext findOuterClass(DeclarationDescriptor descriptor) {
        DeclarationDescriptor container = descriptor.getContainingDeclaration();
        if (container != null && !(descriptor instanceof ProtectedSource)) {
            if (!(container.getContainingDeclaration() instanceof ProtectedSource)) {
                return findOuterClass(container);
            }
            if (container instanceof NavigationContext) {
                return (NavigationContext) container;
            }
        }
        return null;
    }
}
