/*
 * Holds an optional PrivacySource as a PrivacyContext. Equality compares prequest values, and two
 * null prequests count as equal.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext
{
    public final PrivacySource prequest;
    
    public ExternalPrivacyContext(final PrivacySource prequest) {
        this.prequest = prequest;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any PrivacyContext passes this test and is then cast to ExternalPrivacyContext before
        // the prequest values are compared.
        if (o instanceof PrivacyContext) {
            final PrivacyContext privacyContext = (PrivacyContext)o;
            final PrivacySource prequest = this.prequest;
            final ExternalPrivacyContext externalPrivacyContext = (ExternalPrivacyContext)privacyContext;
            if (prequest == null) {
                if (externalPrivacyContext.prequest == null) {
                    return true;
                }
            }
            else if (prequest.equals(externalPrivacyContext.prequest)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final PrivacySource prequest = this.prequest;
        int a;
        // A null prequest hashes as 0, so such an instance hashes to the XOR constant itself. This
        // matches equals, where two null prequests are equal.
        if (prequest == null) {
            a = 0;
        }
        else {
            a = prequest.hashCode();
        }
        return a ^ 0xF4243;
    }
    
    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
