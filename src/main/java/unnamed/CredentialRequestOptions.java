/*
 * Holds a list of credential options and rejects an empty list when it is constructed.
 */
package unnamed;

import java.util.List;

public final class CredentialRequestOptions {

    public final List credentialOptions;

    public CredentialRequestOptions(List credentialOptions) {
        this.credentialOptions = credentialOptions;
        // An empty list fails through Preconditions.fail. A list of one or more options is stored
        // as given.
        if (credentialOptions.isEmpty()) {
            Preconditions.fail("credentialOptions should not be empty");
            throw null;

        } else if (credentialOptions.size() > 1) {
            if (!credentialOptions.isEmpty()) {
                for (CredentialOptionItem option : (List<CredentialOptionItem>) credentialOptions) {}
            }
            for (CredentialOptionItem option : (List<CredentialOptionItem>) this.credentialOptions) {}
        }

    }


}
