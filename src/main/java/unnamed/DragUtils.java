package unnamed;

import android.content.Context;
import android.graphics.Rect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DragUtils {

    private DragUtils() {
    }

    /** The Google sign-in API ("Auth.GOOGLE_SIGN_IN_API"): its clients are SignInServiceClients. */
    public static final ConnectivityMonitor API = new ConnectivityMonitor("Auth.GOOGLE_SIGN_IN_API", new SignInClientFactory((byte) 8), new RealmTransport((byte) 16));

    /**
     * Lets a value read from a realm be used as the requested class. null passes; anything else
     * that isn't an instance of expected throws ClassCastException.
     */
    public static void verifyType(ClassifierInfo expected, Object value) {
        if (value != null && !expected.matchesType(value)) {
            throw new ClassCastException(value.getClass().getName() + " cannot be cast to " + expected.getQualifiedName());
        }
    }

    /**
     * Walks depth-first from nodes through the lists neighbors gives, each node once; true as soon
     * as predicate holds for one of them.
     */
    public static boolean allMatch(Iterable nodes, Function1 neighbors, Function1 predicate) {
        HashSet visited = new HashSet();
        ArrayDeque pending = new ArrayDeque();
        for (Object node : nodes) {
            pending.push(node);
            while (!pending.isEmpty()) {
                Object current = pending.pop();
                if (!visited.add(current)) {
                    continue;
                }
                if ((Boolean) predicate.invoke(current)) {
                    return true;
                }
                for (Object next : (Iterable) neighbors.invoke(current)) {
                    pending.push(next);
                }
            }
        }
        return false;
    }

    /** Whether this app runs as an Instant App (Android 8+ tells it; earlier versions have none). */
    public static boolean isInstantApp(Context context) {
        if (android.os.Build.VERSION.SDK_INT < 26) {
            return false;
        }
        return context.getPackageManager().isInstantApp();
    }

    /** The unsigned 64-bit value of decimal text, or null when the text is not one. */
    public static ColorComparator parseUnsignedLong(String text) {
        try {
            return new ColorComparator(Long.parseUnsignedLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The Material scaffold: on a surface filling the space, the content under the top bar, the
     * bottom bar at the bottom, the snackbar host above it in the middle and the floating action
     * button 16dp above it (fabPosition 0 at the start, 1 in the middle, otherwise at the end).
     * The content is given the padding that keeps it clear of the bars and of the window insets.
     * A null modifier or slot is left out; a colour of 0 takes the scheme's background and
     * onBackground.
     */
    public static void scaffold(ActionHandler2 modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, Dispatcher4 contentWindowInsets,
            Function3 content, Composer composer, int changed) {
        composer.startRestartGroup(-1219521777);
        // Every argument counts as changed: the defaults read composition locals.
        if (composer.shouldExecute(true, changed & 1)) {
            ColorScheme scheme = (ColorScheme) composer.consume(PaletteLocal.KEY);
            ComposableLambdaImpl body = new ComposableLambdaImpl(1979205334, true, (Function2) (surfaceComposer, surfaceChanged) -> {
                renderBody(fabPosition, topBar, content, snackbarHost, floatingActionButton, contentWindowInsets, bottomBar,
                        (Composer) surfaceComposer, 0);
                return Unit.INSTANCE;
            });
            SurfaceKt.surface(modifier != null ? modifier : EmptyModifier.INSTANCE, OutlineShape.RECTANGLE,
                    containerColor != 0L ? containerColor : scheme.background, contentColor != 0L ? contentColor : scheme.onBackground,
                    0.0F, 0.0F, body, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
                        contentWindowInsets, content, (Composer) restartComposer, Flags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The tab row's layout without a selected index: the fixed tab row (TabRows.tabRow) with the
     * caller's own indicator (the index only places tabRow's default indicator; without one, the
     * first tab has it).
     */
    public static void applyDefault(ActionHandler2 modifier, long containerColor, long contentColor, Function3 indicator, Function2 divider,
            ComposableLambdaImpl tabs, Composer composer, int changed) {
        TabRows.tabRow(0, modifier, containerColor, contentColor, indicator, divider, tabs, composer, changed);
    }

    /**
     * The scaffold's layout inside its surface (ComposableBodyLambda replays it): the bars, the
     * snackbar host and the button placed by measureScaffold, the content given the padding.
     */
    public static void renderBody(int fabPosition, Function2 topBar, Function3 content, Function2 snackbarHost,
            Function2 floatingActionButton, Dispatcher4 contentWindowInsets, Function2 bottomBar, Composer composer, int changed) {
        Density density = (Density) composer.consume(UiLocals.localDensity);
        Object remembered = composer.rememberedValue();
        if (remembered == ProtocolConstants.DEFAULT_CODE) {
            remembered = ValuePolicies.stateOf(new Padding(0.0F, 0.0F, 0.0F, 0.0F));
            composer.updateRememberedValue(remembered);
        }
        ParcelableMutableState padding = (ParcelableMutableState) remembered;
        MeasurePolicy policy = (scope, measurables, constraints) -> measureScaffold(scope, measurables, constraints, fabPosition,
                contentWindowInsets, density, padding);
        ContinuationBlock parts = new ContinuationBlock(-1403806006, true, (Function2) (partsComposer, partsChanged) -> {
            Composer c = (Composer) partsComposer;
            slot(topBar, c);
            slot((Function2) (contentComposer, contentChanged) -> content.invoke(padding.getValue(), contentComposer, 0), c);
            slot(snackbarHost, c);
            slot(floatingActionButton, c);
            slot(bottomBar, c);
            return Unit.INSTANCE;
        });
        ModifierLayouts.layout(PaddingPresets.BOTH_FILL, policy, parts, composer, 0);
    }

    /** One box per slot, empty when the slot is null, so the scaffold always has five children. */
    private static void slot(Function2 content, Composer composer) {
        ModifierLayouts.layout(EmptyModifier.INSTANCE, DrawUtils.measurePolicy(RealmTransport.TOP_START, false),
                new ContinuationBlock(-1846423451, true, (Function2) (c, ch) -> content != null ? content.invoke(c, 0) : Unit.INSTANCE),
                composer, 0);
    }

    /**
     * The children are top bar, content, snackbar host, button and bottom bar. The padding the
     * content gets (in dp) is the larger of each bar's height and the insets on its side; a change
     * is written to the padding state, which recomposes the content.
     */
    private static MutableStateHolder measureScaffold(ElementFactory scope, List<? extends ValueAccessor> measurables, long constraints,
            int fabPosition, Dispatcher4 insets, Density density, ParcelableMutableState padding) {
        int width = PackedConstraints.maxWidth(constraints);
        int height = PackedConstraints.maxHeight(constraints);
        long loose = PackedConstraints.create(0, width, 0, height);
        AbstractPackedLayout top = measurables.get(0).measure(loose);
        AbstractPackedLayout snackbar = measurables.get(2).measure(loose);
        AbstractPackedLayout fab = measurables.get(3).measure(loose);
        AbstractPackedLayout bottom = measurables.get(4).measure(loose);
        LayoutDirection direction = scope.getLayoutDirection();
        float dp = scope.getDensity();
        int insetTop = insets != null ? insets.getLayout(density) : 0;
        int insetBottom = insets != null ? insets.getViewType(density) : 0;
        int insetLeft = insets != null ? insets.bindWithPayload(density, direction) : 0;
        int insetRight = insets != null ? insets.bindWithPayloadAt(density, direction) : 0;
        boolean ltr = direction == LayoutDirection.Ltr;
        Padding next = new Padding((ltr ? insetLeft : insetRight) / dp, Math.max(top.height, insetTop) / dp,
                (ltr ? insetRight : insetLeft) / dp, Math.max(bottom.height, insetBottom) / dp);
        if (!next.equals(padding.getValue())) {
            padding.setValue(next);
        }
        AbstractPackedLayout body = measurables.get(1).measure(loose);
        int margin = scope.roundToPx(16.0F);
        int bottomEdge = height - Math.max(bottom.height, insetBottom);
        int fabX = fabPosition == 1 ? (width - fab.width) / 2 : (fabPosition == 0) == ltr ? margin : width - fab.width - margin;
        return scope.create(width, height, EmptyMaps.EMPTY, (Function1) placement -> {
            SeekBase seek = (SeekBase) placement;
            SeekBase.seekRange(seek, body, 0, 0);
            SeekBase.seekRange(seek, top, 0, 0);
            SeekBase.seekRange(seek, bottom, 0, height - bottom.height);
            SeekBase.seekRange(seek, snackbar, (width - snackbar.width) / 2, bottomEdge - snackbar.height);
            SeekBase.seekRange(seek, fab, fabX, bottomEdge - fab.height - margin);
            return Unit.INSTANCE;
        });
    }

    /**
     * Whether the drag event's position lies within target's bounds in the root, edges included. A
     * detached target, or one whose layout is detached, never holds it.
     */
    public static boolean isDropAllowed(DragTarget target, android.view.DragEvent event) {
        if (!target.node.isAttached) {
            return false;
        }
        ColorSpace coordinates = NodeUtils.requireLayoutNode(target).getCoordinates();
        if (!coordinates.isSrgb()) {
            return false;
        }
        long size = coordinates.getWhitePoint();
        long origin = coordinates.toRoot(0L);
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        float x = event.getX();
        float y = event.getY();
        return x >= left && x <= left + (int) (size >> 32) && y >= top && y <= top + (int) size;
    }

    /**
     * Focus search among virtual views (directions are View.FOCUS_LEFT 17, FOCUS_UP 33,
     * FOCUS_RIGHT 66, FOCUS_DOWN 130): whether dest lies in direction from source.
     */
    public static boolean isCandidate(int direction, Rect source, Rect dest) {
        switch (direction) {
            case 17:
                return (source.right > dest.right || source.left >= dest.right) && source.left > dest.left;
            case 33:
                return (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top;
            case 66:
                return (source.left < dest.left || source.right <= dest.left) && source.right < dest.right;
            case 130:
                return (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /** Whether rect1 is a better candidate than rect2 by overlapping source's beam where rect2 doesn't. */
    public static boolean beamBeats(int direction, Rect source, Rect rect1, Rect rect2) {
        if (beamsOverlap(direction, source, rect2) || !beamsOverlap(direction, source, rect1)) {
            return false;
        }
        boolean toDirection;
        switch (direction) {
            case 17:
                toDirection = source.left >= rect2.right;
                break;
            case 33:
                toDirection = source.top >= rect2.bottom;
                break;
            case 66:
                toDirection = source.right <= rect2.left;
                break;
            default:
                toDirection = source.bottom <= rect2.top;
                break;
        }
        if (!toDirection || direction == 17 || direction == 66) {
            return true;
        }
        int farEdge = direction == 33 ? source.top - rect2.top : rect2.bottom - source.bottom;
        return majorAxisDistance(direction, source, rect1) < Math.max(1, farEdge);
    }

    /** Whether rect2 overlaps rect1 across the direction (the beam rect1 casts). */
    public static boolean beamsOverlap(int direction, Rect rect1, Rect rect2) {
        if (direction == 17 || direction == 66) {
            return rect2.bottom >= rect1.top && rect2.top <= rect1.bottom;
        }
        return rect2.right >= rect1.left && rect2.left <= rect1.right;
    }

    /** The distance from source's edge to dest's near edge along the direction, at least 0. */
    public static int majorAxisDistance(int direction, Rect source, Rect dest) {
        switch (direction) {
            case 17:
                return Math.max(0, source.left - dest.right);
            case 33:
                return Math.max(0, source.top - dest.bottom);
            case 66:
                return Math.max(0, dest.left - source.right);
            default:
                return Math.max(0, dest.top - source.bottom);
        }
    }

    /** The distance between the centres of source and dest across the direction. */
    public static int minorAxisDistance(int direction, Rect source, Rect dest) {
        if (direction == 17 || direction == 66) {
            return Math.abs(source.top + source.height() / 2 - (dest.top + dest.height() / 2));
        }
        return Math.abs(source.left + source.width() / 2 - (dest.left + dest.width() / 2));
    }
}
