package unnamed;

/**
 * A class literal in an annotation argument: the class and how many array levels wrap it
 * (String[][]::class has dimensions 2).
 */
public final class ClassLiteral implements ValueDescriptor {
    public final ClassRef classId;
    public final int arrayDimensions;

    public ClassLiteral(ClassRef classId, int arrayDimensions) {
        this.classId = classId;
        this.arrayDimensions = arrayDimensions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassLiteral)) {
            return false;
        }
        ClassLiteral literal = (ClassLiteral) other;
        return this.classId.equals(literal.classId) && this.arrayDimensions == literal.arrayDimensions;
    }

    @Override
    public final int hashCode() {
        return this.classId.hashCode() * 31 + this.arrayDimensions;
    }

    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < this.arrayDimensions; i++) {
            text.append("kotlin/Array<");
        }
        text.append(this.classId);
        for (int i = 0; i < this.arrayDimensions; i++) {
            text.append(">");
        }
        return text.toString();
    }
}
