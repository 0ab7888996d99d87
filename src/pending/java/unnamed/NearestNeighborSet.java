/*
 * Keeps a row made of a growable array of nodes, each with a 9-entry coefficient vector in
 * tempMatrix, plus an inherited constant. The row can be rewritten by substituting another row
 * into it, and a pivot node can be chosen from it. node.dirty marks membership: addNode sets it
 * and removeNode clears it, and updateFromRow relies on it to decide between accumulating into a
 * node and initialising it. The cursor is repointed by every method at the node under work.
 */
package unnamed;

import java.util.Arrays;

public final class NearestNeighborSet extends LinearRow {
    public ClosableHandle cursor;
    public SortableRenderNode[] nodes;
    public int size;

    public NearestNeighborSet(BackingStore store) {
        super(store);
        this.cursor = new ClosableHandle(this, ClosableHandle.KIND_ROW_CURSOR);
    }

    @Override
    public final SortableRenderNode pickPivot(boolean[] excluded) {
        int pivot = -1;

        for (int index = 0; index < this.size; ++index) {
            SortableRenderNode[] nodes = this.nodes;
            SortableRenderNode node = nodes[index];
            if (!excluded[node.sortIndex]) {
                ClosableHandle cursor = this.cursor;
                cursor.current = node;
                // The first candidate qualifies only if its highest nonzero entry, scanning from
                // index 8 down to 0, is negative; an all-zero vector, or one whose top nonzero
                // entry is positive, is passed over, and if none qualifies pivot stays -1 and null
                // is returned.
                if (pivot == -1) {
                    int k = 8;

                    while (true) {
                        if (k < 0) {
                            break;
                        }

                        float value = ((SortableRenderNode) cursor.current).tempMatrix[k];
                        if (value > 0.0F) {
                            break;
                        }

                        if (value < 0.0F) {
                            pivot = index;
                            break;
                        }

                        --k;
                    }
                } else {
                    // Once a pivot exists, later candidates need not be negative: they are
                    // compared entry by entry from index 8 down and win on the first smaller
                    // entry, e.g. best [8]=0, [7]=2 against candidate [8]=0, [7]=-1 makes the
                    // candidate the pivot.
                    SortableRenderNode best = nodes[pivot];
                    int k = 8;

                    while (true) {
                        if (k < 0) {
                            break;
                        }

                        float bestValue = best.tempMatrix[k];
                        float candidateValue = ((SortableRenderNode) cursor.current).tempMatrix[k];
                        if (candidateValue != bestValue) {
                            if (candidateValue < bestValue) {
                                pivot = index;
                            }
                            break;
                        }

                        --k;
                    }
                }
            }
        }

        SortableRenderNode result;
        if (pivot == -1) {
            result = null;
        } else {
            result = this.nodes[pivot];
        }

        return result;
    }

    @Override
    public final void updateFromRow(UpdateContext context, LinearRow definition, boolean removeFromDefinition) {
        // Substitutes definition into this row: each node in the definition's row gets the pivot's
        // coefficients scaled by that node's weight, and the definition's constant times each
        // weight is added to this constant; a definition with no pivot variable changes nothing.
        SortableRenderNode pivot = definition.variable;
        if (pivot != null) {
            float[] source = pivot.tempMatrix;
            WeightedList row = definition.row;
            int count = row.count();

            for (int i = 0; i < count; ++i) {
                SortableRenderNode node = row.variableAt(i);
                float weight = row.valueAt(i);
                ClosableHandle cursor = this.cursor;
                cursor.current = node;
                boolean allZero;
                // A node already in the set accumulates the scaled vector, with entries under
                // 0.0001 in magnitude snapped to zero, e.g. 0.5 + 0.49995 * -1 = 0.00005 becomes
                // 0; a node whose nine entries all end up zero is removed through the cursor's
                // owner.
                if (node.dirty) {
                    allZero = true;

                    for (int k = 0; k < 9; ++k) {
                        SortableRenderNode current = (SortableRenderNode) cursor.current;
                        current.tempMatrix[k] += source[k] * weight;
                        boolean negligible = Math.abs(((SortableRenderNode) cursor.current).tempMatrix[k]) < 0.0001F;
                        if (negligible) {
                            ((SortableRenderNode) cursor.current).tempMatrix[k] = 0.0F;
                        } else {
                            allZero = false;
                        }
                    }

                    if (allZero) {
                        ((NearestNeighborSet) cursor.owner).removeNode((SortableRenderNode) cursor.current);
                    }
                } else {
                    // A node not yet in the set has its vector overwritten with the scaled values,
                    // tiny products again snapped to zero, and is then added even if every entry
                    // is zero.
                    for (int k = 0; k < 9; ++k) {
                        if (source[k] != 0.0F) {
                            allZero = Math.abs(source[k] * weight) < 0.0001F;
                            float scaled;
                            if (allZero) {
                                scaled = 0.0F;
                            } else {
                                scaled = source[k] * weight;
                            }

                            ((SortableRenderNode) cursor.current).tempMatrix[k] = scaled;
                        } else {
                            ((SortableRenderNode) cursor.current).tempMatrix[k] = 0.0F;
                        }
                    }

                    this.addNode(node);
                }

                this.constant = this.constant + definition.constant * weight;
            }

            // The pivot node is removed once all weights are applied, whether or not it was in the
            // set.
            this.removeNode(pivot);
        }
    }

    public final void addNode(SortableRenderNode node) {
        // The array doubles when full, e.g. size 4 in a length-4 array grows to length 8; the node
        // is then marked as a member and this row is registered through addObserver.
        int needed = this.size + 1;
        SortableRenderNode[] nodes = this.nodes;
        int capacity = nodes.length;
        if (needed > capacity) {
            SortableRenderNode[] grown = Arrays.copyOf(nodes, capacity * 2);
            this.nodes = grown;
            Arrays.copyOf(grown, grown.length * 2);
        }

        nodes = this.nodes;
        int index = this.size;
        nodes[index] = node;
        if ((this.size = index + 1) > 1) {
            int sortIndex = node.sortIndex;
        }

        node.dirty = true;
        node.addObserver(this);
    }

    public final void removeNode(SortableRenderNode node) {
        // Finds the node by identity, shifts every later node one slot left to keep the array
        // packed, and clears its membership flag; an absent node leaves the set unchanged.
        int index = 0;

        while (true) {
            int count = this.size;
            if (index >= count) {
                break;
            }

            if (this.nodes[index] == node) {
                // Shift the remaining nodes one slot to the left
                while (true) {
                    count = this.size;
                    if (index >= count - 1) {
                        break;
                    }

                    SortableRenderNode[] nodes = this.nodes;
                    int next = index + 1;
                    nodes[index] = nodes[next];
                    index = next;
                }

                this.size = count - 1;
                node.dirty = false;
                break;
            }

            ++index;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final String toString() {
        ClosableHandle cursor = this.cursor;
        // Renders the constant, then each node as printed through the cursor.
        String text = " goal -> (" + this.constant + ") : ";

        for (int i = 0; i < this.size; ++i) {
            cursor.current = this.nodes[i];
            StringBuilder builder = new StringBuilder(text);
            builder.append(cursor);
            builder.append(" ");
            text = builder.toString();
        }

        return text;
    }
}
