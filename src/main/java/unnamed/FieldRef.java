/*
 * Wraps a FieldPath as a named ClientAdapter that turns the path into a request node, a listener
 * and an identity. The name is read from the path once, in the constructor. Equality and hashing
 * depend only on the wrapped path, so two refs over equal paths are interchangeable.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class FieldRef extends ClientAdapter {
    /**
     * The only one of the three refs built in the static block that is kept in a field.
     */
    public static final FieldRef THROWS_REF;

    static {
        THROWS_REF = new FieldRef(Objects.requireNonNull(FieldPath.THROWS));
        new FieldRef(Objects.requireNonNull(FieldPath.SECOND_PATH));
        new FieldRef(Objects.requireNonNull(FieldPath.THIRD_PATH));
    }

    public final FieldPath field;
    public final String name;

    /**
     * The path string is cached in name here, so a later change to what the path reports is not
     * reflected in name.
     */
    public FieldRef(FieldPath field) {
        super();
        this.field = field;
        this.name = field.getPath();
    }

    /**
     * The builder is switched to its own copy before builder.instance is cast and given the path,
     * so the single-field node that build() returns is built from that copy.
     */
    @Override
    public final ExpressionNode createRequest(ConnectionFailedAdapter handle) {
        FieldValueBuilder builder = ExpressionNode.newBuilder();
        String path = this.field.getPath();
        builder.ensureOwnCopy();
        ((ExpressionNode) builder.instance).addField(path);
        return (ExpressionNode) builder.build();
    }

    /**
     * Produces labels such as "fld(a.b)" for a path whose getPath() returns "a.b".
     */
    @Override
    public final String getName() {
        return "fld(" + this.field.getPath() + ")";
    }

    @Override
    public final int hashCode() {
        return this.field.hashCode();
    }

    /**
     * Matches only other FieldRef instances and compares their paths, which keeps equals
     * consistent with hashCode above.
     */
    @Override
    public final boolean equals(Object e) {
        if (this == e) {
            return true;
        }
        if (!(e instanceof FieldRef)) {
            return false;
        }
        FieldPath otherField = ((FieldRef) e).field;
        return this.field.equals(otherField);
    }

    @Override
    public final Function1 createListener(TypedWrapper matcher) {
        FunctionAdapter2 adapter = new FunctionAdapter2(this, matcher, (byte) 6);
        return adapter;
    }
}
