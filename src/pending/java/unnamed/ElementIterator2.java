/*
 * Iterates one of four sources chosen by the constructor and recorded in mode. Mode 0 generates
 * values from a GeneratorIterable. Modes 1 and 2 delegate to the SetIterator stored in
 * currentValue. Mode 3 follows keys of a Map linked through ValuePair.next. position has a
 * different meaning in each mode, and remove acts only in modes 1 and 2.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class ElementIterator2 implements Iterator, ChunkedList {
    public int position;
    public final byte mode;
    public Object currentValue;
    public final Object source;

    public ElementIterator2(GeneratorIterable generatorIterable) {
        mode = 0;
        // -2 marks that nothing has been generated yet, so the first computeNext calls producer
        // instead of transform.
        position = -2;
        source = generatorIterable;
    }

    public ElementIterator2(Object element, Map source) {
        mode = 3;
        currentValue = element;
        // Mode 3 starts at the given key with position 0 and stops once position reaches the map's
        // size.
        this.source = source;
    }

    public ElementIterator2(HashSetView persistentOrderedSet) {
        mode = 1;
        source = persistentOrderedSet;
        position = -1;
        currentValue = BlendModeNames.wrap(new IndexedSuspendLoop(persistentOrderedSet, this, null));
    }

    public ElementIterator2(ObservableSource source) {
        mode = 2;
        this.source = source;
        position = -1;
        currentValue = BlendModeNames.wrap(new SlotScanner(source, this, null));
    }


    public void computeNext() {
        if (position == -2)
            currentValue = ((GeneratorIterable) source).producer.invoke();
        else
            currentValue = ((GeneratorIterable) source).transform.invoke(Objects.requireNonNull(currentValue));

        // position becomes 1 when a value is ready and 0 at the end. If producer gives 1 and
        // transform maps 1 to 2 and 2 to null, iteration yields 1 and then 2.
        position = currentValue == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        switch (mode) {
            case 0:
                // A negative position means the next value is not computed yet, so hasNext may
                // call producer or transform.
                if (position < 0) computeNext();

                return position == 1;
            case 1:
                return ((SetIterator) currentValue).hasNext();
            case 2:
                return ((SetIterator) currentValue).hasNext();
        }
        return position < ((Map) source).size();

    }

    @Override
    public Object next() {
        switch (mode) {
            case 0:
                Object next = null;
                if (position < 0) computeNext();

                if (position != 0) {
                    Objects.requireNonNull(currentValue);
                    next = currentValue;
                    // -1 makes the next call compute a fresh value from the one just returned.
                    position = -1;
                } else {
                    FirestoreErrorMapper.throwNoSuchElement();
                }
                return next;
            case 1:
                return ((SetIterator) currentValue).next();
            case 2:
                return ((SetIterator) currentValue).next();
        }
        Object nextKey = null;
        if (hasNext()) {
            // Each step looks up the current key's ValuePair, moves currentValue to its successor
            // and counts the visited key in position.
            nextKey = currentValue;
            position = position + 1;
            Object nextValue = ((Map) source).get(nextKey);
            // A key that can no longer be found in the map raises ConcurrentModificationException
            // instead of ending iteration.
            if (nextValue == null) {
                throw new ConcurrentModificationException("Hash code of an element (" + nextKey + ") has changed after it was added to the persistent set.");
            }

            currentValue = ((ValuePair) nextValue).next;

        } else {
            FirestoreErrorMapper.throwNoSuchElement();
        }
        return nextKey;
    }


    @Override
    public void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                // Removal happens only when position is not -1 and then resets it, so a second
                // remove with no step in between does nothing.
                if (position != -1) {
                    ((HashSetView) source).mutableDelegate.removeAt(position);
                    position = -1;
                }
                break;
            case 2:
                if (position != -1) {
                    ((ObservableSource) source).mutableDelegate.removeIndex(position);
                    position = -1;
                }
                break;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
