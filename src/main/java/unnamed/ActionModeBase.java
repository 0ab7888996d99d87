package unnamed;

import android.view.MenuInflater;
import android.view.View;

/**
 * The app-compat action mode role that R8 merged into ChaCha20Base: a contextual
 * bar with title, subtitle, custom view and menu, ended by finish.
 */
public abstract class ActionModeBase {
    /** The tag the mode carries (the field names are those of the merged class). */
    public Object dataHolder;
    /** Whether the title may be left out when space is short. */
    public boolean collapsible;

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitleRes(int resId);

    public abstract void setSubtitleRes(int resId);

    public abstract void setCustomView(View view);

    public abstract void setCollapsible(boolean collapsible);

    public abstract void invalidateMenu();

    public abstract boolean isActive();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract void finish();

    public abstract MenuInflater getMenuInflater();

    public abstract View getCustomView();

    public abstract MenuBuilder getCallback();
}
