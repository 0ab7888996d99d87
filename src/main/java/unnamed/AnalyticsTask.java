/*
 * Runs one of several deferred jobs as a Callable, chosen by the taskType byte that the
 * constructor stores. Owner and argument are untyped, and each job casts them to the types it
 * expects. Types 0 and 1 read from an AppMeasurementWrapper's measurement instance after making
 * sure it is initialized. Type 2 returns an app instance id only when analytics storage consent
 * allows it, and any other type pushes a flag snapshot update to storage. The job's result is the
 * return value of call, which is null where a job yields nothing.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzr;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.logging.Level;

public final class AnalyticsTask implements Callable {
    /**
     * Selects the branch in call; the constructors set 2, 3 or a value the caller gives.
     */
    public final byte taskType;
    public final Object argument;
    public final Object owner;

    /**
     * Builds a type 2 task; owner must be non-null, so a null fails here at construction rather
     * than later inside call.
     */
    public AnalyticsTask(
            final AppMeasurementImpl owner,
            final zzr argument) {
        this.taskType = 2;
        this.argument = argument;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final Object call() {
        final byte taskType = this.taskType;
        Object o;
        Object o2;
        String appId;
        ConsentSettings consentSettings;
        switch (taskType) {
            case 0: {
                final AppMeasurementImpl appMeasurement = ((AppMeasurementWrapper) this.owner).appMeasurement;
                appMeasurement.ensureInitialized();
                final MeasurementStore eventStore = appMeasurement.eventStore;
                AppMeasurementImpl.requireStore((Object) eventStore);
                return eventStore.fetch((String) this.argument);
            }
            case 1: {
                final AppMeasurementImpl appMeasurement2 = ((AppMeasurementWrapper) this.owner).appMeasurement;
                appMeasurement2.ensureInitialized();
                return new zzao(appMeasurement2.fetchRecords(((zzr) this.argument).packageName));
            }
            case 2: {
                o = null;
                o2 = this.argument;
                appId = ((zzr) o2).packageName;
                Preconditions5.checkNotEmpty(appId);
                final AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) this.owner;
                consentSettings = appMeasurementImpl.getSettings(appId);
                final ConsentType analytics_STORAGE = ConsentType.ANALYTICS_STORAGE;
                // Consent is checked twice, first against the settings stored for this app id and
                // then against the consent string carried on the argument; if either one denies
                // it, the task returns null.
                if (!consentSettings.isNotDenied(analytics_STORAGE)) {
                    appMeasurementImpl.getLogger().logger.warn("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
                o2 = ConsentSettings.fromStatusString(100, ((zzr) this.argument).b);
                if (((ConsentSettings) o2).isNotDenied(analytics_STORAGE)) {
                    o = appMeasurementImpl.fetchAppInstanceId((zzr) this.argument).getAppInstanceId();
                    return o;
                }
                appMeasurementImpl.getLogger().logger.warn("Analytics storage consent denied. Returning null app instance id");
                return null;
            }
            // Handles type 3 and any unlisted value; it blocks on the storage future, and an
            // IOException or RuntimeException is only logged as a warning, so the task still
            // returns null.
            default: {
                final ConfigFetcher snapshotRequest = (ConfigFetcher) this.argument;
                final ProtoConfig protoConfig = (ProtoConfig) this.owner;
                final ConstantsHolder4 constantsHolder4 = snapshotRequest.cacheStore;
                final KeyTemplateBuilder[] array = {new KeyTemplateBuilder((byte) 16)};
                try {
                    final SnapshotStorage storage = (SnapshotStorage) constantsHolder4.future.get();
                    final Uri uri = snapshotRequest.uri;
                    final KeyTemplateBuilder keyTemplateBuilder = new KeyTemplateBuilder(protoConfig);
                    keyTemplateBuilder.extra = array;
                    final Void result = (Void) storage.update(uri, keyTemplateBuilder);
                }
                catch (IOException | RuntimeException ex) {
                    AtomicHelper.log(Level.WARNING, constantsHolder4.getName(), ex, "Failed to update snapshot for %s flags may be stale.", snapshotRequest.name);
                }
                return null;
            }
        }
    }

    public AnalyticsTask(
            final ConfigFetcher argument,
            final ProtoConfig owner) {
        this.taskType = 3;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * Used for types 0 and 1, whose branches cast owner to AppMeasurementWrapper.
     */
    public AnalyticsTask(
            final AppMeasurementWrapper owner,
            final Object argument,
            final byte taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.owner = owner;
    }
}
