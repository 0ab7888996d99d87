/*
 * Pairs a message type, an info string and an object array, and decodes an int flags value from
 * the leading chars of info. getFieldType maps flag bits to 1, 2 or 3.
 */
package unnamed;

public final class RawMessageInfo2 {
    public final String info;
    public final GeneratedMessageBase messageType;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo2(GeneratedMessageBase messageType, String info, Object[] objects) {
        this.messageType = messageType;
        this.info = info;
        this.objects = objects;

        char firstChar = info.charAt(0);
        if (firstChar < '\ud800') { // a char below the surrogate range holds the value directly
            this.flags = firstChar;
            return;
        }

        // larger values are spread over 13-bit chunks
        int result = firstChar & 0x1fff;
        int shift = 13;
        int index = 1;

        char ch;
        do {
            ch = info.charAt(index++);
            if (ch < '\ud800') {
                this.flags = result | (ch << shift);
                return;
            }
            result |= (ch & 0x1fff) << shift;
            shift += 13;

        } while (true);
    }

    public final int getFieldType() {
        // Bit 1 takes priority over bit 4, so flags 5 gives 1.
        if ((this.flags & 1) != 0) {
            return 1;
        }
        if ((this.flags & 4) == 4) {
            return 3;
        }
        return 2;
    }


}
