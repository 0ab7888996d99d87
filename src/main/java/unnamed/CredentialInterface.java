package unnamed;

import android.os.IInterface;

/**
 * The interface of a bound credential service that AbstractOptions stubs: a binder-backed object.
 */
public interface CredentialInterface extends IInterface {
}
