package unnamed;

import android.graphics.Rect;
import kotlin.Unit;

/**
 * Rect callback of a tracked node. Kind 1 (RectTrackingJob): the first rect of the target node
 * completes the element's job, so RectTrackingJob.attachRectTracking, which awaits that job,
 * resumes once the node has been laid out.
 */
public final class JobDispatcher {
    public final RectTarget target;
    public final RectTrackingJob job;
    public final byte kind;

    public JobDispatcher(RectTarget target, RectTrackingJob job, byte kind) {
        this.target = target;
        this.job = job;
        this.kind = kind;
    }

    public final void onRectChanged(Rect rect) {
        switch (this.kind) {
            case 1: {
                ErrorCompletion completion = this.job.job;
                if (completion != null) {
                    completion.makeCompleting(Unit.INSTANCE);
                }
                return;
            }
            default:
                throw new IllegalStateException("JobDispatcher has no kind " + this.kind);
        }
    }
}
