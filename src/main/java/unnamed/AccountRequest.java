package unnamed;

/**
 * A request to a Play services account API for one account: the type-byte-default TypedHolder
 * payload whose accept sends accountName to the service (call 2) with a callback binder.
 */
public final class AccountRequest {
    public final String accountName;

    public AccountRequest(String accountName) {
        this.accountName = accountName;
    }
}
