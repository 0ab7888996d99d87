package unnamed;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/** Static helpers over the semantics tree. */
public class LocaleUtils {
    /** A bottom sheet's drag handle: 32 by 4 dp. */
    public static final float DRAG_HANDLE_WIDTH = 32.0F;
    public static final float DRAG_HANDLE_HEIGHT = 4.0F;
    public static final ColorToken DRAG_HANDLE_COLOR = ColorToken.DRAG_HANDLE;

    /** The first length values of original, padded with zeros where it is shorter. */
    public static float[] copyOf(float[] original, int length) {
        return Arrays.copyOf(original, length);
    }

    /** The locales of configuration. */
    public static LocaleSettings getLocales(Configuration configuration) {
        return new LocaleSettings(new LocaleListHolder(configuration.getLocales()));
    }

    /**
     * Hands onCandidate each node below fromNode that a scroll capture can scroll: a node with a
     * scroll-by-offset action and a vertical range it can scroll. Invisible or disabled nodes and
     * nodes with empty bounds in the window are skipped with all below them; below a candidate
     * the search goes on with the depth one higher.
     */
    public static void forEach(NodeTree fromNode, Function1 onCandidate) {
        visitCandidates(fromNode, 0, onCandidate);
    }

    private static void visitCandidates(NodeTree fromNode, int depth, Function1 onCandidate) {
        ArrayList queue = new ArrayList(fromNode.collectChildren(!fromNode.includeHidden, false));
        while (!queue.isEmpty()) {
            NodeTree node = (NodeTree) queue.remove(queue.size() - 1);
            SlotTable config = node.params.values;
            if (config.contains(ColumnKeys.INVISIBLE_TO_USER) || config.contains(ColumnKeys.DISABLED)) {
                continue;
            }
            LayoutNode5 coordinates = node.getNode();
            if (coordinates == null) {
                throw new IllegalStateException("Expected semantics node to have a coordinator.");
            }
            LayoutNode5 root = LayoutBounds.rootOf(coordinates);
            IntRect viewport = BoundsSupplier.toBounds(root.localBoundingBoxOf(coordinates, true).translate(root.toWindow(0L)));
            if (viewport.width() <= 0 || viewport.height() <= 0) {
                continue;
            }
            ScrollAxisRange range = (ScrollAxisRange) config.get(ColumnKeys.VERTICAL_SCROLL_RANGE);
            if (config.get(SheetActions.scrollByOffset) == null || range == null || ((Number) range.maxValue.invoke()).floatValue() <= 0f) {
                queue.addAll(node.collectChildren(!node.includeHidden, false));
                continue;
            }
            onCandidate.invoke(new ScrollCaptureCandidate(node, depth, viewport, coordinates));
            visitCandidates(node, depth + 1, onCandidate);
        }
    }
}
