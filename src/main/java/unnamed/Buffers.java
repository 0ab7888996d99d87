/*
 * Static helpers for reading a linked chain of segments, each with its own data array and its own
 * readPos and writePos. The helpers compare bytes with an array, read a line ending in LF or CRLF,
 * and walk an int-encoded trie over upcoming bytes to find the selected entry. A segment whose
 * next link leads back to the head means the data has run out. Two constant tables support hex and
 * decimal formatting.
 */
package unnamed;

/**
 * Helpers for reading data held in a chain of segments.
 */
public abstract class Buffers {
   /**
    * Lowercase hex digit bytes, indexed by nibble value 0 to 15.
    */
   public static final byte[] HEX_DIGITS;
   /**
    * Index n holds the largest n-digit value, 10^n - 1; index 0 is -1 and the last entry is
    * Long.MAX_VALUE.
    */
   public static final long[] DECIMAL_LIMITS;

   public Buffers() {
   }
   
   /**
    * Compares bytes[i..j) with the chain from readPos in v, returning false at the first mismatch
    * and true if i >= j; the chain must hold j - i bytes, which is checked only by assert.
    */
   public static final boolean regionMatches(Buffer3 v, int readPos, byte[] bytes, int i, int j) {
      int back = v.writePos;
      byte[] backer = v.data;
      
      for(int test = i; test < j; ++test) {
         // At the end of a segment's data, continue from the next segment's readPos.
         if (readPos == back) {
            v = v.next;
            assert v != null;
            
            backer = v.data;
            readPos = v.readPos;
            back = v.writePos;
         }

         if (backer[readPos] != bytes[test]) {
            return false;
         }

         ++readPos;
      }

      return true;
   }
   
   /**
    * Here max is the index of the LF. For "ab\r\n" with max 3, the byte at 2 is CR, so "ab" is
    * read and 2 bytes are skipped. The max > 0 test avoids reading index -1.
    */
   public static final String readLine(Buffer4 value, long max) {
      if (max > 0L && value.getByteAt(max - 1L) == 13) {
         String res = value.readString(max - 1L, Charsets.UTF_8);
         value.skip(2L); // consume the EOL
         return res;
      } else {
         String res = value.readString(max, Charsets.UTF_8); // there's no CR before the LF
         value.skip(1L); // consume the EOL
         return res;
      }
   }
   
   /**
    * Walks the trie in opt against the bytes of chain and returns the index of the matched entry,
    * the best prefix match found so far, or -2 if the data ran out and reportExhausted is set.
    */
   public static final int matchTrie(final Buffer4 chain, final SharedArrayList opt, final boolean reportExhausted) {
      Buffer3 top = null;
      Buffer3 segment = chain.head;
      
      // Empty chain: returns -2 when exhaustion is reported, otherwise -1.
      if(segment == null && reportExhausted) {
         return -2;
      } else if(segment == null) {
         return -1;
      } else {
         top = segment;
         byte[] backer = segment.data;
         int readPos = segment.readPos;
         int limit = segment.writePos;
         // Each node is [offset, candidate]. A negative offset is followed by -offset run bytes
         // and then one continuation. Otherwise it is followed by offset choice bytes and then
         // offset continuations. A continuation >= 0 is the result, and a negative one is minus
         // the next node's position.
         final int[] trie = opt.ids;
         int bestMatch = -1;
         int trieSpot = 0;

         outer:
         while(true) {
            int offset = trie[trieSpot];
            int candidate = trie[trieSpot + 1];
            trieSpot += 2;
            // Record this node's entry before consuming more bytes, so that a later mismatch
            // returns the longest prefix seen.
            if(candidate != -1) {
               bestMatch = candidate;
            }

            // Data ended exactly at a node boundary. Only that node's candidate counted, so exit
            // and report exhaustion or bestMatch.
            if(segment == null) {
               break;
            }

            int nextPos;
            int next;
            if(offset < 0) {
               // a run of bytes that must all match in order
               int scanEnd = (-1 * offset) + trieSpot;

               while(true) {
                  nextPos = readPos + 1;
                  int b = backer[readPos] & 0xFF;
                  int afterSpot = trieSpot + 1;
                  if(b != trie[trieSpot]) {
                     return bestMatch;
                  }

                  boolean scanComplete = afterSpot == scanEnd;

                  // At the end of a segment, wrapping back to the head means no data is left. An
                  // unfinished run then reports exhaustion, while a finished run lets the next
                  // node record its candidate before exiting.
                  if(nextPos == limit) {
                     segment = segment.next;
                     assert segment != null;

                     nextPos = segment.readPos;
                     backer = segment.data;
                     limit = segment.writePos;
                     if(segment == top) {
                        if(!scanComplete) {
                           break outer;
                        }
                        segment = null;
                     }
                  }

                  if(scanComplete) {
                     next = trie[afterSpot];
                     break;
                  }

                  readPos = nextPos;
                  trieSpot = afterSpot;
               }
            } else {
               // a choice between several bytes, each with its own continuation
               nextPos = readPos + 1;
               int b = backer[readPos] & 0xFF;
               // Choice bytes lie in trie[trieSpot..selectEnd), and each one's continuation sits
               // offset slots later.
               int selectEnd = trieSpot + offset;

               while(true) {
                  if(trieSpot == selectEnd) {
                     return bestMatch;
                  }

                  if(b == trie[trieSpot]) {
                     next = trie[trieSpot + offset];
                     if(nextPos == limit) {
                        segment = segment.next;
                        assert segment != null;

                        nextPos = segment.readPos;
                        backer = segment.data;
                        limit = segment.writePos;
                        if(segment == top) {
                           segment = null;
                        }
                     }
                     break;
                  }

                  ++trieSpot;
               }
            }

            if(next >= 0) {
               return next;
            }

            trieSpot = -next;
            readPos = nextPos;
         }

         // Reached when data ran out mid-run or at a node boundary.
         if(reportExhausted) {
            return -2;
         }

         return bestMatch;
      }
   }
   
   static {
      HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);
      DECIMAL_LIMITS = new long[] {
         -1L, 9L, 99L, 999L, 9999L, 99999L, 999999L, 9999999L, 99999999L,
         999999999L, 9999999999L, 99999999999L, 999999999999L,
         9999999999999L, 99999999999999L, 999999999999999L,
         9999999999999999L, 99999999999999999L, 999999999999999999L,
         9223372036854775807L
      };
   }
}
