/*
 * Supplies an AbstractRouter through resolve and reports whether it is initialized.
 */
package unnamed;

public interface HolderProvider {
    AbstractRouter resolve();

    boolean isInitialized();
}
