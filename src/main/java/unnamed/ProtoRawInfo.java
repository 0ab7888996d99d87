/*
 * Holds a protobuf message's default instance, its encoded info string and its object table. It
 * decodes a flags integer from the string's leading chars and maps flag bits to a syntax number.
 */
package unnamed;

public final class ProtoRawInfo {
   public final com.google.protobuf.a defaultInstance;
   public final String info;
   public final int flags;
   public final Object[] objects;

   public ProtoRawInfo(com.google.protobuf.a defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
      // The flags are encoded over several chars, 13 bits per char, until a char below 0xD800.
      int value = info.charAt(0);
      // A first char below 0xD800 is the whole flags value.
      if (value < '\ud800') {
         this.flags = value;
      } else {
         // Keeps only the low 13 payload bits of a continuation char.
         value &= 8191;
         int shift = 13;
         int index = 1;
         char next;

         while(true) {
            int nextIndex = index + 1;
            next = info.charAt(index);
            if (next < '\ud800') {
               break;
            }

            value |= (next & 8191) << shift;
            shift += 13;
            index = nextIndex;
         }

         // E.g. 0xE001 then 0x0002 gives value 1, then 1 | 2 << 13 = 16385.
         this.flags = value | next << shift;
      }
   }

   public final int getSyntax() {
      int syntax;
      // Bit 1 wins over bit 4: flags 5 give 1, flags 4 give 3, flags 0 give 2.
      if ((this.flags & 1) != 0) {
         syntax = 1;
      } else if ((this.flags & 4) == 4) {
         syntax = 3;
      } else {
         syntax = 2;
      }

      return syntax;
   }
}
