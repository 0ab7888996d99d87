package unnamed;

/** Firestore settings taken over as the starting point of a new set (a settings builder's copy). */
public final class FirestoreSettingsWrapper {
    public final FirestoreSettingsHolder settings;

    public FirestoreSettingsWrapper(FirestoreSettingsHolder settings) {
        this.settings = settings;
    }
}
