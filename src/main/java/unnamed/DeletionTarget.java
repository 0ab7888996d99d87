package unnamed;

/** A journal item picked for deletion: the tab it is listed on and its uuid. */
public final class DeletionTarget {
    public final Tab source;
    public final String id;

    public DeletionTarget(Tab source, String id) {
        this.source = source;
        this.id = id;
    }
}
