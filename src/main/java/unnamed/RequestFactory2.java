/*
 * Single-method factory that turns a BackingStore into a ModelLoader.
 */
package unnamed;

public interface RequestFactory2 {
    ModelLoader create(BackingStore store);
}
