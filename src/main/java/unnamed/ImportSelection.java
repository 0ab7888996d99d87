package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The items a GPX/KML import found when there are several of one kind, kept on the import view model
 * until the user confirms: type names the kind, and only its list is filled (removedItems the
 * markers, addedItems the tracks, updatedItems the draws, as the confirm button reads them). As the
 * view model's next, it holds the file's kinds still to be offered.
 */
public final class ImportSelection {
    public final RenderPass type;
    public final List removedItems;
    public final List addedItems;
    public final List updatedItems;

    public ImportSelection(RenderPass type, List markers, List tracks, List draws) {
        this.type = type;
        this.removedItems = markers;
        this.addedItems = tracks;
        this.updatedItems = draws;
    }

    /** Bits 1, 2 and 3 of defaults mark a list that was not given; it is empty. */
    public ImportSelection(RenderPass type, List markers, List tracks, List draws, int defaults) {
        this(type,
                (defaults & 2) != 0 ? Collections.emptyList() : markers,
                (defaults & 4) != 0 ? Collections.emptyList() : tracks,
                (defaults & 8) != 0 ? Collections.emptyList() : draws);
    }
}
