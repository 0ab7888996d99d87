package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a hashed set view; remove takes the last returned element out of the set. */
public final class ViewIterator implements Iterator {
    public final HashedSetView view;
    public int current = -1;

    public ViewIterator(HashedSetView view) {
        this.view = view;
    }

    @Override
    public boolean hasNext() {
        return view.index < view.elements.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        current = view.index;
        view.index++;
        return view.elements.get(current);
    }

    @Override
    public void remove() {
        if (current == -1) {
            throw new IllegalStateException();
        }
        view.set.remove(view.elements.get(current));
        current = -1;
    }
}
