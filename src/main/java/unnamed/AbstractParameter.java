package unnamed;

import java.util.List;

/**
 * A parameter of a reflected callable: its position, whether it may be left out at a call
 * (declaresDefaultValue, as the callers read it), whether it is a vararg, whether it declares a
 * default value itself (hasSourceDefault), and the callable it belongs to. Two parameters are
 * equal when they belong to equal callables at the same index.
 */
public abstract class AbstractParameter implements ValueParameter {
    public abstract Object getCallable();

    public abstract int getIndex();

    public abstract boolean declaresDefaultValue();

    public abstract boolean isVarargs();

    public abstract boolean hasSourceDefault();

    /** Parameters read from metadata bring no annotations of their own. */
    public List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AbstractParameter)) {
            return false;
        }
        AbstractParameter that = (AbstractParameter) other;
        return getCallable().equals(that.getCallable()) && getIndex() == that.getIndex();
    }

    @Override
    public int hashCode() {
        return getCallable().hashCode() * 31 + getIndex();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        DeclarationDescriptor2 kind = getKind();
        if (kind == DeclarationDescriptor2.EXTENSION_RECEIVER) {
            builder.append("extension receiver parameter");
        } else if (kind == DeclarationDescriptor2.INSTANCE) {
            builder.append("instance parameter");
        } else if (kind == DeclarationDescriptor2.CONTEXT) {
            builder.append("context parameter ").append(getName());
        } else {
            builder.append("parameter #").append(getIndex()).append(' ').append(getName());
        }
        return builder.append(" of ").append(getCallable()).toString();
    }
}
