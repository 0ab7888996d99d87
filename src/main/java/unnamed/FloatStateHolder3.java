/*
 * Adapts a PropertyReference into a float supplier that reads the value as a Number on each invoke
 * and returns the same reference from create.
 */
package unnamed;

public final class FloatStateHolder3 implements FloatProvider, Factory {
    public final PropertyReference state;

    public FloatStateHolder3(PropertyReference state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality requires the other object to be both a FloatProvider and a Factory whose create
        // returns an equal reference; hashing also uses only the reference.
        if ((obj instanceof FloatProvider) && (obj instanceof Factory)) {
            return this.state.equals(((Factory) obj).create());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final float invoke() {
        return ((Number) this.state.get()).floatValue();
    }

    @Override
    public final kotlin.Function create() {
        return this.state;
    }
}
