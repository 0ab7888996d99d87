/*
 * Wraps a non-null IosManifestV1 value as a CleanupOption. Equality, hashing and the string form
 * all come from the wrapped consent.
 */
package unnamed;

public final class ExternalConsent implements CleanupOption
{
    public final IosManifestV1 consent;
    
    static {
        // Touches the companion so that IosManifestV1 gets initialised.
        final SerializerHolderTwo companion = IosManifestV1.Companion;
    }
    
    public ExternalConsent(final IosManifestV1 consent) {
        // Rejects null consent at construction, so hashCode and toString can use the field without
        // a null check.
        consent.getClass();
        this.consent = consent;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ExternalConsent && ObjectEquality.nullSafeEquals(this.consent, ((ExternalConsent)o).consent));
    }
    
    @Override
    public final int hashCode() {
        return this.consent.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.consent);
        sb.append("");
        return sb.toString();
    }
}
