/*
 * Supplies a row measure policy during composition. For the default start arrangement with the
 * LEFT vertical value it returns one shared instance. For any other pair it keeps a policy in the
 * composer's remembered slot and rebuilds it only when an argument changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class RememberHelper {
    public static final RowMeasurePolicy defaultInstance = new RowMeasurePolicy(SpaceDistributor.ALIGN_START, RealmTransport.LEFT);

    public static final RowMeasurePolicy remember(RowArrangement arrangement, VerticalBias vertical, Composer composer, int changed) {
        // The default pair still opens and closes its own group, so the group structure is the
        // same as on the other path.
        if (arrangement.equals(SpaceDistributor.ALIGN_START) && ComposeParcelUtils.nullSafeEquals(vertical, RealmTransport.LEFT)) {
            composer.startReplaceableGroup(-1073830487);
            composer.endReplaceableGroup();
            return defaultInstance;
        }
        composer.startReplaceableGroup(-1073779616);
        // both checks run so that each argument's change state is recorded
        boolean invalid = ((((changed & 14) ^ 6) > 4 && composer.changed(arrangement)) || (changed & 6) == 4)
                | ((((changed & 112) ^ 48) > 32 && composer.changed(vertical)) || (changed & 48) == 32);
        Object remembered = composer.rememberedValue();
        // A new policy is also built when the slot still holds the DEFAULT_CODE sentinel, meaning
        // nothing has been remembered there yet.
        if (invalid || remembered == ProtocolConstants.DEFAULT_CODE) {
            remembered = new RowMeasurePolicy(arrangement, vertical);
            composer.updateRememberedValue(remembered);
        }
        RowMeasurePolicy policy = (RowMeasurePolicy) remembered;
        composer.endReplaceableGroup();
        return policy;
    }
}
