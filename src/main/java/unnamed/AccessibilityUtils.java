/*
 * Adds content-change-type bit 1 to an accessibility event when the node's params hold a text
 * entry and no content entry. If a content entry exists, the method calls
 * DispatchHelper.throwClassCast instead.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityUtils {
	public static final void populateTextChangeTypes(NodeTree id, AccessibilityEvent event) {
		ConfigBuilder2 params = id.params;
		AccessibilityKey contentKey = ColumnKeys.CONTENT_KEY;
		Object content = params.entries.get(contentKey);
		if (content == null) {
			AccessibilityKey textKey = ColumnKeys.TEXT_KEY;
			Object text = params.entries.get(textKey);
			// OR-ing with the event's current change types keeps any bits already set. With no
			// text entry the OR adds 0, so the event is left unchanged.
			event.setContentChangeTypes(((TextRange) text != null ? 1 : 0) | event.getContentChangeTypes());
			return;
		}
		DispatchHelper.throwClassCast();
	}

}
