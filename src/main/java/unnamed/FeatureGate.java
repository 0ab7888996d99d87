package unnamed;

/**
 * Whether the wiki layer is offered, as state (WikiSettings). It starts from the flag source
 * (off while the flag is not known) and each applied remote config sets it from wikiEnabled.
 */
public final class FeatureGate {
    public final FlagSource flagSource;
    public final MutableState wikiFlow;

    public FeatureGate(FlagSource flagSource) {
        this.flagSource = flagSource;
        Boolean known = flagSource.flag();
        this.wikiFlow = ResultState.of(new WikiSettings(known != null && known));
    }
}
