package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityUtils {
	public static final void populateTextChangeTypes(NodeTree id, AccessibilityEvent event) {
		ViewTranslationState params = id.params;
		AccessibilityKey contentKey = ColumnKeys.CONTENT_KEY;
		Object content = params.config.get(contentKey);
		if (content == null) {
			AccessibilityKey textKey = ColumnKeys.TEXT_KEY;
			Object text = params.config.get(textKey);
			event.setTextChangeTypes(((BitUtil) text != null ? 1 : 0) | event.getTextChangeTypes());
			return;
		}
		DispatchHelper.throwClassCast();
	}

}
