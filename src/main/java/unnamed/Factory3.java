/*
 * Single-method factory that turns a RuntimeConfig into a SqliteOpenHelper.
 */
package unnamed;

public interface Factory3 {
    SqliteOpenHelper create(RuntimeConfig configuration);
}
