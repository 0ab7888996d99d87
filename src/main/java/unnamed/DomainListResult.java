package unnamed;

import java.util.List;

/** The authorized domains that AuthorizedDomainsList read from the answer. */
public final class DomainListResult {
    public final List authorizedDomains;

    public DomainListResult(List authorizedDomains) {
        this.authorizedDomains = authorizedDomains;
    }
}
