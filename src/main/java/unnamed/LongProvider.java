package unnamed;

/**
 * Gives a colour (packed as a Compose colour) each time it is asked: the colour a ripple draws
 * with is read at draw time, so a later theme or configuration change is picked up. 16L is the
 * unspecified colour.
 */
public interface LongProvider {
    long resolveValue();
}
