/*
 * Keeps a message's schema, info string and object table, and decodes an int of flags from the
 * first characters of the info string.
 */
package unnamed;

public final class MessageInfo2 {
    public final KeysetHandle schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo2(KeysetHandle keysetHandle, String info, Object[] objects) {
        this.schema = keysetHandle;
        this.info = info;
        this.objects = objects;
        char charAt = info.charAt(0);
        // A character below 0xD800 is the whole value. Otherwise each character contributes its
        // low 13 bits, and the chain ends at a character below 0xD800, shifted past the bits
        // already read. Example: chars 0xE005 then 0x0002 give 5 | (2 << 13) = 16389.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = info.charAt(i3);
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << i2;
                i2 += 13;
                i3 = i4;
            } else {
                this.flags = i | (charAt2 << i2);
                return;
            }
        }
    }

    /**
     * Bit 1 set returns 1; otherwise bit 4 gives 3 and its absence gives 2. Examples: flags 5 give
     * 1, 4 give 3, and 0 give 2.
     */
    public final int getFieldKind() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
