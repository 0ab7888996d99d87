/*
 * Binds an ASCII identifier and a Class into a key that hands its name to a ReadContext2 for each
 * value it is given. The constructor checks every character, reporting through ErrorReporter on a
 * bad one, and then fills bloomBits from the identity hash. forEach drains an iterator through
 * dispatch, which calls context.read with the value and the name.
 */
package unnamed;

import java.util.Iterator;

public class ClassKey {

    public final String name;
    public final Class type;
    public final boolean flagA;
    public final boolean flagB;
    public final long bloomBits;

    public ClassKey(String name, Class type, boolean flagA, boolean flagB) {

        // An empty name fails here, because charAt(0) throws StringIndexOutOfBoundsException.
        char ch = name.charAt(0);
        if ((97 <= ch && ch < 123) || (65 <= ch && ch < 91)) {
            int index = 1;

            for (int length = name.length(); index < length; ++index) {
                ch = name.charAt(index);
                if (!(97 <= ch && ch < 123) &&
                        !(65 <= ch && ch < 91) &&
                        !(48 <= ch && ch < 58) && ch != 95) {
                    ErrorReporter.reportError("identifier must contain only ASCII letters, digits or underscore: ".concat(name));
                     throw null;
                }
            }

            this.name = name;
            this.type = type;
            this.flagA = flagA;
            this.flagB = flagB;

            // Sets five bits chosen from the identity hash, six bits at a time.
            int hash = System.identityHashCode(this);
            long bits = 0L;
            for (int i = 0; i < 5; i++) {
                // Each pass uses the low six bits as a bit index from 0 to 63. With a hash of 65,
                // the first pass sets bit 1, the shift leaves 1, and the second pass sets bit 1
                // again, so repeated indexes leave fewer than five bits set.
                bits |= 1L << (hash & 63);
                hash >>>= 6;
            }
            this.bloomBits = bits;
        } else {
            ErrorReporter.reportError("identifier must start with an ASCII letter: ".concat(name));
             throw null;
        }
    }


    public void forEach(Iterator iterator, ReadContext2 context) {
        while (iterator.hasNext()) {
            this.dispatch(iterator.next(), context);
        }
    }

    public void dispatch(Object value, ReadContext2 context) {
        context.read(value, this.name);
    }

    @Override
    public final String toString() {
        // A base instance named id with type String prints unnamed.ClassKey/id[java.lang.String];
        // subclasses show their own class name.
        return this.getClass().getName() + '/' + this.name + '[' + this.type.getName() + ']';
    }
}
