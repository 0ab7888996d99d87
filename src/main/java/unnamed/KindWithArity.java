package unnamed;

/** A function kind with the arity read from a numbered class name (Function2 -> Function, 2). */
public final class KindWithArity {
    public final FunctionKind kind;
    public final int arity;

    public KindWithArity(FunctionKind kind, int arity) {
        kind.getClass();
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KindWithArity)) {
            return false;
        }
        KindWithArity that = (KindWithArity) other;
        return this.kind.equals(that.kind) && this.arity == that.arity;
    }

    @Override
    public int hashCode() {
        return this.kind.hashCode() * 31 + this.arity;
    }

    @Override
    public String toString() {
        return "KindWithArity(kind=" + this.kind + ", arity=" + this.arity + ")";
    }
}
