/*
 * Mutable builder whose build first checks that the register function, the unregister function and
 * the holder are set. It then creates a ClosableHandle from a RegisterCallback and a
 * KeysetRegistry2 tied to the holder's key.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class RegistrationBuilder {

    public Feature[] features;
    public boolean allowFallback;
    public PairConsumer2 registerFunction;
    public short minVersion;
    public PairConsumer2 unregisterFunction;
    public DiskCacheHolder holder;

    public final ClosableHandle build() {
        Preconditions5.checkState("Must set register function", this.registerFunction != null);
        Preconditions5.checkState("Must set unregister function", this.unregisterFunction != null);
        Preconditions5.checkState("Must set holder", this.holder != null);
        // The holder's value must be an IdentityKey2; any other type throws ClassCastException
        // before the null check runs.
        IdentityKey2 identityKey = (IdentityKey2) this.holder.value;
        Preconditions5.checkNotNull(identityKey, "Key must not be null");
        return new ClosableHandle(new RegisterCallback(this, this.holder, this.features, this.allowFallback, this.minVersion), new KeysetRegistry2(this, identityKey, (byte) 21, false), (byte) 20);
    }
}
