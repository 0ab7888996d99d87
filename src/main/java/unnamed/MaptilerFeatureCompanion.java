package unnamed;

/** The companion object of MaptilerFeature (Kotlin's MaptilerFeature.Companion). */
public final class MaptilerFeatureCompanion {
    public final Dispatcher2 serializer() {
        return MaptilerFeatureSerializer.INSTANCE;
    }
}
