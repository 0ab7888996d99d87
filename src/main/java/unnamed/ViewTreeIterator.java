/*
 * Two iterators in one class, chosen by kind. Kind 0 passes each upstream element of a
 * TransformedFlow through its transform. Kind 1 walks a view tree depth first, returning each view
 * before anything reached through it. It keeps a stack of suspended parent iterators in source and
 * always works from current. Removal is unsupported for both kinds.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, MappedMarker {
    public final byte kind;
    public final Object source;
    public Iterator current;

    public ViewTreeIterator(Iterator it) {
        this.kind = (byte) 1;
        it.getClass();
        // source serves as the stack of iterators to resume once a deeper level runs out.
        this.source = new ArrayList();
        this.current = it;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.current.hasNext();
            default:
                return this.current.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return ((TransformedFlow) this.source).transform.invoke(this.current.next());
            default:
                Object next = this.current.next();
                Object object = this.source;
                View view = (View) next;
                view.getClass();
                // A view that is not a ViewGroup has nothing to descend into.
                ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                // Traversal descends only when the MultiIterator has an element. The current
                // iterator is then pushed and replaced, so the next call continues below this
                // view.
                MultiIterator multiIterator = viewGroup != null ? new MultiIterator(viewGroup, (byte) 3) : null;
                // descend into the children, remembering where to resume
                if (multiIterator != null && multiIterator.hasNext()) {
                    ((ArrayList) object).add(this.current);
                    this.current = multiIterator;
                    return next;
                }
                // Exhausted levels are popped until one still has elements or the stack is empty,
                // so hasNext on current reflects the whole rest of the tree.
                while (!this.current.hasNext() && !((ArrayList) object).isEmpty()) {
                    this.current = (Iterator) ByteListUtils.lastElement((ArrayList) object);
                    CollectionUtils2.removeLastElement((ArrayList) object);
                }
                return next;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ViewTreeIterator(TransformedFlow transformedFlow) {
        this.kind = (byte) 0;
        this.source = transformedFlow;
        // Kind 0 reads straight from the flow's upstream iterator, and source keeps the flow for
        // its transform.
        this.current = transformedFlow.upstream.iterator();
    }
}
