/*
 * Closable resource that also receives LayoutNode5 events through onEvent.
 */
package unnamed;

public interface ResultListener extends ClosableResource {
    void onEvent(LayoutNode5 event);
}
