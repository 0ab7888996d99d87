package unnamed;

/**
 * Told of a view's level, visibility and progress changes.
 */
public interface ViewProgressListener {
    void onLevelChanged(int level);

    void onVisibilityChanged(int visibility);

    void onProgress(int position, float fraction);
}
