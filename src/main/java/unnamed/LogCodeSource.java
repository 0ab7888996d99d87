package unnamed;

/**
 * An enum written as its numeric code rather than its ordinal.
 */
public interface LogCodeSource {
    int getCode();
}
