package unnamed;

/** Something whose subscription is started later, on the thread it is posted to. */
public interface SubscriptionStarter {
    void start();
}
