/*
 * Watches the host view group's background color whenever the configuration changes. When the
 * solid color differs from the one the owner last stored, it saves the new color on the owner and
 * passes it to each StateMachineGroup in the owner's listener list.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorWatcher extends View {
    public final OverlayAttacher owner;

    public final ViewGroup backgroundHost;

    public BackgroundColorWatcher(OverlayAttacher owner, Context context, ViewGroup backgroundHost) {
        super(context);
        this.owner = owner;
        this.backgroundHost = backgroundHost;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        OverlayAttacher owner = this.owner;
        ArrayList listeners = owner.listeners;
        Drawable background = this.backgroundHost.getBackground();
        // A background that is null or not a ColorDrawable counts as color 0, so a gradient
        // background reports 0.
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        // Listeners are only called when the color actually changed, so configuration changes that
        // keep the same color notify nobody.
        if (owner.backgroundColor != color) {
            owner.backgroundColor = color;
            for (int i = listeners.size() - 1; i >= 0; i--) {
                ((StateMachineGroup) listeners.get(i)).applyTargetState(color);
            }
        }
    }
}
