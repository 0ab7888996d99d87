package unnamed;

/**
 * A press that started at pressPosition (x in the high 32 bits, y in the low 32 bits); its release
 * or cancel event refers back to it.
 */
public final class ItemSource implements ImmediateEvent {
    public final long pressPosition;

    public ItemSource(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
