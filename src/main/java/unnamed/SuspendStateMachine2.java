/*
 * Continuation for a suspended MediaPlayer.resume call. invokeSuspend stores the incoming result
 * in L$0, sets the sign bit of label, and calls resume again with this same continuation.
 */
package unnamed;

public final class SuspendStateMachine2 extends InterceptedContinuation2 {
    public Object L$0;
    public int label;
    public int I$0;
    public ResumeState L$1;
    public final MediaPlayer this$0;

    public SuspendStateMachine2(MediaPlayer mediaPlayer, InterceptedContinuation2 interceptedContinuation2) {
        super(interceptedContinuation2);
        this.this$0 = mediaPlayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(0, null, this);
    }
}
