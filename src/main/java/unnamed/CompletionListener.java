package unnamed;

/**
 * The listener ConnectivityMonitor's deferred-component role (kind 12) keeps beside its
 * ForwardingProxy; nothing is called on it through this type.
 */
public interface CompletionListener {
}
