/*
 * Holds a list of input nodes, lets each one dispatch a change set in order, and drops the nodes
 * whose entries are empty.
 */
package unnamed;

import androidx.collection.LongSparseArray;

public class ProcessorGroup
{
    public final NodeVector processors;
    public final PendingBuffer pending;

    public ProcessorGroup() {
        this.processors = new NodeVector(new InputNode[16]);
        this.pending = new PendingBuffer(10);
    }

    public boolean process(final LongSparseArray changeSet, final LayoutCoords empty, final MultiRoleHolder multiRoleHolder, final boolean b) {
        boolean b2 = false;
        final NodeVector processors = this.processors;
        final Object[] array = processors.content;
        for (int size = processors.size, i = 0; i < size; ++i) {
            // dispatch runs before the ||, so every node is dispatched even after one has returned
            // true; the result is true if any node returned true.
            if (((InputNode)array[i]).dispatch(changeSet, empty, multiRoleHolder, b) || b2) {
                b2 = true;
            }
            else {
                b2 = false;
            }
        }
        return b2;
    }

    public void removeFinished(final MultiRoleHolder multiRoleHolder) {
        final NodeVector processors = this.processors;
        // Walking from the end means removeAt only shifts elements that have already been checked.
        for (int i = processors.size - 1; -1 < i; --i) {
            if (((InputNode) processors.content[i]).entries.count == 0) {
                processors.removeAt(i);
            }
        }
    }
}
