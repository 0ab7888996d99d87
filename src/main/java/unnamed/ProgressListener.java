package unnamed;

/** Told how far a write has got: done of total items written. */
public interface ProgressListener {
    void onProgress(int done, int total);
}
