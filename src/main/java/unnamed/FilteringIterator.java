/*
 * A lazy, read-only iterator over the FilteredSequence's source. It keeps only elements whose
 * predicate result equals isInclusive. hasNext and next share a one-element lookahead held in
 * nextValue and state. Either of them triggers advance only while state is -1, so each source
 * element is tested at most once.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, ChunkedList {
   public Object nextValue;
   public final FilteredSequence source;
   public final Iterator iterator;
   // -1: not computed yet, 0: exhausted, 1: nextValue holds the next element
   public int state;

   public FilteringIterator(FilteredSequence source) {
      this.source = source;
      this.iterator = source.source.iterator();
      this.state = -1;
   }

   public final void advance() {
      while(this.iterator.hasNext()) {
         Object candidate = this.iterator.next();
         FilteredSequence sequence = this.source;
         // With isInclusive true, matching elements are kept; with false, non-matching ones are
         // kept. The predicate must return a Boolean for the cast to succeed.
         if(((Boolean)sequence.predicate.invoke(candidate)).booleanValue() == sequence.isInclusive) {
            this.nextValue = candidate;
            this.state = 1;
            return;
         }
      }

      // Exhaustion is final: state 0 never triggers advance again.
      this.state = 0;
   }

   @Override
   public final boolean hasNext() {
      if(this.state == -1) {
         this.advance();
      }

      return this.state == 1;
   }

   @Override
   public final Object next() {
      if(this.state == -1) {
         this.advance();
      }

      if(this.state == 0) {
         // At exhaustion, next hands off to FirestoreErrorMapper.throwNoSuchElement instead of
         // returning an element.
         FirestoreErrorMapper.throwNoSuchElement();
         return null;
      } else {
         Object value = this.nextValue;
         // Clearing the slot releases the returned element, and resetting state to -1 makes the
         // next call fetch a fresh candidate.
         this.nextValue = null;
         this.state = -1;
         return value;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
