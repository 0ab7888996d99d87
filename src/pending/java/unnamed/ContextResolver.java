package unnamed;

import android.content.Context;

/**
 * Builds a value for a context, by kind; kind 3 makes the phenotype flag context for it.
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
            default:
                return new ConstantsHolder4(this.context);
        }
    }
}
