/*
 * Click handler for the walkthrough screen, with its behavior chosen by the mode byte. Mode 0 ends
 * the tutorial: it clears nudgeOffset, cancels the done button's running animation, logs a
 * tutorial_complete event when analytics is present, opens MapsActivity and finishes the host
 * activity. Any other mode replays the card animation, but only while the pager is on its first
 * page and the fragment is not marked destroyed.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbemex.ralbemex.MapsActivity;

public final class TutorialClickListener implements View.OnClickListener {
    public final byte mode;
    public final WalkthroughFragment activity;

    public TutorialClickListener(WalkthroughFragment walkthroughFragment, byte b) {
        this.mode = b;
        this.activity = walkthroughFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.mode;
        WalkthroughFragment tutorialActivity = this.activity;
        switch (b) {
            case 0:
                tutorialActivity.nudgeOffset = 0;
                IntroPagerViews views = tutorialActivity._binding;
                views.doneButton.animate().cancel();
                Bundle bundle = new Bundle();
                FirebaseAnalytics analytics = tutorialActivity.analytics;
                // When analytics is null the event is skipped, and the navigation still happens.
                if (analytics != null) {
                    analytics.logEvent("tutorial_complete", bundle);
                }
                Intent intent = new Intent(tutorialActivity.requireActivity(), MapsActivity.class);
                intent.setFlags(536903680 | Intent.FLAG_ACTIVITY_NEW_TASK);
                tutorialActivity.startActivity(intent);
                // Finishing the host activity after starting the map removes the tutorial, so
                // going back from the map does not return to it.
                tutorialActivity.requireActivity().finish();
                return;
            default:
                IntroPagerViews views2 = tutorialActivity._binding;
                if (views2.pager.getCurrentItem() == 0) {
                    if (!tutorialActivity.isDestroyed) {
                        tutorialActivity.animateCardIn(300, true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
