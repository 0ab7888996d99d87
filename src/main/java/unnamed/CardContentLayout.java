package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The content column of the card in-app message (layout card.xml): image, title, scrolling body
 * and the button row, stacked in the order the layout lists them.
 */
public class CardContentLayout extends LinearLayout {
    public CardContentLayout(Context context) {
        super(context);
    }

    public CardContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
