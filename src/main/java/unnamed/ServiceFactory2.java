/*
 * Factory function that builds a new object around the shared work database on each invoke, with
 * kind choosing the type.
 */
package unnamed;


import kotlin.jvm.functions.Function0;

public final class ServiceFactory2 implements Function0 {
    public final WorkDatabase_Impl database;
    /**
     * Fixed at construction, so one instance always builds the same type.
     */
    public final byte kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new DatabaseHelper(this.database);
            case 1:
                return new ValueProvider5(this.database);
            case 2:
                return new MarkerHolder(this.database);
            case 3:
                return new ElementHolder(this.database);
            case 4:
                return new ReportHolder(this.database);
            case 5:
                return new WorkerHandle(this.database);
            // Every kind outside 0 to 5, including negatives and 6, falls through to
            // NameIdResolver.
            default:
                return new NameIdResolver(this.database);
        }
    }

    public ServiceFactory2(WorkDatabase_Impl wDatabase, byte t) {
        this.kind = (byte) t;
        this.database = (WorkDatabase_Impl) wDatabase;
    }
}
