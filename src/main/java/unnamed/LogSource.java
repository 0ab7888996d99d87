package unnamed;

/**
 * The upload bundle an event batch is built for; its name picks the per-source batch size.
 */
public interface LogSource {
    String getSourceName();
}
