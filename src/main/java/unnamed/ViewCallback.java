/*
 * Receives start, progress, completion and cancel notifications, with BackEventCompat events for
 * start and progress.
 */
package unnamed;

public interface ViewCallback {
    void onStart(BackEventCompat event);

    void onComplete();

    void onCancel();

    void onProgress(BackEventCompat event);
}
