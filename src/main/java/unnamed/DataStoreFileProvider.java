package unnamed;

import android.content.Context;
import android.content.Intent;

import com.ralbemex.ralbemex.services.LocationUpdatesService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DataStoreFileProvider extends AbstractFunction implements Function0 {
    public final byte kind;
    public final Context context;

    /**
     * Kind 0 gives the file of the session configs store, kind 1 that of the session data store;
     * kind 2 starts the location updates service.
     */
    public DataStoreFileProvider(Context context, byte kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BaseHost.openStore(this.context, "aqs/sessionConfigsDataStore.data");
            case 1:
                return BaseHost.openStore(this.context, "aqs/sessionDataStore.data");
            default:
                this.context.startService(new Intent(this.context, LocationUpdatesService.class));
                return Unit.INSTANCE;
        }
    }
}
