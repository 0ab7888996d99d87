/*
 * Keeps its own reference to the SQLiteStatement it passes to SqliteProgramBinder.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramBinder implements ValueWriter {
   public SqliteStatementWrapper(SQLiteStatement statement) {
      super(statement);
      this.statement = statement;
   }

   public final SQLiteStatement statement;
}
