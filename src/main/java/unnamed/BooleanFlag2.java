package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanFlag2 extends PressAndRecognizeNode {
    public boolean enabled2;

    @Override
    public final void drawIndication(ResultListener3 serializer) {
        // enabled2 is not set by the constructor, so SELECTED reports false until it is assigned,
        // whatever enabled was passed in.
        boolean value = this.enabled2;
        Object property = Columns.properties[23];
        ColumnKeys.selected.getClass();
        serializer.onResult(ColumnKeys.selected, Boolean.valueOf(value));
    }

    public BooleanFlag2(EventBus interactionTracker, RegistryLookup indicationFactory, boolean enabled, boolean interactive, String label, ModifierChain role, Function0 onClick) {
        super(interactionTracker, indicationFactory, enabled, interactive, label, role, onClick);
    }
}
