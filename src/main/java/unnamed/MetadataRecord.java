/*
 * Value record compared on name, signature and parameter list, any of which may be null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MetadataRecord {

    public String name;
    public String signature;
    public List parameters;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MetadataRecord)) return false;
        MetadataRecord other = (MetadataRecord) obj;
        return Objects.equals(this.name, other.name) &&
                Objects.equals(this.signature, other.signature) &&
                Objects.equals(this.parameters, other.parameters);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, signature, parameters);
    }
}
