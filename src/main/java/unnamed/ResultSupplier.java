/*
 * Single-method source of a SqliteOpenHelper, so a lambda or method reference can implement it.
 */
package unnamed;

public interface ResultSupplier {
    SqliteOpenHelper get();
}
