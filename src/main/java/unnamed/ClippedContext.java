package unnamed;

/**
 * A placeable layout that remembers whether its last placement came from a scope with the switch
 * state set (SeekBase.applyState hands it on before each move), so it can tell such placements from
 * ordinary ones when it is placed again.
 */
public abstract class ClippedContext extends AbstractPackedLayout {
    public boolean switchState;

    public final void setSwitchState(boolean switchState) {
        this.switchState = switchState;
    }
}
