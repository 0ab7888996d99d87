package app.main.core;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

/**
 * Keeps the deep link that opened the splash screen (if any) in AppState for the screens that follow.
 */
public final class DynamicLinkListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final Activity activity;

    public DynamicLinkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PendingDynamicLinkData data) {
        Uri link = data == null ? null : data.getLink();
        if (link != null) {
            AppState.INSTANCE.dynamicLink = link.toString();
        }
    }
}
