package unnamed;

/**
 * One option of a credential request (CredentialRequestOptions): the kind of credential asked for,
 * named by its type.
 */
public abstract class CredentialOptionItem {
    public abstract String getType();
}
