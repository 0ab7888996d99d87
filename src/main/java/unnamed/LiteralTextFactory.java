/*
 * Wraps a BillingSupport as a Database, closing it on close and turning SQL strings into
 * statements. prepare looks at the statement's first three characters to pick between a buffered
 * statement with empty binding arrays and a plain SqliteStatement.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class LiteralTextFactory implements Database {
    public final BillingSupport database;

    public LiteralTextFactory(BillingSupport billingSupport) {
        billingSupport.getClass();
        this.database = billingSupport;
    }

    @Override
    public final void close() throws IOException {
        this.database.close();
    }

    @Override
    public final DatabaseConnection prepare(String sql) {
        // The getClass calls here and in the constructor throw NullPointerException for null
        // arguments.
        sql.getClass();
        BillingSupport database = this.database;
        database.getClass();
        String trimmed = StringUtils.trim(sql).toString();
        // statements whose three-letter prefix matches one of these kinds get binding buffers
        if (trimmed.length() >= 3) {
            // The prefix comes from the trimmed text, upper-cased with Locale.ROOT so the check
            // does not vary by device locale. The untrimmed sql is what the created statement
            // receives.
            String upperCase = trimmed.substring(0, 3).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            int hashCode = upperCase.hashCode();
            if (hashCode == 79487 ? upperCase.equals("") : hashCode == 81978 ? upperCase.equals("") : hashCode == 85954 && upperCase.equals("")) {
                BufferedQueryStatement statement = new BufferedQueryStatement(database, sql);
                statement.bindingTypes = new int[0];
                statement.longBindings = new long[0];
                statement.doubleBindings = new double[0];
                statement.stringBindings = new String[0];
                statement.blobBindings = new byte[0][];
                return statement;
            }
        }
        return new SqliteStatement(database, sql);
    }
}
