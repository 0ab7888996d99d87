package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;
import com.ralbemex.ralbemex.R;

/**
 * Theme checks a Material component runs before it reads its style (those of the served
 * ThemeEnforcement): a style may ask for a Material theme and for a valid text appearance, and
 * every component needs an AppCompat theme. A failed check throws IllegalArgumentException.
 */
public final class ThemeChecks {
    public static void checkCompatibleTheme(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(set, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        boolean enforceMaterialTheme = a.getBoolean(R.styleable.ThemeEnforcement_enforceMaterialTheme, false);
        a.recycle();
        if (enforceMaterialTheme) {
            ThemeEnforcement.checkMaterialTheme(context);
        }
        ThemeEnforcement.checkAppCompatTheme(context);
    }

    /**
     * Only when the style sets enforceTextAppearance: without indexes its android:textAppearance
     * must be set, else each indexed attribute of attrs must name a resource.
     */
    public static void checkTextAppearance(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int[] textAppearanceIndexes) {
        TypedArray a = context.obtainStyledAttributes(set, R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
        boolean enforce = a.getBoolean(R.styleable.ThemeEnforcement_enforceTextAppearance, false);
        boolean valid = a.getResourceId(R.styleable.ThemeEnforcement_android_textAppearance, -1) != -1;
        a.recycle();
        if (!enforce) {
            return;
        }
        if (textAppearanceIndexes.length > 0) {
            TypedArray styled = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
            valid = true;
            for (int index : textAppearanceIndexes) {
                valid &= styled.getResourceId(index, -1) != -1;
            }
            styled.recycle();
        }
        if (!valid) {
            throw new IllegalArgumentException("This component requires a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
        }
    }
}
