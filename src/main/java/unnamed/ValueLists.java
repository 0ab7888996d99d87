package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValueLists {
    private ValueLists() {
    }

    /** The frames of a composition followed by the frames of its place in the parent, as one read-only list. */
    public static List toValueList(ArrayList frames, List parentFrames) {
        ArrayList all = new ArrayList(frames.size() + parentFrames.size());
        all.addAll(frames);
        all.addAll(parentFrames);
        return Collections.unmodifiableList(all);
    }
}
