package unnamed;

/**
 * A dotted qualified name that may not be valid Java (its segments can be special names): the
 * text (also read as value), with the parent name and the short name (the last segment) worked
 * out on first use. The empty text is the root. safe is the QualifiedName it stands behind, when
 * there is one.
 */
public final class ClassDescriptor {
    public static final Identifier ROOT_NAME = Identifier.create("<root>");

    public final String text;
    public final String value;
    public transient QualifiedName safe;
    private transient ClassDescriptor parent;
    private transient Identifier shortName;

    public ClassDescriptor(QualifiedName safe, String text) {
        text.getClass();
        this.text = text;
        this.value = text;
        this.safe = safe;
    }

    public ClassDescriptor(String text) {
        this(null, text);
    }

    private ClassDescriptor(String text, ClassDescriptor parent, Identifier shortName) {
        this(null, text);
        this.parent = parent;
        this.shortName = shortName;
    }

    /** The dotted text; empty for the root. */
    public final String asString() {
        return this.text;
    }

    /** The checked form of this name, made once and kept. */
    public final QualifiedName toSafe() {
        QualifiedName result = this.safe;
        if (result == null) {
            result = new QualifiedName(this);
            this.safe = result;
        }
        return result;
    }

    /** Same as toSafe. */
    public final QualifiedName toQualifiedName() {
        return toSafe();
    }

    /** Whether it can stand as a checked name: it has one, or no segment is a special name. */
    public final boolean isSafe() {
        return this.safe != null || this.text.indexOf('<') < 0;
    }

    public final boolean isRoot() {
        return this.text.isEmpty();
    }

    /** Whether the first segment is segment: "kotlin.collections.List" starts with "kotlin". */
    public final boolean startsWith(Identifier segment) {
        if (isRoot()) {
            return false;
        }
        String first = segment.asString();
        return this.text.startsWith(first)
                && (this.text.length() == first.length() || this.text.charAt(first.length()) == '.');
    }

    public final ClassDescriptor childName(Identifier name) {
        String childText = isRoot() ? name.asString() : this.text + '.' + name.asString();
        return new ClassDescriptor(childText, this, name);
    }

    /** The name without its last segment; the root has none. */
    public final ClassDescriptor parentName() {
        if (this.parent == null) {
            if (isRoot()) {
                throw new IllegalStateException("root");
            }
            computeParentAndShortName();
        }
        return this.parent;
    }

    public final Identifier shortName() {
        if (this.shortName == null) {
            if (isRoot()) {
                return ROOT_NAME;
            }
            computeParentAndShortName();
        }
        return this.shortName;
    }

    // The last dot outside backquotes splits the parent from the short name.
    private void computeParentAndShortName() {
        int lastDot = -1;
        boolean inBackticks = false;
        for (int i = 0; i < this.text.length(); i++) {
            char c = this.text.charAt(i);
            if (c == '`') {
                inBackticks = !inBackticks;
            } else if (c == '.' && !inBackticks) {
                lastDot = i;
            }
        }
        if (lastDot >= 0) {
            this.shortName = Identifier.of(this.text.substring(lastDot + 1));
            this.parent = new ClassDescriptor(this.text.substring(0, lastDot));
        } else {
            this.shortName = Identifier.of(this.text);
            this.parent = QualifiedName.ROOT.name;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ClassDescriptor && this.text.equals(((ClassDescriptor) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return isRoot() ? ROOT_NAME.asString() : this.text;
    }
}
