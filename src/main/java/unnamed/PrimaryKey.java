package unnamed;

/**
 * The primitive a hybrid-encryption public key makes (ECIES or HPKE). The app never encrypts
 * through it, so it declares no methods; keysets are only checked and wrapped.
 */
public interface PrimaryKey {
}
