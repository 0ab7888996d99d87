package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

import androidx.core.view.animation.PathInterpolatorCompat;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A subchannel of a load balancer (the instance part: addresses, connection, attributes and its
 * logger), plus shared helpers for starting and intercepting coroutines, radix and whitespace
 * checks, key checks and theme interpolators, the layout-id modifier and composition locals made
 * from a default factory.
 */
public abstract class ContinuationInterceptorHelper {
    /**
     * Integer offsets (PackedPoint: x in the high 32 bits, y in the low 32 bits) to and from an
     * animation vector holding x and y; values come back rounded to whole pixels.
     */
    public static final SizePair DEFAULT_OVERFLOW = new SizePair(
            value -> {
                long packed = ((PackedPoint) value).packed;
                return new AnimationVector4D((float) (int) (packed >> 32), (float) (int) packed, 0.0f, 0.0f);
            },
            vector -> {
                AnimationVector4D v = (AnimationVector4D) vector;
                return new PackedPoint(((long) Math.round(v.v1) << 32) | (Math.round(v.v2) & 0xFFFFFFFFL));
            });

    /** Float values to and from their one-value animation vector. */
    public static final SizePair DEFAULT_CAPACITY = AnimationStates.floatConverter;

    /** Dp values to and from their one-value animation vector. */
    public static final SizePair defaultSize = new SizePair(new OperationFunction((byte) 10), new OperationFunction((byte) 11));

    /** The converters KeyWeights keys: Int, IntSize, IntOffset, Float, Rect, Size, Offset, Dp, DpOffset. */
    public static final SizePair firstKey = new SizePair(new OperationFunction((byte) 8), new OperationFunction((byte) 9));
    public static final SizePair secondKey = new SizePair(new OperationFunction((byte) 20), new OperationFunction((byte) 21));
    public static final SizePair thirdKey = DEFAULT_OVERFLOW;
    public static final SizePair fourthKey = DEFAULT_CAPACITY;
    public static final SizePair fifthKey = new SizePair(new OperationFunction((byte) 22), new OperationFunction((byte) 23));
    public static final SizePair sixthKey = new SizePair(new OperationFunction((byte) 14), new OperationFunction((byte) 15));
    public static final SizePair seventhKey = new SizePair(new OperationFunction((byte) 16), new OperationFunction((byte) 17));
    public static final SizePair eighthKey = defaultSize;
    public static final SizePair ninthKey = new SizePair(new OperationFunction((byte) 12), new OperationFunction((byte) 13));


    /** Starts the subchannel; state changes go to listener. */
    public abstract void setHandler(Listener4 listener);

    /** Replaces the addresses this subchannel connects to. */
    public abstract void setItems(List addresses);

    /** The addresses this subchannel connects to. */
    public abstract List getItems();

    /** The channel that sends calls over this subchannel. */
    public abstract Object getValue();

    /** Asks the subchannel to connect if it is idle. */
    public abstract void reset();

    /** Shuts the subchannel down. */
    public abstract void flush();

    /** The logger of the subchannel's channel. */
    public abstract CoroutineBuilders getState();

    public abstract AttributeMap getAttributes();

    public final void requestConnection() {
        reset();
    }

    public final void updateAddresses(List addresses) {
        setItems(addresses);
    }

    public final void shutdown() {
        flush();
    }

    public final CoroutineBuilders getLogger() {
        return getState();
    }

    /** Tells the owner of node that its semantics changed, so the semantics tree is read again. */
    public static void release(ModifierNode node) {
        ((DebugOverlayView) ResultUtils.requireOwner(node)).onSemanticsChange();
    }

    /** The continuation wrapped by its context's interceptor, or itself when there is none. */
    public static Continuation intercepted(Continuation continuation) {
        if (continuation instanceof InterceptedContinuation2) {
            return ((InterceptedContinuation2) continuation).intercepted();
        }
        return IntrinsicsKt.intercepted(continuation);
    }

    /** A new, not yet started coroutine that runs block on receiver and then resumes completion. */
    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation createUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** As createCoroutine, seen as a Continuation3. */
    public static Continuation3 createContinuation(Object receiver, Continuation completion, Function2 block) {
        final Continuation coroutine = IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
        if (coroutine instanceof Continuation3) {
            return (Continuation3) coroutine;
        }
        return new Continuation3() {
            @Override
            public CoroutineContext getContext() {
                return coroutine.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                coroutine.resumeWith(result);
            }
        };
    }

    /** Runs a suspend block on receiver directly in the caller's frame: its result, or COROUTINE_SUSPENDED. */
    public static Object invokeDirect(Function2 block, Object receiver, Continuation completion) {
        return block.invoke(receiver, completion);
    }

    public static Continuation create(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** The Typeface style of a font weight and style: bold from weight 600 up, italic for style 1. */
    public static int computePolicy(Alignment3 weight, int style) {
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        if (bold && italic) {
            return android.graphics.Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return android.graphics.Typeface.BOLD;
        }
        return italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }

    /**
     * Records, for incremental compilation, that a name was looked up in a package scope. Only a
     * tracked lookup site is recorded; every LookupLocation of this copy is a site that is not
     * tracked (reflection, deserialization, built-ins, super members...), so nothing is recorded.
     */
    public static void recordLookup(BitmapConverter lookupTracker, LookupLocation from, ProtectedSource scopeOwner, Identifier name) {
        lookupTracker.getClass();
        from.getClass();
        scopeOwner.getClass();
        name.getClass();
    }

    /**
     * Marks what a node reports (label, role, enabled state...) as changed: an attached node is
     * drawn again so the next pass reads the new values; a detached node reads them on attach.
     */
    public static void invalidateNode(ModifierNode node) {
        if (node.isAttached) {
            node.invalidateDraw();
        }
    }

    /**
     * Marks what depends on a node's content (its semantics, for one) as changed after the content
     * itself changed; as with invalidateNode, an attached node is drawn again.
     */
    public static void invalidateDependents(ModifierNode node) {
        invalidateNode(node);
    }

    /** Hands an element's new values on to its node: an attached node is invalidated as by invalidateNode. */
    public static void update(ModifierNode node) {
        invalidateNode(node);
    }

    /** Returns radix when it is a valid digit radix (2 to 36). */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Only 128-bit and 256-bit AES keys are accepted. */
    public static void validateKeySize(int sizeInBytes) {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new IllegalArgumentException(String.format(
                    "invalid key size %d; only 128-bit and 256-bit AES keys are supported", sizeInBytes * 8));
        }
    }

    /** The key-store alias of an android-keystore:// key URI. */
    public static String encodeKeyName(String keyUri) {
        String prefix = "android-keystore://";
        if (!keyUri.toLowerCase(java.util.Locale.US).startsWith(prefix)) {
            throw new IllegalArgumentException("key URI must start with " + prefix);
        }
        return keyUri.substring(prefix.length());
    }

    /**
     * The interpolator named by a theme attribute: a cubic-bezier(x1, y1, x2, y2) string or an
     * interpolator resource; fallback when the theme does not set it.
     */
    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator fallback) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return fallback;
        }
        if (value.type != TypedValue.TYPE_STRING) {
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        String text = String.valueOf(value.string).trim();
        if (text.startsWith("cubic-bezier(") && text.endsWith(")")) {
            String[] parts = text.substring("cubic-bezier(".length(), text.length() - 1).split(",");
            if (parts.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + parts.length);
            }
            return PathInterpolatorCompat.create(Float.parseFloat(parts[0].trim()), Float.parseFloat(parts[1].trim()),
                    Float.parseFloat(parts[2].trim()), Float.parseFloat(parts[3].trim()));
        }
        throw new IllegalArgumentException("Invalid motion easing type: " + text);
    }

    /** Runs content with value provided to its composition local (CompositionLocalProvider). */
    public static void runScoped(androidx.compose.runtime.ProvidedValue value, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** modifier followed by an element that gives its layout the id layoutId (read back by LayoutIdUtils). */
    public static ActionHandler2 layoutId(ActionHandler2 modifier, String layoutId) {
        return modifier.then(new LayoutIdElement(layoutId));
    }

    /**
     * Adds one menu entry per activity that takes the selected text through PROCESS_TEXT; the
     * text is handed over read-only unless the field takes edits. Nothing for an empty selection.
     */
    public static void appendActions(MenuSink menu, Context context, boolean editable, String text, long selection) {
        if (TextRange.isCollapsed(selection)) {
            return;
        }
        String selected = text.substring(TextRange.getStart(selection), TextRange.getEnd(selection));
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        for (Object item : (List) new DispatchFunction2((byte) 10).invoke(context)) {
            android.content.pm.ResolveInfo info = (android.content.pm.ResolveInfo) item;
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT)
                    .setType("text/plain")
                    .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                    .putExtra(android.content.Intent.EXTRA_PROCESS_TEXT, selected)
                    .putExtra(android.content.Intent.EXTRA_PROCESS_TEXT_READONLY, !editable);
            Function0 start = () -> {
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            };
            menu.menuItems.add(new ContentHolder(info, info.loadLabel(packageManager).toString(), 0, new FunctionAdapter2(start, null, (byte) 22)));
        }
    }

    /** A composition local whose value, where none is provided, comes from defaultFactory. */
    public static PolicyHolder registerKey(Function0 defaultFactory) {
        return new PolicyHolder(defaultFactory, (byte) 0);
    }

    /**
     * The emoji configuration for the system's emoji font provider (a system-image provider
     * answering the LOAD_EMOJI_FONT action, asked for the emoji font with its signing
     * certificates); null when the device has none.
     */
    public static Registry loadRegistry(Context context) {
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        for (android.content.pm.ResolveInfo info : packageManager.queryIntentContentProviders(
                new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            android.content.pm.ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                // 64 is PackageManager.GET_SIGNATURES.
                android.content.pm.Signature[] signatures = packageManager.getPackageInfo(provider.packageName, 64).signatures;
                java.util.ArrayList<byte[]> certificates = new java.util.ArrayList<>();
                for (android.content.pm.Signature signature : signatures) {
                    certificates.add(signature.toByteArray());
                }
                androidx.core.provider.FontRequest request = new androidx.core.provider.FontRequest(provider.authority,
                        provider.packageName, "emojicompat-emoji-font", java.util.Collections.singletonList(certificates));
                return new Registry(new FontMetadataLoader(context, request));
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * The horizontal pager in its plain form: the page state is on (brought into the page range)
     * is composed by pageContent in the pager scope, keyed by key, at the top start of the pager.
     * Pages change only through state; the remaining arguments (padding, page size, alignment,
     * fling, nested scroll, snap position, overscroll) stand for defaults this pager does not vary.
     */
    public static void launch(MediaPlayer state, ActionHandler2 modifier, Object contentPadding, Object pageSize, Object verticalAlignment,
            Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 key, Object pageNestedScrollConnection,
            Object snapPosition, Object overscrollEffect, kotlin.jvm.functions.Function4 pageContent, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(1870897371);
        // Every argument counts as changed: the page is read from state on each pass.
        if (composer.shouldExecute(true, changed & 1)) {
            int page = state.boundValue(state.getCurrentIndex());
            ContinuationBlock pages = new ContinuationBlock(-1365163318, true, (Function2) (pageComposer, pageChanged) -> {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) pageComposer;
                if (state.resolveInt() > 0) {
                    c.startMovableGroup(-1958315536, key != null ? key.invoke(page) : page);
                    pageContent.invoke(ComposeScope.INSTANCE, page, c, 0);
                    c.endMovableGroup();
                }
                return kotlin.Unit.INSTANCE;
            });
            // The pager's layout node hands the state its remeasurement, which moves wait for.
            ModifierLayouts.layout(ClipModifiers.clip(modifier).then(new TypedDelegate(state, (byte) 1)), DrawUtils.measurePolicy(RealmTransport.TOP_START, false), pages, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                launch(state, modifier, contentPadding, pageSize, verticalAlignment, flingBehavior, userScrollEnabled, key,
                        pageNestedScrollConnection, snapPosition, overscrollEffect, pageContent,
                        (androidx.compose.runtime.Composer) restartComposer, Flags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
