/*
 * A 128-bit identifier held as two longs, with value equality, unsigned ordering and a
 * 36-character hyphenated hex text form.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid2 implements Comparable, Serializable {
    
    public final long mostSigBits, leastSigBits;

    public static final Uuid2 ZERO = new Uuid2(0L, 0L);

    public Uuid2(long mostSigBits, long leastSigBits) {
        
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final int compareTo(Object val) {
        
        Uuid2 that = (Uuid2)val;

        long thisMsb = this.mostSigBits,
            thatMsb = that.mostSigBits;
        if (thisMsb != thatMsb) {
            // The comparison is unsigned, so a high half of 0x8000000000000000 sorts after
            // 0x7FFFFFFFFFFFFFFF. The low half only breaks ties.
            return Long.compareUnsigned(thisMsb, thatMsb);
        }
        return Long.compareUnsigned(this.leastSigBits, that.leastSigBits);
    }

    @Override
    public final boolean equals(Object o) {
        
        if (o == this) {
            return true;
        }
        if (!(o instanceof Uuid2)) {
            return false;
        }
        Uuid2 r = (Uuid2)o;
        return this.mostSigBits == r.mostSigBits && this.leastSigBits == r.leastSigBits;
    }

    @Override
    public final int hashCode() {
        // The two halves are XOR-ed and then folded by Long.hashCode. Any value with equal halves,
        // such as (5, 5), hashes to 0 like ZERO.
        return Long.hashCode(mostSigBits ^ leastSigBits);
    }

    @Override
    public final String toString() {
        
        //
        // 8-4-4-4-12 structure. 
        //
        byte string[] = new byte[36];

        // The last two arguments pick a byte range of the long, so bytes 0 to 4 give 8 digits, 4
        // to 6 and 6 to 8 give 4 each, and leastSigBits gives 4 then 12. The value 45 is the ASCII
        // hyphen at indexes 8, 13, 18 and 23.
        ExceptionUtils.writeHexBytes(mostSigBits, string, 0, 0, 4);
        string[8] = 45;
        ExceptionUtils.writeHexBytes(mostSigBits, string, 9, 4, 6);
        string[13] = 45;
        ExceptionUtils.writeHexBytes(mostSigBits, string, 14, 6, 8);
        string[18] = 45;
        ExceptionUtils.writeHexBytes(leastSigBits, string, 19, 0, 2);
        string[23] = 45;
        ExceptionUtils.writeHexBytes(leastSigBits, string, 24, 2, 8);

        // Every byte written is ASCII, so UTF-8 decoding yields exactly 36 characters.
        return new String(string, Charsets.UTF_8);
    }
}
