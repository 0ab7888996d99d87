package unnamed;

/**
 * An operation queued until SubscriptionManager.flush applies it: a TypedValue2 adds its owner
 * under its key, a ForwardingHolder removes its delegate's values.
 */
public interface PendingOperation {
}
