package unnamed;

import java.util.Objects;

/**
 * The item comparers of the list adapters, picked by mode: 0 (DEFAULT) marker photos, known by their
 * uuid; 1 (diffCallback) location search results, known by their label (the search lists each label
 * once); 2 fast map list entries, known by their map id. Contents are compared with equals.
 */
public final class CoroutineDispatcherType extends ItemComparer {
    public static final CoroutineDispatcherType DEFAULT = new CoroutineDispatcherType((byte) 0);
    public static final CoroutineDispatcherType diffCallback = new CoroutineDispatcherType((byte) 1);

    public final byte mode;

    public CoroutineDispatcherType(byte mode) {
        this.mode = mode;
    }

    @Override
    public boolean isSame(Object oldItem, Object newItem) {
        switch (this.mode) {
            case 0:
                return Objects.equals(((MarkerPhotoItem) oldItem).uuid, ((MarkerPhotoItem) newItem).uuid);
            case 1:
                return Objects.equals(((ArtifactInfo) oldItem).groupId, ((ArtifactInfo) newItem).groupId);
            default:
                return Objects.equals(((FastMapListItem) oldItem).mapId, ((FastMapListItem) newItem).mapId);
        }
    }

    @Override
    public boolean isEqual(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
