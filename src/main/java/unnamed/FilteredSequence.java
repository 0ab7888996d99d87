/*
 * Holds a source sequence, a predicate and an isInclusive flag, and gives each iterator() call a
 * new FilteringIterator over this object; the constructor reads none of the source elements.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilteredSequence implements IteratorProvider {
   public final IteratorProvider source;
   public final boolean isInclusive;
   public final Function1 predicate;

   public FilteredSequence(IteratorProvider source, boolean isInclusive, Function1 predicate) {
      this.source = source;
      this.isInclusive = isInclusive;
      this.predicate = predicate;
   }

   @Override
   public final Iterator iterator() {
      return new FilteringIterator(this);
   }
}
