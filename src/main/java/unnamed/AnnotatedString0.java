package unnamed;

/** A ResultSource paired with the KrdbPlatform it was wrapped with. */
public final class AnnotatedString0 {
    public final ResultSource source;
    public final KrdbPlatform platform;

    public AnnotatedString0(ResultSource source, KrdbPlatform platform) {
        this.source = source;
        this.platform = platform;
    }
}
