package unnamed;

/** A listener registration that its owner keeps so it can take it out of the listener list again. */
public interface SubscriptionHandle {
}
