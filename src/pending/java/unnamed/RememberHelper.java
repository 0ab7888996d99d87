package unnamed;

public abstract class RememberHelper {
    public static final RowLayoutPolicy defaultInstance = new RowLayoutPolicy(SpaceDistributor.ALIGN_START, RealmTransport.LEFT);

    /**
     * The default arrangement and alignment return the shared defaultInstance without remembering
     * anything.
     */
    public static final RowLayoutPolicy remember(SpacingPolicy arrangement, VerticalBias vertical, CompositionTracker composer, int changed) {
        if (arrangement.equals(SpaceDistributor.ALIGN_START) && ComposeParcelUtils.nullSafeEquals(vertical, RealmTransport.LEFT)) {
            composer.startReplaceableGroup(-1073830487);
            composer.endReplaceableGroup(false);
            return defaultInstance;
        }
        composer.startReplaceableGroup(-1073779616);
        // both checks run so that each argument's change state is recorded
        boolean invalid = ((((changed & 14) ^ 6) > 4 && composer.changed(arrangement)) || (changed & 6) == 4)
                | ((((changed & 112) ^ 48) > 32 && composer.changed(vertical)) || (changed & 48) == 32);
        Object remembered = composer.rememberedValue();
        // A new policy is created when either argument changed or nothing has been remembered yet,
        // which is signalled by DEFAULT_CODE.
        if (invalid || remembered == ProtocolConstants.DEFAULT_CODE) {
            remembered = new RowLayoutPolicy(arrangement, vertical);
            composer.updateRememberedValue(remembered);
        }
        RowLayoutPolicy policy = (RowLayoutPolicy) remembered;
        composer.endReplaceableGroup(false);
        return policy;
    }
}
