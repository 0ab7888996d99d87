// Stand-in for androidx.appcompat.widget.ActionBarContextView (appcompat): the bar shown for an action mode: a
// close button, the mode's title and subtitle (or its custom view) and the mode's menu. The code sets the window
// insets padding through d (left), e (top) and f (right) and applies it with updatePadding(); it reads the custom view as
// customView, the title-optional flag as b, the presenter of the mode's menu as actionMenuPresenter, and clears the mode
// with killMode().
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import com.ralbemex.ralbemex.R;

import unnamed.ActionMenuHolder;

public class ActionBarContextView extends LinearLayout {
    public int d;
    public int e;
    public int f;
    /** The mode's custom view, if it has one. */
    public View customView;
    /** Whether the title may be left out. */
    public boolean b;
    /** The presenter of the mode's menu, when one is given. */
    public ActionMenuHolder actionMenuPresenter;

    private final ImageView closeButton;
    private final LinearLayout titleLayout;
    private final TextView titleView;
    private final TextView subtitleView;
    private ActionMode mode;
    private int contentHeight;

    public ActionBarContextView(Context context) {
        this(context, null);
    }

    public ActionBarContextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionBarContextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        closeButton = new ImageView(context);
        closeButton.setId(R.id.action_mode_close_button);
        closeButton.setImageResource(R.drawable.abc_ic_ab_back_material);
        closeButton.setOnClickListener(view -> {
            if (mode != null) {
                mode.finish();
            }
        });
        titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        titleLayout.addView(titleView);
        titleLayout.addView(subtitleView);
    }

    /** Applies the insets padding set in d, e and f. */
    public void updatePadding() {
        setPadding(d, e, f, getPaddingBottom());
        requestLayout();
    }

    public void setPaddingForInsets(int left, int top, int right, int bottom) {
        this.d = left;
        this.e = top;
        this.f = right;
        updatePadding();
    }

    public void setContentHeight(int height) {
        this.contentHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (contentHeight > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(contentHeight + getPaddingTop() + getPaddingBottom(),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Shows the bar for a new action mode: its close button, title and menu. */
    public void initForMode(ActionMode mode) {
        removeAllViews();
        this.mode = mode;
        addView(closeButton);
        if (customView != null) {
            addView(customView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        } else {
            addView(titleLayout, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        Menu menu = mode.getMenu();
        for (int index = 0; menu != null && index < menu.size(); index++) {
            final MenuItem item = menu.getItem(index);
            if (!item.isVisible() || item.getIcon() == null) {
                continue;
            }
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getIcon());
            icon.setContentDescription(item.getTitle());
            icon.setOnClickListener(view -> menu.performIdentifierAction(item.getItemId(), 0));
            addView(icon);
        }
    }

    /** Hides the bar's content for the end of the mode. */
    public void closeMode() {
        killMode();
    }

    /** Clears the mode: its views, custom view and menu. */
    public void killMode() {
        removeAllViews();
        customView = null;
        mode = null;
    }

    public void setCustomView(View view) {
        if (customView != null) {
            removeView(customView);
        }
        customView = view;
        if (view != null && mode != null) {
            removeView(titleLayout);
            addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        requestLayout();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle == null || subtitle.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getSubtitle() {
        return subtitleView.getText();
    }

    public void setTitleOptional(boolean titleOptional) {
        this.b = titleOptional;
        requestLayout();
    }

    public boolean isTitleOptional() {
        return b;
    }

    /** Opens the menu items without icons in a popup; true when there were any. */
    public boolean showOverflowMenu() {
        if (mode == null || mode.getMenu() == null) {
            return false;
        }
        PopupMenu popup = new PopupMenu(getContext(), this, Gravity.END);
        Menu source = mode.getMenu();
        for (int index = 0; index < source.size(); index++) {
            MenuItem item = source.getItem(index);
            if (item.isVisible() && item.getIcon() == null) {
                popup.getMenu().add(item.getGroupId(), item.getItemId(), item.getOrder(), item.getTitle());
            }
        }
        if (popup.getMenu().size() == 0) {
            return false;
        }
        popup.setOnMenuItemClickListener(item -> source.performIdentifierAction(item.getItemId(), 0));
        popup.show();
        return true;
    }

    /** An animation of this bar's alpha towards the given visibility, which the bar takes when it ends. */
    public ViewPropertyAnimatorCompat setupAnimatorToVisibility(int visibility, long duration) {
        if (visibility == VISIBLE && getVisibility() != VISIBLE) {
            setAlpha(0f);
        }
        return ViewCompat.animate(this).alpha(visibility == VISIBLE ? 1f : 0f).setDuration(duration)
                .setListener(new VisibilityListener(visibility));
    }

    /** Shows the bar as its animation starts; a cancelled animation leaves the visibility to the next one. */
    private final class VisibilityListener implements ViewPropertyAnimatorListener {
        private final int finalVisibility;
        private boolean canceled;

        VisibilityListener(int finalVisibility) {
            this.finalVisibility = finalVisibility;
        }

        @Override
        public void onAnimationStart(View view) {
            setVisibility(VISIBLE);
        }

        @Override
        public void onAnimationEnd(View view) {
            if (!canceled) {
                setVisibility(finalVisibility);
            }
        }

        @Override
        public void onAnimationCancel(View view) {
            canceled = true;
        }
    }
}
