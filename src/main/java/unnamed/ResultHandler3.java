/*
 * A closable resource that also receives a focus-state result through handleResult.
 */
package unnamed;

public interface ResultHandler3 extends ClosableResource {
    void handleResult(FocusState result);
}
