package unnamed;

/**
 * When a decode job may be released (glide's DecodeJob.ReleaseManager): once it was released,
 * its encode completed or it failed. Guarded by its own monitor.
 */
public final class ReleaseFlags {
    public boolean released;
    public boolean encodeComplete;
    public boolean failed;

    /** Whether the job is done with, by any of the three ways. */
    public boolean shouldRelease() {
        return this.failed || this.encodeComplete || this.released;
    }
}
