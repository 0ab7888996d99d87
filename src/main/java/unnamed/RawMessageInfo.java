/*
 * Holds a protobuf message's info, spec string and object table, and decodes a flags integer from
 * the start of the spec at construction; getSyntax maps those flags to a number.
 */
package unnamed;

public final class RawMessageInfo {
    public final androidx.datastore.preferences.protobuf.a info;
    public final String spec;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(androidx.datastore.preferences.protobuf.e protoClass, String spec, Object[] objects) {
        this.info = protoClass;
        this.spec = spec;
        this.objects = objects;
        // Flags are packed 13 bits per char; chars at or above 0xD800 continue into the next char.
        char charAt = spec.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Example: first char 0xE001 is at or above 0xD800 and keeps low bits 1; a second char 2
        // ends the run, giving 1 | 2 << 13 = 16385.
        int i = charAt & 0x1fff;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = spec.charAt(i3);
            if (charAt2 < 55296) {
                this.flags = i | (charAt2 << i2);
                return;
            }
            i |= (charAt2 & 0x1fff) << i2;
            i2 += 13;
            i3 = i4;
        }
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit value 1 wins over everything else: flags 5 gives 1, flags 4 gives 3, and flags 0
        // gives 2.
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
