/*
 * Optional that always holds a credential-parameters value: get and orNull both return it, and
 * isPresent is true.
 */
package unnamed;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;

public final class PresentOptional extends AbstractOptional {
    public final PublicKeyCredentialParameters parameters;

    public PresentOptional(PublicKeyCredentialParameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another PresentOptional can be equal, and only when the wrapped parameters are
        // equal.
        if (obj instanceof PresentOptional) {
            return this.parameters.equals(((PresentOptional) obj).parameters);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.parameters;
    }

    @Override
    public final Object orNull() {
        return this.parameters;
    }

    @Override
    public final int hashCode() {
        // Offsets the wrapped value's hash by a fixed constant, so the hash follows the
        // parameters' own hash.
        return this.parameters.hashCode() + 1502476572;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final String toString() {
        // Prints as Optional.of(...) wrapped around the value's own text.
        return HashUtils.concat("Optional.of(", this.parameters.toString(), ")");
    }
}
