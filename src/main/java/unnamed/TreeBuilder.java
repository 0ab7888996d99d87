package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.index.hprtree.HilbertEncoder;

/**
 * A packed Hilbert R-tree over Item entries (the inlined copy of JTS HPRtree). Callers add to
 * items, size and bounds until build() runs; build() sorts the items along a Hilbert curve over
 * bounds and packs node envelopes, four doubles each (minX, minY, maxX, maxY), layer by layer.
 * indices holds where each layer starts in nodeBounds, and stays null for a tree of at most one
 * node of items.
 */
public final class TreeBuilder {
    public static final int NODE_CAPACITY = 16;
    public static final int HILBERT_LEVEL = 12;

    public final List<Item> items = new ArrayList<>();
    public final Envelope3 bounds = new Envelope3();
    public int size;
    public boolean built;
    public int[] indices;
    public double[] nodeBounds;

    public synchronized void build() {
        if (built) {
            return;
        }
        built = true;
        if (size <= NODE_CAPACITY) {
            return;
        }
        // Items are ordered by the Hilbert code of their envelope centres.
        final HilbertEncoder encoder = new HilbertEncoder(HILBERT_LEVEL, toEnvelope(bounds));
        Collections.sort(items, Comparator.comparingInt(item -> encoder.encode(toEnvelope(item.content))));
        List<Integer> starts = new ArrayList<>();
        int layerSize = size;
        int index = 0;
        do {
            starts.add(index);
            layerSize = (layerSize + NODE_CAPACITY - 1) / NODE_CAPACITY;
            index += 4 * layerSize;
        } while (layerSize > 1);
        int[] layerStarts = new int[starts.size()];
        for (int i = 0; i < layerStarts.length; i++) {
            layerStarts[i] = starts.get(i);
        }
        indices = layerStarts;
        int nodeCount = layerStarts[layerStarts.length - 1] / 4;
        double[] nodes = new double[4 * nodeCount];
        for (int i = 0; i < nodeCount; i++) {
            nodes[4 * i] = Double.MAX_VALUE;
            nodes[4 * i + 1] = Double.MAX_VALUE;
            nodes[4 * i + 2] = -Double.MAX_VALUE;
            nodes[4 * i + 3] = -Double.MAX_VALUE;
        }
        nodeBounds = nodes;
        // Leaf nodes cover their block of items.
        for (int node = 0; node < layerStarts[1]; node += 4) {
            int blockStart = NODE_CAPACITY * node / 4;
            for (int i = 0; i < NODE_CAPACITY; i++) {
                int itemIndex = blockStart + i;
                if (itemIndex >= items.size()) {
                    break;
                }
                Envelope3 env = items.get(itemIndex).content;
                expandNode(node, env.minX, env.minY, env.maxX, env.maxY);
            }
        }
        // Each upper node covers its block of child nodes.
        for (int layer = 1; layer < layerStarts.length - 1; layer++) {
            int layerStart = layerStarts[layer];
            int childLayerStart = layerStarts[layer - 1];
            for (int i = 0; i < layerStarts[layer + 1] - layerStart; i += 4) {
                int childStart = childLayerStart + NODE_CAPACITY * i;
                for (int c = 0; c < NODE_CAPACITY; c++) {
                    int child = childStart + 4 * c;
                    if (child >= layerStart) {
                        break;
                    }
                    expandNode(layerStart + i, nodes[child], nodes[child + 1], nodes[child + 2], nodes[child + 3]);
                }
            }
        }
    }

    /** Visits the items of the block starting at blockStart whose envelopes meet the search box. */
    public void collect(int blockStart, Envelope3 search, ItemCollector collector) {
        for (int i = 0; i < NODE_CAPACITY; i++) {
            int itemIndex = blockStart + i;
            if (itemIndex >= size || itemIndex >= items.size()) {
                break;
            }
            Item item = items.get(itemIndex);
            if (item.content.intersects(search)) {
                collector.visitItem(item.sortKey);
            }
        }
    }

    /**
     * Visits the node at offset within the given layer when its envelope meets the search box,
     * descending to its child nodes, or to its items on the leaf layer.
     */
    public void collectRange(int layer, int offset, Envelope3 search, ItemCollector collector) {
        int nodeIndex = indices[layer] + offset;
        double[] nodes = nodeBounds;
        if (search.maxX < nodes[nodeIndex] || search.maxY < nodes[nodeIndex + 1]
                || search.minX > nodes[nodeIndex + 2] || search.minY > nodes[nodeIndex + 3]) {
            return;
        }
        if (layer == 0) {
            collect(offset / 4 * NODE_CAPACITY, search, collector);
            return;
        }
        int childOffset = offset * NODE_CAPACITY;
        int childLayerStart = indices[layer - 1];
        int childLayerEnd = indices[layer];
        for (int i = 0; i < NODE_CAPACITY; i++) {
            int child = childOffset + 4 * i;
            if (childLayerStart + child >= childLayerEnd) {
                break;
            }
            collectRange(layer - 1, child, search, collector);
        }
    }

    private void expandNode(int node, double minX, double minY, double maxX, double maxY) {
        double[] nodes = nodeBounds;
        if (minX < nodes[node]) {
            nodes[node] = minX;
        }
        if (minY < nodes[node + 1]) {
            nodes[node + 1] = minY;
        }
        if (maxX > nodes[node + 2]) {
            nodes[node + 2] = maxX;
        }
        if (maxY > nodes[node + 3]) {
            nodes[node + 3] = maxY;
        }
    }

    private static Envelope toEnvelope(Envelope3 env) {
        return env.isNull() ? new Envelope() : new Envelope(env.minX, env.maxX, env.minY, env.maxY);
    }
}
