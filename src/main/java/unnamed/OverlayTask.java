package unnamed;

import android.app.Activity;

/** A message view to put up over an activity for the display (DispatchRunnable6 kind 10 runs it). */
public final class OverlayTask {
    public final OverlayHolder holder;
    public final MessageViewHolder messageHolder;
    public final Activity activity;

    public OverlayTask(OverlayHolder holder, MessageViewHolder messageHolder, Activity activity) {
        this.holder = holder;
        this.messageHolder = messageHolder;
        this.activity = activity;
    }
}
