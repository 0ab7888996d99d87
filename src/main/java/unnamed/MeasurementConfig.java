/*
 * Collects measurement settings from an optional zzdb config together with two Long bounds. It
 * keeps the application context and copies collection flags, timestamp and app instance id from
 * the config when one is given.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdb;

public final class MeasurementConfig
{
    public zzdb settings;
    public final Long lowerBound;
    public final Long upperBound;
    public String appInstanceId;
    public long timestamp;
    public boolean collectionEnabled = true;
    public Boolean dataCollectionEnabled;
    public final Context appContext;

    public MeasurementConfig(Context context, zzdb config, Long lastKnown, Long base) {
        Preconditions5.checkNotNull(context);
        // The application context is stored instead of the caller's, and both are null-checked
        // first.
        Context appContext = context.getApplicationContext();
        Preconditions5.checkNotNull(appContext);
        this.appContext = appContext;
        this.lowerBound = lastKnown;
        this.upperBound = base;
        // With no config, collectionEnabled stays true, timestamp stays 0, and the id and settings
        // stay null.
        if (config != null) {
            this.settings = config;
            this.collectionEnabled = config.collectionEnabled;
            this.timestamp = config.throws_;
            this.appInstanceId = config.finally_;
            BaseBundle metadata = config.extras;
            // dataCollectionEnabled remains null when there are no extras. When the extras lack
            // the key, it reads as true.
            if (metadata != null) {
                this.dataCollectionEnabled = metadata.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
