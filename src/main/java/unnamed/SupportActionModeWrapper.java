package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * A framework action mode over an app-compat one (ActionModeBase), so a
 * framework ActionMode.Callback can drive a mode the app-compat delegate started. Every call is
 * handed on to the wrapped mode; its tag and title-optional hint live in the wrapped mode's fields.
 */
public final class SupportActionModeWrapper extends ActionMode {
    public final Context context;
    public final ActionModeBase wrapped;

    public SupportActionModeWrapper(Context context, ActionModeBase wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    @Override
    public final Object getTag() {
        return this.wrapped.dataHolder;
    }

    @Override
    public final void setTag(Object tag) {
        this.wrapped.dataHolder = tag;
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.wrapped.setTitle(title);
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.wrapped.setSubtitle(subtitle);
    }

    @Override
    public final void invalidate() {
        this.wrapped.invalidateMenu();
    }

    @Override
    public final void finish() {
        this.wrapped.finish();
    }

    @Override
    public final Menu getMenu() {
        return new SupportMenuWrapper(this.context, this.wrapped.getCallback());
    }

    @Override
    public final CharSequence getTitle() {
        return this.wrapped.getTitle();
    }

    @Override
    public final void setTitle(int resId) {
        this.wrapped.setTitleRes(resId);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.wrapped.getSubtitle();
    }

    @Override
    public final void setSubtitle(int resId) {
        this.wrapped.setSubtitleRes(resId);
    }

    @Override
    public final View getCustomView() {
        return this.wrapped.getCustomView();
    }

    @Override
    public final void setCustomView(View view) {
        this.wrapped.setCustomView(view);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return this.wrapped.getMenuInflater();
    }

    @Override
    public final boolean getTitleOptionalHint() {
        return this.wrapped.collapsible;
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        this.wrapped.collapsible = titleOptional;
    }
}
