package unnamed;

/** A scroll target other than a list state, as an animated scroll to an item reads it: its item count. */
public interface CountSource {
    int duration();
}
