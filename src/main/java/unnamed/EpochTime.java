/*
 * Converts epoch seconds plus nanoseconds into an Instant2, folding nanoseconds outside one second
 * into the seconds and clamping the total to Instant2.MIN or MAX.
 */
package unnamed;

public final class EpochTime implements InstantConvertible {
   public final int nanos;
   public final long seconds;

   public EpochTime(long seconds, int nanos) {
      this.seconds = seconds;
      this.nanos = nanos;
   }

   @Override
   public Instant2 toInstant() {
      Instant2 min = Instant2.MIN;
      long seconds = this.seconds;
      // Seconds outside Instant2.MIN to MAX throw InvalidInputException, with the seconds in
      // the message.
      if (seconds >= min.seconds) {
         Instant2 max = Instant2.MAX;
         if (seconds <= max.seconds) {
            long nanos = this.nanos;
            // floor division of the nanoseconds into whole seconds
            long extraSeconds = nanos / 1000000000L;
            // Example: nanos -1 gives extraSeconds 0; the signs differ and 0 != -1, so
            // extraSeconds becomes -1 and the remainder below becomes 999999999.
            if ((nanos ^ 1000000000L) < 0L && extraSeconds * 1000000000L != nanos) {
               extraSeconds += -1L;
            }

            long total = seconds + extraSeconds;
            if ((seconds ^ total) < 0L && (extraSeconds ^ seconds) >= 0L) {
               // the addition overflowed
               if (seconds > 0L) {
                  return max;
               }
            } else if (total >= -31557014167219200L) {
               if (total > 31556889864403199L) {
                  return max;
               }

               long remainder = nanos % 1000000000L;
               // floor modulo: moves a negative remainder into [0, 1000000000)
               return new Instant2(total, (int) (remainder + (((remainder ^ 1000000000L) & (-remainder | remainder)) >> 63 & 1000000000L)));
            }

            return min;
         }
      }

      StringBuilder message = new StringBuilder("The parsed date is outside the range representable by Instant (Unix epoch second ");
      message.append(seconds);
      message.append(')');
      throw new InvalidInputException(message.toString());
   }

   /**
    * Sets the same fields as the other constructor with its parameters swapped, so the argument
    * types pick which one runs.
    */
   public EpochTime(int nanos, long seconds) {
      this.nanos = nanos;
      this.seconds = seconds;
   }
}
