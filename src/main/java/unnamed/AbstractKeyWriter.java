package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.autofill.AutofillId;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Base of the index key writers (each value kind written so that byte order follows value order)
 * and of member descriptions; plus index checks with their messages.
 */
public abstract class AbstractKeyWriter {

    public void writeString(String value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    public void writeLong(long value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    public void writeDouble(double value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    public void writeList(ByteString4 value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    public void writeTerminator() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " writes no keys");
    }

    /** A readable description of the member. */
    public String describe() {
        return getSignature();
    }

    /** The member's JVM signature; by default its class name. */
    public String getSignature() {
        return getClass().getName();
    }

    /**
     * The annotations of both, first's before second's; an empty side gives the other unchanged
     * (kotlin-reflect composeAnnotations).
     */
    /**
     * The type with that enhancement recorded (the enhancement a warning-only annotation would
     * make): type itself when the enhancement is null or the type itself; an already enhanced type
     * has its enhancement replaced.
     */
    public static ReplacingType wrap(ReplacingType type, ReplacingType enhancement) {
        if (type instanceof EnhancedSimpleType) {
            return wrap(((EnhancedSimpleType) type).origin, enhancement);
        }
        if (type instanceof EnhancedFlexibleType) {
            return wrap(((EnhancedFlexibleType) type).origin, enhancement);
        }
        if (enhancement == null || enhancement.equals(type)) {
            return type;
        }
        if (type instanceof AnnotatedKotlinType) {
            return new EnhancedSimpleType((AnnotatedKotlinType) type, enhancement);
        }
        if (type instanceof BoundedType) {
            return new EnhancedFlexibleType((BoundedType) type, enhancement);
        }
        DispatchHelper.throwNoWhenBranch();
        return null;
    }

    /** The type with the enhancement origin carries (none when origin is not enhanced). */
    public static ReplacingType create(ReplacingType type, ReplacingType origin) {
        return wrap(type, (ReplacingType) unwrapElement(origin));
    }

    /** The enhancement the type carries, or null when it is not enhanced. */
    public static Element2 unwrapElement(Element2 type) {
        if (type instanceof EnhancedSimpleType) {
            return ((EnhancedSimpleType) type).enhancement;
        }
        return type instanceof EnhancedFlexibleType ? ((EnhancedFlexibleType) type).enhancement : null;
    }

    /** The same, with the enhancement the type origin carries. */
    public static ReplacingType inheritEnhancement(ReplacingType type, Element2 origin) {
        return create(type, origin.unwrap());
    }

    /** The same, with the enhancement of origin passed through transform (a type to a type). */
    public static ReplacingType inheritEnhancement(ReplacingType type, Element2 origin, Function1 transform) {
        Element2 enhancement = unwrapElement(origin);
        return wrap(type, enhancement == null ? null : (ReplacingType) transform.invoke(enhancement));
    }

    public static ReadContext mergeKeys(ReadContext first, ReadContext second) {
        if (first.isEmpty()) {
            return second;
        }
        if (second.isEmpty()) {
            return first;
        }
        return new MatcherList(new ReadContext[]{first, second});
    }

    // --- index checks

    public static AutofillId autofillIdOf(View view) {
        return view.getAutofillId();
    }

    /** Fails unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(indexMessage(index, size, "index"));
        }
    }

    public static void checkIndex(int index, int size) {
        checkElementIndex(index, size);
    }

    /** Fails unless 0 <= fromIndex <= toIndex <= size. */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        checkFromToIndex(fromIndex, toIndex, size);
    }

    /** The message for an element index outside [0, size). */
    public static String indexMessage(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must be less than size (" + size + ")";
    }

    /** The message for a position outside [0, size]. */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    /**
     * The in-app review manager of the app: a review session for the app's package, bound to the
     * Play Store's review service when the Play Store is installed and enabled (else without a
     * connection, so every review request fails at once).
     */
    public static TaskDispatcher createDispatcher(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        ReviewServiceConnector connector = null;
        if (isPlayStoreAvailable(appContext)) {
            Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
            connector = new ReviewServiceConnector(appContext, ReviewSession.LOGGER, intent);
        }
        return new TaskDispatcher(new ReviewSession(appContext.getPackageName(), connector));
    }

    private static boolean isPlayStoreAvailable(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo("com.android.vending", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The journal's draw row, the twin of CacheUtils.TrackRow: a journal item of the Draws tab
     * with the draw's title and description, its thumbnail leading (Function2Dispatch kind 0),
     * test tag "draw_row_" + id, and clicks handed to onClick.
     */
    public static final void renderDrawRow(DrawRow row, boolean selected, Function1 onClick, Composer composer, int changed) {
        String id = row.id;
        composer.startRestartGroup(-1907113651);
        int dirty = changed | (composer.changed(row) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposableLambdaImpl leading = ByteUtils.rememberState(-1245961905, new Function2Dispatch(row, (byte) 0), composer);
            Preconditions2.journalItem(id, Tab.DRAWS, row.title, row.description, selected, "draw_row_".concat(id), onClick, leading, null, row.isShownOnMap, composer,
                    dirty << 9 & 0xe000 | 0xc00030 | dirty << 12 & 0x380000, 256);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionInvoker6(row, selected, onClick, changed, (byte) 0));
        }
    }

    /**
     * The journal's Draws tab, the twin of CacheUtils.TracksScreen: a full-size column tagged
     * "draws_screen" holding a pull-to-refresh section (refreshing while draws are shown and the
     * Draws tab is loading; a pull sends RefreshTabEvent(DRAWS) to onEvent) around the draw list
     * (SavedItemsContentLambda kind 0).
     */
    public static final void render(JournalUiState2 state, Function1 onEvent, ActionHandler2 modifier, Composer composer, int changed) {
        state.getClass();
        onEvent.getClass();
        composer.startRestartGroup(-1189426389);
        // 0x180 sets both bits of the third slot, so modifier is never compared.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onEvent) ? 32 : 16) | 0x180;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ActionHandler2 tagged = TestTagElement.testTag(PaddingPresets.BOTH_FILL, "draws_screen");
            ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ActionHandler2 materialized = BaseHost.materializeModifier(composer, tagged);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_COMPOSITION_LOCALS);
            NodeUpdater.set(composer, keyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            boolean refreshing = !state.draws.isEmpty() && state.loadingTabs.contains(Tab.DRAWS);
            Object onRefresh = composer.rememberedValue();
            if ((dirty & 0x70) == 32 || onRefresh == ProtocolConstants.DEFAULT_CODE) {
                onRefresh = new SwitchedFunction0(onEvent, (byte) 0);
                composer.updateRememberedValue(onRefresh);
            }
            CommonUtils2.ToggleSection(refreshing, (Function0) onRefresh, new WeightElement(1.0F, true), null, null, null,
                    ByteUtils.rememberState(-1473203468, new SavedItemsContentLambda(state, onEvent, (byte) 0), composer), composer, 1572864);
            composer.endNode();
            modifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionInvoker5(state, onEvent, modifier, changed, (byte) 0));
        }
    }

    /**
     * The subclasses of a sealed class whose metadata lists none (older metadata): the classes
     * beside it (in its package fragment or outer class) and inside it that have it as a direct
     * supertype, ordered by name.
     */
    public static java.util.List buildEmpty(LoadedClass sealedClass) {
        if (sealedClass.getClassId() != ClassModifier.SEALED) {
            return java.util.Collections.emptyList();
        }
        java.util.LinkedHashSet found = new java.util.LinkedHashSet();
        DeclarationDescriptor container = sealedClass.getContainingDeclaration();
        if (container instanceof LoadedClass) {
            collectSubclasses(((LoadedClass) container).getClassScope(), sealedClass, found);
        } else if (container instanceof DeserializedFragment) {
            collectSubclasses(((DeserializedFragment) container).getMemberScope(), sealedClass, found);
        }
        collectSubclasses(sealedClass.getClassScope(), sealedClass, found);
        java.util.ArrayList result = new java.util.ArrayList(found);
        result.sort((a, b) -> ((AbstractClassifier) a).getName().toString().compareTo(((AbstractClassifier) b).getName().toString()));
        return result;
    }

    private static void collectSubclasses(SelectorIndex scope, AbstractClassifier sealedClass, java.util.Set found) {
        ClassConstants classifiers = new ClassConstants(ClassConstants.finalTag, java.util.Collections.emptyList());
        for (Object descriptor : scope.filter(classifiers, (Function1) name -> Boolean.TRUE)) {
            if (!(descriptor instanceof AbstractClassifier)) {
                continue;
            }
            AbstractClassifier candidate = (AbstractClassifier) descriptor;
            for (Object supertype : candidate.getSupertypes()) {
                MethodDescriptor constructor = ((Element2) supertype).getConstructor();
                if (constructor != null && constructor.getVisibility() == sealedClass) {
                    found.add(candidate);
                    break;
                }
            }
        }
    }
}
