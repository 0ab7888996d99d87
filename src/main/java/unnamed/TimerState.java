package unnamed;

/**
 * The clock of a running transition; SwitchableCallback mode 1 is its frame callback. startValue is
 * the frame time of its first frame (Long.MIN_VALUE until then), progress the play time reached,
 * done the transition state whose flag tells that it runs. While it is seeked (isStopped) frames
 * leave the play time to the seeker.
 */
public abstract class TimerState {
    public final MutableLongValue startValue = new MutableLongStateHolder(Long.MIN_VALUE);
    public final MutableLongValue progress = new MutableLongStateHolder(0L);
    public final RunState done = new RunState();
    public boolean seeking;

    public final boolean isStopped() {
        return this.seeking;
    }

    /** Moves the child animations to playTime; atEnd (duration scale 0) ends them at once. */
    public abstract void update(long playTime, boolean atEnd);

    public static final class RunState {
        public final ParcelableMutableState flag = ValuePolicies.stateOf(Boolean.FALSE);
    }
}
