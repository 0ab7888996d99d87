/*
 * Lazily resolves a Database for a stored query string through a ViewStateHolder2. The byte given
 * at construction picks the variant. Variant 0 makes the connection read-only before returning it,
 * and every other value returns it as resolved.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DatabaseQueryFunction implements Function0 {
    public final ViewStateHolder2 $block;
    public final String $query;
    public final byte $$class;

    public DatabaseQueryFunction(ViewStateHolder2 viewStateHolder2, String str, byte b) {
        this.$$class = b;
        this.$block = viewStateHolder2;
        this.$query = str;
    }

    @Override
    public final Object invoke() {
        byte b = this.$$class;
        String str = this.$query;
        ViewStateHolder2 viewStateHolder2 = this.$block;
        switch (b) {
            case 0:
                Database database = viewStateHolder2.resolve(str);
                SqlExecutor.execute(database, "PRAGMA query_only = 1");
                return database;
            default:
                return viewStateHolder2.resolve(str);
        }
    }
}
