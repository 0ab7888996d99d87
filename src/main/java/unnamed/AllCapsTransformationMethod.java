/*
 * Displays text in upper case using the locale read from the context's configuration when the
 * object is built; the source itself is left untouched, null stays null, and focus changes are
 * ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * An implementation of <code>TransformationMethod</code> that forces the text to be
 * displayed in all CAPS.
 */
public final class AllCapsTransformationMethod implements TransformationMethod
{
	public AllCapsTransformationMethod(final Context ctx)
	{
		locale = ctx.getResources().getConfiguration().locale;
	}

	public final CharSequence getTransformation(CharSequence source, View view)
	{
		// toString() drops any spans, so styled text is shown plain.
		return source != null ? source.toString().toUpperCase(locale) : null;
	}

	public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
	                           Rect previouslyFocusedRect)
	{
	}

	public final Locale locale;
}
