/*
 * Binder callback stub that holds a task completion source and a kind byte, and registers itself
 * under the identity credential callback descriptor.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IdentityCredentialCallback extends IdentityCredentialStub implements IInterface {
    public final byte kind;

    public final TaskCompletionSource callback;

    public IdentityCredentialCallback(TaskCompletionSource taskCompletionSource, byte b) {
        super((byte) 2);
        this.kind = b;
        this.callback = taskCompletionSource;
        // After attachInterface, queryLocalInterface with this descriptor returns this object in
        // the same process.
        attachInterface(this, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
    }
}
