package unnamed;

import com.ralbemex.ralbemex.models.VMTrack;

/** A drawing the user saved from the map: its uuid, its title and its lines (one track each). */
public final class SavedDraw {
    public final String uuid;
    public final String title;
    public final EntryList<VMTrack> lines;

    public SavedDraw(String uuid, String title, EntryList<VMTrack> lines) {
        this.uuid = uuid;
        this.title = title;
        this.lines = lines;
    }
}
