/*
 * Value holder for one CompassBinding; equality, hash and text form all come from that single
 * field.
 */
package unnamed;

public final class InputVector
{
    public final CompassBinding scanConfiguration;
    
    public InputVector(final CompassBinding scanConfiguration) {
        this.scanConfiguration = scanConfiguration;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputVector)) {
            return false;
        }
        // Compares through the binding's own equals via nullSafeEquals rather than by reference.
        if (!ComposeParcelUtils.nullSafeEquals(this.scanConfiguration, ((InputVector)other).scanConfiguration)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.scanConfiguration.hashCode();
    }
    
    @Override
    public final String toString() {
        // Produces text such as InputVector(scanConfiguration=<binding text>).
        final StringBuilder sb = new StringBuilder("InputVector(scanConfiguration=");
        sb.append(this.scanConfiguration);
        sb.append(')');
        return sb.toString();
    }
}
