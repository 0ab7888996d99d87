package unnamed;

import com.ralbemex.ralbemex.models.VMLocation;
import com.ralbemex.ralbemex.models.VMTrack;

import kotlin.jvm.functions.Function1;

/**
 * The write transaction that saves a track draft (SaveTrackContinuation kind 3, run through
 * DispatcherProvider.realm): the draft's points become the route of the track stored under the
 * draft's id, with the name, description and colour the user chose. A track already stored under
 * that id is updated. The result is a {@link Saved} carrying the uuid.
 */
public final class SaveTrackBlock implements Function1<Object, Object> {
    public final TrackDraft draft;
    public final SavePolicy policy;
    public final SaveTarget target;
    public final String name;
    public final String description;
    public final ColorItem color;

    public SaveTrackBlock(TrackDraft draft, SavePolicy policy, SaveTarget target, String name, String description, ColorItem color) {
        this.draft = draft;
        this.policy = policy;
        this.target = target;
        this.name = name;
        this.description = description;
        this.color = color;
    }

    @Override
    public Object invoke(Object realmObj) {
        PresenterImpl realm = (PresenterImpl) realmObj;
        VMTrack track = new VMTrack();
        track.setUuid(this.draft.id);
        track.setTitle(this.name);
        track.setTrackDescription(this.description);
        track.setTrackColor(this.color.hex);
        track.setRoute(RealmListFactory.unmanagedListOf(this.draft.segment.items.toArray(new VMLocation[0])));
        realm.copyToRealm(track, ErrorPolicy2.ALL);
        return new Saved(this.draft.id);
    }

    /** The draft was written as the track with this uuid. */
    public static final class Saved implements TrackSaveResult {
        public final String uuid;

        public Saved(String uuid) {
            this.uuid = uuid;
        }
    }
}
