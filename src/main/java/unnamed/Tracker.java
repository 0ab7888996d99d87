package unnamed;

import java.util.List;

/**
 * Where a change list stands while its operations are applied, handed to each operation so a
 * failure can be given the composition stack trace of the group it was working on.
 */
public interface Tracker {
    /** The stack trace frames of the current group, the innermost first, at groupOffset (or none). */
    List collectFor(Integer groupOffset);

    /** Whether the frames carry source information. */
    boolean snapshot();
}
