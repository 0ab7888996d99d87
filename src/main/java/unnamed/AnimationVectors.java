package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import java.util.Collections;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

/**
 * Small shared helpers: view-tree owner lookup and one-element sets.
 */
public final class AnimationVectors {
    private AnimationVectors() {
    }

    /** The view model store owner set on view or its nearest ancestor, or null. */
    public static ViewModelStoreOwner getViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    /** An immutable set holding only element. */
    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }

    public static Set singletonSet(Object element) {
        return Collections.singleton(element);
    }

    /**
     * Tells a focused field's input session where the end of its selection is on screen (the
     * rectangle the system keeps in view): the box of the character there, of the last character
     * at the end of the text, or one default line high in an empty field.
     */
    public static void updateSelectionState(LegacyTextState state, Interval2 value, IndexMapper offsetMapping) {
        PointMapper layoutResult = state.getLayoutResult();
        LinkedNodeNotifier inputSession = state.inputSession;
        ColorSpace coordinates = state.colorSpace;
        if (layoutResult == null || inputSession == null || coordinates == null || !state.hasFocus()) {
            return;
        }
        TextLayoutResult layout = layoutResult.bounds;
        int offset = offsetMapping.encode(TextRanges.max(value.selection));
        Rect2 box;
        if (offset < layout.layoutInput.text.text.length()) {
            box = layout.getBoundingBox(offset);
        } else if (offset != 0) {
            box = layout.getBoundingBox(offset - 1);
        } else {
            TextDelegate text = state.textDelegate;
            long size = SessionUtil.packResult(text.style, text.density, text.fontFamilyResolver);
            box = new Rect2(0f, 0f, 1f, (int) size);
        }
        long topLeft = coordinates.toRoot(Flags.pack(box.left, box.top));
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        // Only the session that is still the current one reaches the platform.
        if (inputSession.chain.head.get() == inputSession) {
            inputSession.callback.onError(new Rect2(left, top, left + box.getWidth(), top + box.getHeight()));
        }
    }

    /** Asks for a new draw of node after its element changed it. */
    public static void invalidate(ModifierNode node) {
        node.invalidateDraw();
    }

    /**
     * flow run in context (flowOn): its values are produced there into a buffer of the default size
     * and handed to the collector that awaits them.
     */
    public static DispatchedFlow async(SuspendingAction flow, CoroutineContext context) {
        return new DispatchedFlow(FlowFusion.fuse(flow, context, Channel.BUFFERED, BufferOverflow.SUSPEND));
    }

    /** A flow moved to another context; await collects all of it into a collector. */
    public static final class DispatchedFlow implements SuspendingAction {
        private final SuspendingAction source;

        DispatchedFlow(SuspendingAction source) {
            this.source = source;
        }

        @Override
        public Object execute(SuspendTransform transform, Continuation3 continuation) {
            return source.execute(transform, continuation);
        }

        /** Hands every value to collector (emitAll): COROUTINE_SUSPENDED or the end of the flow. */
        public Object await(SuspendTransform collector, Continuation3 continuation) {
            return source.execute(collector, continuation);
        }
    }
}
