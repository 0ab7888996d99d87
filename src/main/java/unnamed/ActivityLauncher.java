/*
 * Launches an activity-result request for one registered key: encode looks up the key's request
 * code in the shared registry, marks the key as launched and hands the contract and input to the
 * registry's dispatch. unregister removes the key from the registry again.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

public final class ActivityLauncher extends Encoder {
    public final byte variant;
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public ActivityLauncher(final ActivityResultRegistry registry, final String key, final ActivityResultContract contract, final byte variant) {
        this.variant = variant;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void encode(final Object o, final ActivityOptionsBase l) {
        // The key is added to launchedKeys before dispatch and removed again if dispatch throws,
        // so a failed launch leaves no launched mark behind.
        final ArrayList launchedKeys = this.registry.launchedKeys;
        final Object integer = this.registry.requestCodes.get(this.key);
        if (integer != null) {
            final int intValue = ((Number) integer).intValue();
            launchedKeys.add(this.key);
            try {
                this.registry.dispatch(intValue, this.contract, o, l);
            }
            catch (Exception ex) {
                launchedKeys.remove(this.key);
                throw ex;
            }
        } else {
            // Reached when the registry has no request code for the key, which is also the case
            // after unregister has removed it.
            Failures.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", this.contract,
                    " and input ", o,
                    ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
    }

    public void unregister() {
        this.registry.remove(this.key);
    }
}
