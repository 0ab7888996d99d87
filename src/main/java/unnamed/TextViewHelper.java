/*
 * Static helpers that wrap TextView auto-size and font-variation calls. createWeightedTypeface
 * shifts a typeface's wght axis through a shared Paint. It caches each result by typeface,
 * settings and adjustment in a 30-entry cache.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Objects;

public abstract class TextViewHelper {
	public static final ResultCache cache;
	/**
	 * Created on the first cache miss and reused for every later derivation.
	 */
	public static Paint sharedPaint;

	static {
		cache = new ResultCache(30);
	}

	public static int getAutoSizeStepGranularity(TextView textView) {
		return textView.getAutoSizeStepGranularity();
	}

	public static String getFontVariationSettings(TextView textView) {
		return textView.getFontVariationSettings();
	}

	public static void setAutoSizePresetSizes(TextView textView, int[] iArr) {
		// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the preset sizes are in pixels.
		textView.setAutoSizeTextTypeUniformWithPresetSizes(iArr, 0);
	}

	public static void setAutoSizeUniform(TextView textView, int i, int i2, int i3) {
		// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the minimum, maximum and step are in pixels.
		textView.setAutoSizeTextTypeUniformWithConfiguration(i, i2, i3, 0);
	}

	public static void setFontVariation(TextView textView, String str) {
		// Equal settings are cleared first so that the next set is not skipped as unchanged and
		// the view applies them again.
		if (Objects.equals(textView.getFontVariationSettings(), str)) {
			textView.setFontVariationSettings("");
		}
		textView.setFontVariationSettings(str);
	}

	public static Typeface createWeightedTypeface(Typeface typeface, String settings, int weightAdjustment) {
		TypefaceKey key = new TypefaceKey(typeface, settings, weightAdjustment);
		Typeface cached = (Typeface) cache.get(key);
		if (cached != null) {
			return cached;
		}
		Paint paint = sharedPaint;
		if (paint == null) {
			paint = new Paint();
			sharedPaint = paint;
		}
		// Shifts the "wght" axis by the adjustment, clamped to 1..1000; adds it from 400 when absent.
		if (weightAdjustment != 0) {
			FontVariationAxis[] axes;
			// Null or empty settings start from no axes, so the result holds only the appended
			// wght axis.
			if (TextUtils.isEmpty(settings)) {
				axes = new FontVariationAxis[0];
			} else {
				axes = FontVariationAxis.fromFontVariationSettings(settings);
			}
			if (axes != null) {
				boolean hasWeight = false;
				// Every wght axis present is replaced, not just the first.
				for (int index = 0; index < axes.length; index++) {
					FontVariationAxis axis = axes[index];
					if ("wght".equals(axis.getTag())) {
						// Example: wght 700 with adjustment 400 gives 1100, clamped to 1000; wght
						// 300 with adjustment -500 gives -200, clamped to 1.
						float weight = axis.getStyleValue() + weightAdjustment;
						axes[index] = new FontVariationAxis("wght", weight < 1.0F ? 1.0F : Math.min(weight, 1000.0F));
						hasWeight = true;
					}
				}
				if (!hasWeight) {
					FontVariationAxis[] extended = new FontVariationAxis[axes.length + 1];
					System.arraycopy(axes, 0, extended, 0, axes.length);
					// Example: with no wght axis, an adjustment of 200 appends wght 600.
					float weight = weightAdjustment + 400;
					extended[axes.length] = new FontVariationAxis("wght", weight < 1.0F ? 1.0F : Math.min(weight, 1000.0F));
					axes = extended;
				}
				settings = FontVariationAxis.toFontVariationSettings(axes);
			}
		}
		// Paint ignores settings equal to its current ones and keeps the old typeface. Clearing
		// them forces the new typeface to be rebuilt.
		if (Objects.equals(paint.getFontVariationSettings(), settings)) {
			paint.setFontVariationSettings(null);
		}
		paint.setTypeface(typeface);
		// A false return means the settings could not be applied. Then null is returned and
		// nothing is cached, so the same request is tried again next time.
		if (paint.setFontVariationSettings(settings)) {
			Typeface result = paint.getTypeface();
			// The cache key holds the original settings string, not the rewritten one.
			cache.put(key, result);
			return result;
		}
		return null;
	}
}
