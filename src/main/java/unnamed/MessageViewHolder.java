package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.HashMap;

/**
 * Base of the in-app message view holders: keeps the window size settings, the inflater and the
 * message to show, and hands out the views each layout inflates.
 */
public abstract class MessageViewHolder {
    public final SizeMetrics sizeMetrics;
    public final SizeMetrics layoutConfig;
    public final LayoutInflater inflater;
    public final MessageContent content;
    public final MessageContent messageContent;

    public MessageViewHolder(SizeMetrics sizeMetrics, LayoutInflater inflater, MessageContent content) {
        this.sizeMetrics = sizeMetrics;
        this.layoutConfig = sizeMetrics;
        this.inflater = inflater;
        this.content = content;
        this.messageContent = content;
    }

    /**
     * Inflates the layout and binds the message; clicks on an action view go to the listener the
     * map holds for that action, and the dismiss listener closes the message.
     */
    public abstract ViewTreeObserver.OnGlobalLayoutListener inflate(HashMap map, ActionClickListener dismissListener);

    public abstract ImageView getImageView();

    public abstract ViewGroup getRootLayout();

    /** The listener of a separate dismiss control; layouts without one give null. */
    public View.OnClickListener getDismissListener() {
        return null;
    }

    public SizeMetrics getSizeMetrics() {
        return this.sizeMetrics;
    }

    public SizeMetrics getLayoutConfig() {
        return this.layoutConfig;
    }

    public SizeMetrics getMetrics() {
        return this.sizeMetrics;
    }

    /** The view holding the message body, inside the root layout. */
    public View getContentView() {
        return getRootLayout();
    }

    public View getContentRoot() {
        return getContentView();
    }

    /** The view that takes swipes and drags of the message window. */
    public View getTouchTarget() {
        return getContentRoot();
    }

    /** The view added to the window manager. */
    public View getView() {
        return getRootLayout();
    }

    public ViewGroup getContainer() {
        return getRootLayout();
    }

    /**
     * Shows an action button of the message: its text and text colour, and its background tinted
     * with the button colour (colour strings as #RRGGBB or #AARRGGBB).
     */
    public static void bindButton(Button button, MessageButton spec) {
        StringPair2 text = spec.text;
        Drawable background = DrawableCompat.wrap(button.getBackground());
        DrawableCompat.setTint(background, Color.parseColor(spec.buttonHexColor));
        button.setBackground(background);
        button.setText(text.primary);
        button.setTextColor(Color.parseColor(text.secondary));
    }

    /**
     * Paints the view's background with the message's colour string (#RRGGBB or #AARRGGBB); a
     * missing or unreadable colour leaves the background as the layout set it.
     */
    public static void applyCampaignId(View view, String color) {
        if (view == null || TextUtils.isEmpty(color)) {
            return;
        }
        try {
            view.setBackgroundColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            // not a colour: keep the layout's background
        }
    }
}
