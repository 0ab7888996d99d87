package unnamed;

/** Follows the lifecycle of the screen that owns a load: start, stop and destroy. */
public interface DrawableCallback {
    void start();

    void stop();

    void onDestroy();
}
