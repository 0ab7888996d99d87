// Stand-in for androidx.appcompat.widget.AppCompatTextView (appcompat), on the platform TextView. The code's
// helpers (package unnamed) reach the platform's own text view methods through static forwarders (the library's
// synthetic access$N01 accessors), each named super plus the platform method it calls: auto-size, text
// classifier, first/last baseline and line height.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context) {
        this(context, null);
    }

    public AppCompatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The platform's own methods, for the forwarders below: a subclass may route its overrides into them.
    private int superMin() {
        return super.getAutoSizeMinTextSize();
    }

    private int superMax() {
        return super.getAutoSizeMaxTextSize();
    }

    private int[] superSizes() {
        return super.getAutoSizeTextAvailableSizes();
    }

    private int superStep() {
        return super.getAutoSizeStepGranularity();
    }

    private int superType() {
        return super.getAutoSizeTextType();
    }

    private void superSetClassifier(TextClassifier classifier) {
        super.setTextClassifier(classifier);
    }

    private TextClassifier superClassifier() {
        return super.getTextClassifier();
    }

    private void superFirstBaseline(int height) {
        super.setFirstBaselineToTopHeight(height);
    }

    private void superLastBaseline(int height) {
        super.setLastBaselineToBottomHeight(height);
    }

    private void superLineHeight(int unit, float lineHeight) {
        super.setLineHeight(unit, lineHeight);
    }

    private void superSetAutoSizeUniform(int min, int max, int step, int unit) {
        super.setAutoSizeTextTypeUniformWithConfiguration(min, max, step, unit);
    }

    private void superSetAutoSizePresets(int[] sizes, int unit) {
        super.setAutoSizeTextTypeUniformWithPresetSizes(sizes, unit);
    }

    private void superSetAutoSizeDefaults(int type) {
        super.setAutoSizeTextTypeWithDefaults(type);
    }

    /** setAutoSizeTextTypeUniformWithConfiguration on the platform view. */
    public static void superSetAutoSizeTextTypeUniformWithConfiguration(AppCompatTextView view, int min, int max, int step, int unit) {
        view.superSetAutoSizeUniform(min, max, step, unit);
    }

    /** setAutoSizeTextTypeUniformWithPresetSizes on the platform view. */
    public static void superSetAutoSizeTextTypeUniformWithPresetSizes(AppCompatTextView view, int[] sizes, int unit) {
        view.superSetAutoSizePresets(sizes, unit);
    }

    /** setAutoSizeTextTypeWithDefaults on the platform view. */
    public static void superSetAutoSizeTextTypeWithDefaults(AppCompatTextView view, int type) {
        view.superSetAutoSizeDefaults(type);
    }

    /** The platform view's auto-size minimum. */
    public static int superGetAutoSizeMinTextSize(AppCompatTextView view) {
        return view.superMin();
    }

    /** The platform view's auto-size maximum. */
    public static int superGetAutoSizeMaxTextSize(AppCompatTextView view) {
        return view.superMax();
    }

    /** The platform view's auto-size preset sizes. */
    public static int[] superGetAutoSizeTextAvailableSizes(AppCompatTextView view) {
        return view.superSizes();
    }

    /** The platform view's auto-size step. */
    public static int superGetAutoSizeStepGranularity(AppCompatTextView view) {
        return view.superStep();
    }

    /** The platform view's auto-size type. */
    public static int superGetAutoSizeTextType(AppCompatTextView view) {
        return view.superType();
    }

    /** setTextClassifier on the platform view. */
    public static void superSetTextClassifier(AppCompatTextView view, TextClassifier classifier) {
        view.superSetClassifier(classifier);
    }

    /** The platform view's text classifier. */
    public static TextClassifier superGetTextClassifier(AppCompatTextView view) {
        return view.superClassifier();
    }

    /** setFirstBaselineToTopHeight on the platform view. */
    public static void superSetFirstBaselineToTopHeight(AppCompatTextView view, int height) {
        view.superFirstBaseline(height);
    }

    /** setLastBaselineToBottomHeight on the platform view. */
    public static void superSetLastBaselineToBottomHeight(AppCompatTextView view, int height) {
        view.superLastBaseline(height);
    }

    /** setLineHeight(unit, size) on the platform view. */
    public static void superSetLineHeight(AppCompatTextView view, int unit, float lineHeight) {
        view.superLineHeight(unit, lineHeight);
    }
}
