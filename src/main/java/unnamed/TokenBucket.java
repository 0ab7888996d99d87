/*
 * Thread-safe rate limiter in fixed point, where 1000 units are one token. The bucket starts full;
 * tryConsume takes one token and refill adds refillAmount, each through a compare-and-set retry
 * loop on one AtomicInteger. A consume counts as allowed only while the level stays above half the
 * capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class TokenBucket {
     public final int refillAmount;
     public final int capacity;
     public final int threshold;
     public final AtomicInteger tokens;

     /**
      * n is the capacity and n2 the amount added per refill, both in tokens; digits past three
      * decimals are truncated, so 2.5f becomes 2500.
      */
     public TokenBucket(final float n, final float n2) {
          super();
          this.tokens = new AtomicInteger();
          this.refillAmount = (int)(n2 * 1000.0F);
          this.capacity = (int)(n * 1000.0F);
          this.threshold = this.capacity / 2;
          this.tokens.set(this.capacity);
     }

     /**
      * Equality and hashCode consider only the configuration and ignore the current token level.
      */
     @Override
     public final boolean equals(final Object o) {
          if(this == o) {
               return true;
          }
          if(!(o instanceof TokenBucket)) {
               return false;
          }
          final TokenBucket tokenBucket = (TokenBucket)o;
          return this.capacity == tokenBucket.capacity && this.refillAmount == tokenBucket.refillAmount;
     }

     public final boolean hasEnoughTokens() {
          return this.tokens.get() > this.threshold;
     }

     @Override
     public final int hashCode() {
          return Arrays.hashCode(new Object[] { this.capacity, this.refillAmount });
     }

     /**
      * Returns false without change when empty; otherwise subtracts 1000, clamped at 0. With
      * capacity 5 (5000, threshold 2500), successive calls leave 4000 (true), 3000 (true), then
      * 2000 (false). A failed compareAndSet re-reads and retries.
      */
     public final boolean tryConsume() {
          while(true) {
               final AtomicInteger tokens = this.tokens;
               final int value = tokens.get();
               if(value == 0) {
                    break;
               }
               final int n = value - 1000;
               if(!tokens.compareAndSet(value, Math.max(n, 0))) {
                    continue;
               }
               if(n > this.threshold) {
                    return true;
               }
               return false;
          }
          return false;
     }

     /**
      * Adds refillAmount, capped at capacity, and returns at once when already full.
      */
     public final void refill() {
          AtomicInteger tokens;
          int value;
          do {
               tokens = this.tokens;
               value = tokens.get();
               if(value == this.capacity) {
                    return;
               }
          } while(!tokens.compareAndSet(value, Math.min(value + this.refillAmount, this.capacity)));
     }
}
