package unnamed;

/**
 * The journal's details dialog of one saved item (tab kind and uuid) with the title, description
 * and show-on-map values it edits; saving is set while the change is being stored.
 */
public final class DialogState implements JournalDialog {
    public final Tab tab;
    public final String uuid;
    public final boolean saving;
    public final String title;
    public final String description;
    public final boolean showOnMap;

    public DialogState(Tab tab, String uuid, boolean saving, String title, String description, boolean showOnMap) {
        this.tab = tab;
        this.uuid = uuid;
        this.saving = saving;
        this.title = title;
        this.description = description;
        this.showOnMap = showOnMap;
    }
}
