package unnamed;

import android.content.DialogInterface;
import android.view.View;
import com.ralbemex.ralbemex.mapcache.MapCacheFragment;
import kotlinx.coroutines.Job;

/**
 * Click handler of a dialog button, picked by mode: 4 is the cancel button of the tile-caching
 * progress dialog (a view listener set once the dialog shows), 8 closes the dialog fragment.
 */
public final class DialogButtonClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final Object target;
    public final Object fragment;
    public final byte mode;

    public DialogButtonClickListener(Object target, byte mode) {
        this(target, null, mode);
    }

    public DialogButtonClickListener(Object target, Object fragment, byte mode) {
        this.target = target;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        handle();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handle();
    }

    private void handle() {
        switch (this.mode) {
            case 4: {
                // The flag tells the caching task that the user stopped it, so its cancellation
                // also cancels the fragment's remaining tasks.
                BooleanHolder2 interruptionHandled = (BooleanHolder2) this.target;
                MapCacheFragment mapCacheFragment = (MapCacheFragment) this.fragment;
                interruptionHandled.value = true;
                Job job = mapCacheFragment.animationJob;
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
            default:
                ((AppDialogFragment) this.target).dismiss();
        }
    }
}
