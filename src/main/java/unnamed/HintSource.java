package unnamed;

/**
 * The semantics node at the root of the semantics tree (AutofillUpdater.createSession): it stands
 * for the root layout node and adds no properties of its own, so the root's configuration holds
 * only what its children merge into it.
 */
public final class HintSource extends ModifierNode implements Bindable {
    @Override
    public void bind(ResultListener3 listener) {
        // The root carries no semantics properties.
    }
}
