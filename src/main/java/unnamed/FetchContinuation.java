/*
 * Suspension state for MediaPlayer.fetch: it holds the owner, a resume label and saved values, and
 * re-enters fetch when resumed.
 */
package unnamed;

public final class FetchContinuation extends InterceptedContinuation2 {
    public Object result;
    public final MediaPlayer owner;
    public int label;
    public UserInputMode dispatcher;
    public LambdaContinuation state;
    public MediaPlayer target;

    public FetchContinuation(MediaPlayer mediaPlayer, InterceptedContinuation2 interceptedContinuation2) {
        super(interceptedContinuation2);
        this.owner = mediaPlayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry; fetch gets null for its other two arguments,
        // so the state it needs must come from this object.
        this.label |= Integer.MIN_VALUE;
        return MediaPlayer.fetch(this.owner, null, null, this);
    }
}
