/*
 * Resuming stores the incoming value in result, sets the top bit of suspendBits and calls the
 * owner's trimTrack again with null arguments and this object as its continuation. The remaining
 * fields are not touched here.
 */
package unnamed;

/**
 * Suspend state for a call of {@link TrackTrimDialog#trimTrack}.
 */
public final class SuspendStateMachine4 extends InterceptedContinuation2 {

  /** The suspend bits. */
  public int suspendBits;

  public TrackTrimSnapshot scope;

  public Track model;

  public TrackTrimSelection frame;

  public Object result;

  public String firstText;

  public String secondText;

  public final TrackTrimDialog owner;

  public SuspendStateMachine4(
      TrackTrimDialog owner, InterceptedContinuation2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object
      invokeSuspend(Object continuation) {
    this.result = continuation;
    // Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of suspendBits as they
    // were.
    this.suspendBits |= Integer.MIN_VALUE;
    return this.owner.trimTrack(
        null, null, null, this);

  }

}
