/*
 * Text span that keeps a LinkAction; clicking only checks that the action is non-null and does
 * nothing else.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import java.util.Objects;

public final class ClickableLinkSpan extends ClickableSpan {
    public final LinkAction link;

    public ClickableLinkSpan(LinkAction link) {
        this.link = link;
    }

    @Override
    public final void onClick(View widget) {
        Objects.requireNonNull(this.link);
    }
}
