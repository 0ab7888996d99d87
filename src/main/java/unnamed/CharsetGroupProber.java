/*
 * Runs a group of child probers over the same input and reports whichever is most confident. Each
 * process call filters the bytes in one of two ways, chosen by kind, and feeds the result to every
 * enabled child. The shared state moves to 2 as soon as one child is certain, or to 3 once every
 * child has given up. getRatio scans the enabled children and records the leader in bestGuess,
 * which getName reads. flush re-enables all children, counts them into activeCount and sets state
 * to 1, so it belongs before the first process call.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class CharsetGroupProber extends BufferProcessor {
   /**
    * Selects the input filter in process; getName, flush and getRatio behave the same for every
    * value.
    */
   public final byte kind;
   /**
    * Child chosen by the last getRatio scan or by a decisive process call; null after flush.
    */
   public BufferProcessor bestGuess;
   /**
    * Number of children still enabled; when it drops to zero, state becomes 3.
    */
   public int activeCount;
   /**
    * 1 after flush, 2 once a child is certain, 3 once all children are out; getRatio maps 2 to
    * 0.99 and 3 to 0.01.
    */
   public int state;
   /**
    * Child probers, held as a raw list; getName falls back to get(0), which throws on an empty
    * list when no child has won.
    */
   public ArrayList probers;

   public CharsetGroupProber(byte kind) {
      this.kind = kind;
   }

   @Override
   public final String getName() {
      // Both branches are the same. With no recorded guess, a getRatio scan picks one; if no
      // enabled child scored above 0, the first child is used and cached.
      switch (this.kind) {
      case 0: {
         BufferProcessor guess = this.bestGuess;
         if (guess == null) {
            this.getRatio();
            guess = this.bestGuess;
            if (guess == null) {
               guess = (BufferProcessor) this.probers.get(0);
               this.bestGuess = guess;
            }
         }

         return guess.getName();
      }
      default: {
         BufferProcessor guess = this.bestGuess;
         if (guess == null) {
            this.getRatio();
            guess = this.bestGuess;
            if (guess == null) {
               guess = (BufferProcessor) this.probers.get(0);
               this.bestGuess = guess;
            }
         }

         return guess.getName();
      }
      }
   }

   @Override
   public final void flush() {
      // Resets and re-enables every child, so activeCount ends equal to the list size.
      switch (this.kind) {
      case 0:
         this.activeCount = 0;
         for (BufferProcessor prober : (ArrayList<BufferProcessor>) this.probers) {
            prober.flush();
            prober.enabled = true;
            ++this.activeCount;
         }

         this.bestGuess = null;
         this.state = 1;
         return;
      default:
         this.activeCount = 0;
         for (BufferProcessor prober : (ArrayList<BufferProcessor>) this.probers) {
            prober.flush();
            prober.enabled = true;
            ++this.activeCount;
         }

         this.bestGuess = null;
         this.state = 1;
         return;
      }
   }

   @Override
   public final float getRatio() {
      // 0.01 is kept for state 3, and state 2 gives 0.99. Any other state takes the best enabled
      // child's ratio, starting from 0, so a child must score above 0 to become bestGuess.
      float bestRatio = 0.01F;
      switch (this.kind) {
      case 0:
         if (this.state == 2) {
            bestRatio = 0.99F;
         } else if (this.state != 3) {
            bestRatio = 0.0F;
            for (BufferProcessor prober : (ArrayList<BufferProcessor>) this.probers) {
               if (!prober.enabled) {
                  continue;
               }
               float proberConfidence = prober.getRatio();
               // Strict comparison: on a tie, the earlier child keeps the lead. For example,
               // ratios 0.4, 0.7, 0.7 pick the second child.
               if (bestRatio < proberConfidence) {
                  this.bestGuess = prober;
                  bestRatio = proberConfidence;
               }
            }
         }
         return bestRatio;
      default:
         if (this.state == 2) {
            bestRatio = 0.99F;
         } else if (this.state != 3) {
            bestRatio = 0.0F;
            for (BufferProcessor prober : (ArrayList<BufferProcessor>) this.probers) {
               if (!prober.enabled) {
                  continue;
               }
               float proberConfidence = prober.getRatio();
               if (bestRatio < proberConfidence) {
                  this.bestGuess = prober;
                  bestRatio = proberConfidence;
               }
            }
         }
         return bestRatio;
      }
   }

   @Override
   public final int process(byte[] buf, int length) {
      switch (this.kind) {
      case 0: {
         // keep high bytes and collapse each run of ASCII bytes to its first byte
         byte[] filtered = new byte[length];
         // Starting true keeps the first byte even when it is ASCII. For example, bytes
         // 'a','b',0xC3,'c','d' become 'a',0xC3,'c'.
         boolean lastWasHigh = true;
         int newLength = 0;
         for (int i = 0; i < length; i++) {
            byte b = buf[i];
            if ((b & 0x80) != 0) {
               filtered[newLength] = b;
               newLength++;
               lastWasHigh = true;
            } else if (lastWasHigh) {
               filtered[newLength] = b;
               newLength++;
               lastWasHigh = false;
            }
         }

         for (BufferProcessor prober : (ArrayList<BufferProcessor>) this.probers) {
            if (!prober.enabled) {
               continue;
            }
            int proberState = prober.process(filtered, newLength);
            // A child counts as certain by returning 2 or by reporting exactly 0.99. The loop
            // stops there, so later children see no data in this call.
            if (proberState == 2 || 0.99F == prober.getRatio()) {
               this.bestGuess = prober;
               this.state = 2;
               break;
            }
            if (proberState != 3) {
               continue;
            }
            // A child that returned 3 is disabled and skipped in later calls and in getRatio.
            prober.enabled = false;
            if (--this.activeCount <= 0) {
               this.state = 3;
               break;
            }
         }
         return this.state;
      }
      default: {
         // keep only words that contain high bytes, separated by spaces
         ByteBuffer bb = ByteBuffer.allocate(length);
         int i = 0;
         boolean found = false;
         int start = 0;
         for (; i < length; i++) {
            byte b = buf[i];
            if ((b & 0x80) == 0) {
               int c = b & 0xff;
               // Any ASCII byte that is not an English letter ends a word, while letters and high
               // bytes extend it. For example, "ab",0xE9,"c xy " yields "ab",0xE9,"c " and drops
               // "xy", which has no high byte.
               if (c < 65 || c > 90 && c < 97 || c > 122) {
                  if (found && i > start) {
                     // The delimiter itself is not copied; a single space is appended instead.
                     bb.put(buf, start, i - start);
                     bb.put((byte) 32);
                     start = i + 1;
                     found = false;
                  } else {
                     start = i + 1;
                  }
               }
            } else {
               found = true;
            }
         }

         // A trailing word with a high byte is kept, without a following space.
         if (found && i > start) {
            bb.put(buf, start, i - start);
         }

         // When no word had a high byte, the children are not called and the state is returned
         // unchanged.
         if (bb.position() != 0) {
            for (BufferProcessor prober : (ArrayList<BufferProcessor>) this.probers) {
               if (!prober.enabled) {
                  continue;
               }
               // array() is the whole backing array of size length; only the first position()
               // bytes are filled, so that count is passed.
               int proberState = prober.process(bb.array(), bb.position());
               if (proberState == 2 || 0.99F == prober.getRatio()) {
                  this.bestGuess = prober;
                  this.state = 2;
                  break;
               }
               if (proberState == 3) {
                  prober.enabled = false;
                  if (--this.activeCount <= 0) {
                     this.state = 3;
                     break;
                  }
               }
            }
         }
         return this.state;
      }
      }
   }
}
