/*
 * Defines a key with a checked identifier, a value type, two flags and a 64-bit mask of up to five
 * bits taken from its identity hash. The constructor rejects identifiers that are empty, that do
 * not start with an ASCII letter, or that hold anything besides ASCII letters, digits and
 * underscores. visitAll hands each key from an iterator, together with this identifier, to the
 * visitor.
 */
package unnamed;

import java.util.Iterator;

public class NamedKey {
    public final String identifier;
    public final Class valueType;
    public final boolean isOptional;
    public final boolean isRequired;
    public final long hashBits;

    public NamedKey(String identifier, Class valueType, boolean isOptional, boolean isRequired) {
        if (identifier.isEmpty()) {
            Preconditions.fail("identifier must not be empty");
            throw null;
        }
        char firstChar = identifier.charAt(0);
        if ((firstChar < 'a' || firstChar > 'z') && (firstChar < 'A' || firstChar > 'Z')) {
            Preconditions.fail("identifier must start with an ASCII letter: ".concat(identifier));
            throw null;
        }
        for (int index = 1; index < identifier.length(); index++) {
            char currentChar = identifier.charAt(index);
            if ((currentChar < 'a' || currentChar > 'z') && ((currentChar < 'A' || currentChar > 'Z') && ((currentChar < '0' || currentChar > '9') && currentChar != '_'))) {
                Preconditions.fail("identifier must contain only ASCII letters, digits or underscore: ".concat(identifier));
                throw null;
            }
        }
        this.identifier = identifier;
        this.valueType = valueType;
        this.isOptional = isOptional;
        this.isRequired = isRequired;
        // Sets up to five bits, each picked by six bits of the identity hash.
        int identityHashCode = System.identityHashCode(this);
        long mask = 0L;
        // Repeated picks collapse into one bit. For identity hash 65, 65 & 63 = 1 and 65 >>> 6 = 1
        // both pick bit 1, and the three zero groups that follow pick bit 0, so the mask is 0b11.
        for (int count = 0; count < 5; count++) {
            mask |= 1L << (identityHashCode & 63);
            identityHashCode >>>= 6;
        }
        this.hashBits = mask;
    }

    public void visitAll(Iterator keys, Visitor visitor) {
        while (keys.hasNext()) {
            visit(keys.next(), visitor);
        }
    }

    public void visit(Object key, Visitor visitor) {
        visitor.visit(key, identifier);
    }

    @Override
    public final String toString() {
        String className = getClass().getName();
        String typeName = this.valueType.getName();
        // The result has the form unnamed.NamedKey/speed[java.lang.Float]: the class name, a
        // slash, the identifier and the value type in brackets.
        return Strings.appendAll(new StringBuilder(className).append("/"), this.identifier, "[", typeName, "]");
    }
}
