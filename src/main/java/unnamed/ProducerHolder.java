/*
 * Holds a single ConnectivityMonitor reference that is fixed at construction.
 */
package unnamed;

public final class ProducerHolder {

    public final ConnectivityMonitor source;

    public ProducerHolder(ConnectivityMonitor source) {
        this.source = source;
    }


}
