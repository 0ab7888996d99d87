/*
 * Clickable text span that turns a click into an accessibility action on the host's node info,
 * passing its span id in the arguments bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final AccessibilityNodeHost host;
    public final int spanId;
    public final int action;

    public AccessibleClickableSpan(int spanId, AccessibilityNodeHost host, int action) {
        this.spanId = spanId;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        host.info.performAction(action, arguments);
    }
}
