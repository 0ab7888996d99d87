package unnamed;

/** The companion object of FeatureStyle2 (Kotlin's FeatureStyle.Companion). */
public final class FeatureStyleCompanion {
    public final Dispatcher2 serializer() {
        return FeatureStyleSerializer.INSTANCE;
    }
}
