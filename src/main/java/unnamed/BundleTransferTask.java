/*
 * Defers a bundle transfer as a Callable. call makes sure the owner's measurement instance is
 * initialized, then returns what its transfer gives for the stored params and metadata.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class BundleTransferTask implements Callable {

    public final zzr metadata;

    public final Bundle params;

    public final AppMeasurementWrapper owner;

    public final byte kind;

    public BundleTransferTask(AppMeasurementWrapper owner, zzr metadata, Bundle params, byte kind) {
        this.kind = kind;
        this.metadata = metadata;
        this.params = params;
        this.owner = owner;
    }
    
    @Override
    public Object call() {
        // Both branches run the same steps, so the result does not depend on kind.
        switch (kind) {
        case 0: {
            AppMeasurementImpl measurement = owner.measurement;
            // Initialization runs before transfer on each call, so transfer is only reached after
            // the instance is set up.
            measurement.ensureInitialized();
            return measurement.transfer(params, metadata);
        }
        default: {
            AppMeasurementImpl measurement = owner.measurement;
            measurement.ensureInitialized();
            return measurement.transfer(params, metadata);
        }
        }
    }

}
