package unnamed;

import android.content.Context;

/**
 * Builds a value for a context, by kind; kind 3 makes the phenotype flag context for it, kind 4
 * the storage its snapshots are written to, kind 5 its Phenotype API client.
 */
public final class ContextResolver implements Supplier4 {
    public final byte kind;
    public final Context context;

    public ContextResolver(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 4:
                return new SnapshotStorage();
            case 5:
                return new TaskBridge(new PhenotypeApi(this.context));
            default:
                return new ConstantsHolder4(this.context);
        }
    }
}
