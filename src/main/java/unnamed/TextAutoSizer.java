/*
 * Picks the largest text size that lets a TextView's text fit its content area, then applies it.
 * Configuration comes from setupAutoSize (min, max, step) or from presetSizes through
 * initPresetSizes, and computeSizes fills presetSizes with sorted candidates. autoSizeText
 * measures the free space and searches the candidates with findLargestFittingSize, which lays the
 * text out once per probe. setRawTextSize then applies the chosen size and asks for a relayout.
 * The static rectangle and reflection cache are shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.TypedValue;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class TextAutoSizer {
    /**
     * Scratch rectangle shared by all instances; autoSizeText only touches it inside a block
     * synchronized on the rectangle itself.
     */
    public static final RectF sharedRect = new RectF();
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap();
    public final TextView textView;
    public final TextLayoutHelper impl;
    public final Context context;
    /**
     * 0 means auto-sizing is off. setupAutoSize and initPresetSizes set it to 1, the only value
     * computeSizes accepts.
     */
    public int autoSizeState = 0;
    /**
     * autoSizeText only resizes once this is true. computeSizes sets it, and setRawTextSize clears
     * it after changing the paint size.
     */
    public boolean hasMeasured = false;
    public float stepGranularity = -1.0F;
    public float minTextSize = -1.0F;
    public float maxTextSize = -1.0F;
    /**
     * Candidate sizes in pixels, expected ascending: initPresetSizes takes the first and last as
     * min and max, and the search relies on this order.
     */
    public int[] presetSizes = new int[0];
    public boolean usePresetSizes = false;
    public TextPaint textPaint;

    public TextAutoSizer(TextView textView) {
        this.textView = textView;
        this.context = textView.getContext();
        // Picks the helper by API level; the choice only affects calls made through impl.
        if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new TextDirectionHelper();
        } else {
            this.impl = new TextLayoutHelper();
        }

    }

    /** A layout of the text as the view would lay it out at the paint's size, for measuring a probe. */
    public static StaticLayout createMeasuringLayout(CharSequence text, Layout.Alignment alignment, int availableWidth, int maxLines, TextView textView, TextPaint paint, TextLayoutHelper impl) {
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, availableWidth);
        // Copies the view's spacing, padding, break and hyphenation settings so the probe wraps
        // the way the view will; a maxLines of -1 means no limit.
        builder.setAlignment(alignment)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(maxLines == -1 ? Integer.MAX_VALUE : maxLines);
        impl.applyTextDirection(builder, textView);
        return builder.build();
    }

    public static Method findTextViewMethod(String methodName) {
        try {
            ConcurrentHashMap methodCache = TextAutoSizer.methodCache;
            // Cache hits skip reflection. Failed lookups are not cached, so a missing method is
            // searched for again on each call, and any failure yields null.
            Method method = (Method) methodCache.get(methodName);

            if (method == null) {
                method = TextView.class.getDeclaredMethod(methodName);
                if (method != null) {
                    method.setAccessible(true);
                    methodCache.put(methodName, method);
                }
            }

            return method;
        } catch (Exception e) {
            return null;
        }


    }

    // 去重并升序排列数组里的文字大小
    public static int[] removeDuplicateSizes(int[] sizes) {
        int size = sizes.length;
        if (size == 0) {
            return sizes;
        }
        // Sorts the caller's array in place; when nothing is dropped, that same sorted array is
        // returned.
        Arrays.sort(sizes);
        ArrayList tempList = new ArrayList();
        // 去除小于等于0的值
        for(int i = 0; i < size; ++i) {
            int value = sizes[i];
            // Binary search on tempList works because values arrive in ascending order. Example:
            // {20, 0, 12, 20} sorts to {0, 12, 20, 20} and yields {12, 20}.
            if (value > 0 && Collections.binarySearch(tempList, Integer.valueOf(value)) < 0) {
                tempList.add(Integer.valueOf(value));
            }
        }

        if (size != tempList.size()) {
            sizes = new int[tempList.size()];
            for(int i = 0; i < sizes.length; ++i) {
                sizes[i] = ((Integer) tempList.get(i)).intValue();
            }
        }

        return sizes;
    }



    public boolean initPresetSizes() {
        int presetSizeLength = this.presetSizes.length;
        boolean hasPresetSizes = presetSizeLength > 0;
        this.usePresetSizes = hasPresetSizes;
        if (hasPresetSizes) {
            this.autoSizeState = 1;

            // Relies on presetSizes being ascending, as removeDuplicateSizes leaves it.
            this.minTextSize = (float) this.presetSizes[0];
            this.maxTextSize = (float) this.presetSizes[presetSizeLength - 1];

            this.stepGranularity = -1.0F;
        }
        return hasPresetSizes;
    }

    public boolean isSupportedTextView() {
        return !(this.textView instanceof ContentView);
    }

    //设置大小范围和差值
    public void setupAutoSize(float minTextSize, float maxTextSize, float step) {
        // Example: min 12, max 12 and step 2 fail the second check, since the maximum must be
        // strictly larger than the minimum.
        if (minTextSize <= (float) 0) {
            throw new IllegalArgumentException("Minimum auto-size text size (" + minTextSize + "px) is less or equal to (0px)");
        } else if (maxTextSize <= minTextSize) {
            throw new IllegalArgumentException("Maximum auto-size text size (" + maxTextSize + "px) is less or equal to minimum auto-size text size (" + minTextSize + "px)");
        } else if (step <= (float) 0) {
            throw new IllegalArgumentException("The auto-size step granularity (" + step + "px) is less or equal to (0px)");
        } else {
            this.autoSizeState = 1;
            this.minTextSize = minTextSize;
            this.maxTextSize = maxTextSize;
            this.stepGranularity = step;
            // Clearing the preset flag makes computeSizes regenerate the candidates from this
            // range.
            this.usePresetSizes = false;
        }
    }

    public boolean isAutoSizeEnabled() {
        return this.isSupportedTextView() && this.autoSizeState != 0;
    }

    public void autoSizeText() {
        if (this.isAutoSizeEnabled()) {
            // The first call on an enabled sizer only sets hasMeasured and returns; sizing happens
            // on later calls, once the view has a measured size.
            if (this.hasMeasured) {
                if (this.textView.getMeasuredHeight() <= 0 || this.textView.getMeasuredWidth() <= 0) {
                    return;
                }

                int availableWidth;
                if (this.impl.isHorizontallyScrolling(this.textView)) {
                    // A horizontally scrolling view gets a width of 2^20 px, so its lines are not
                    // broken by width.
                    availableWidth = 1048576;
                } else {
                    availableWidth = this.textView.getMeasuredWidth() - this.textView.getTotalPaddingLeft() - this.textView.getTotalPaddingRight();
                }

                int availableHeight = this.textView.getHeight() - this.textView.getCompoundPaddingBottom() - this.textView.getCompoundPaddingTop();
                if (availableWidth <= 0 || availableHeight <= 0) {
                    return;
                }

                RectF sharedRect = TextAutoSizer.sharedRect;

                synchronized (sharedRect) {
                    sharedRect.setEmpty();
                    // Left and top stay 0 after setEmpty, so right and bottom serve as the
                    // available width and height.
                    sharedRect.right = (float) availableWidth;
                    sharedRect.bottom = (float) availableHeight;
                    float optimalTextSize = (float) this.findLargestFittingSize(sharedRect);
                    if (optimalTextSize != this.textView.getTextSize()) {
                        this.setRawTextSize(TypedValue.COMPLEX_UNIT_PX, optimalTextSize);
                    }
                }
            }
            this.hasMeasured = true;
        }
    }

    public void setRawTextSize(int unit, float size) {//设置真正的文字大小
        Context context = this.context;
        Resources resources;
        if (context == null) {
            resources = Resources.getSystem();
        } else {
            resources = context.getResources();
        }

        // Converts size to pixels; with COMPLEX_UNIT_PX, which autoSizeText passes, the value
        // comes back unchanged.
        float previousSize = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
        if (previousSize != this.textView.getPaint().getTextSize()) {
            this.textView.getPaint().setTextSize(previousSize);
            boolean isInLayout = this.textView.isInLayout();

            if (this.textView.getLayout() != null) {
                // Reset so that the next autoSizeText call only sets the flag again without
                // searching; the search runs on the call after that.
                this.hasMeasured = false;
                try {
                    // 实际上就是调用 TextView.nullLayouts()
                    Method method = findTextViewMethod("nullLayouts");
                    if (method != null) {
                        method.invoke(this.textView);
                    }
                } catch (Exception ignored) {

                }

                // Inside a layout pass it uses forceLayout, which only marks the view for the next
                // pass, instead of requestLayout.
                if (!isInLayout) {
                    this.textView.requestLayout();
                } else {
                    this.textView.forceLayout();
                }

                this.textView.invalidate();
            }
        }
    }


    public boolean computeSizes() {
        if (!this.isSupportedTextView() || this.autoSizeState != 1) {
            this.hasMeasured = false;
            return false;
        }
        // 按步长生成候选文字大小
        if (!this.usePresetSizes || this.presetSizes.length == 0) {
            // Example: min 12, max 20 and step 3 give floor(8 / 3) + 1 = 3 sizes: 12, 15, 18.
            // Rounding can collide, so min 10, max 11 and step 0.4 give 10, 10, 11 before
            // deduplication leaves {10, 11}. Preset lists are kept as given.
            int sizesNum = (int) Math.floor((this.maxTextSize - this.minTextSize) / this.stepGranularity) + 1;
            int[] newSizes = new int[sizesNum];
            for (int i = 0; i < sizesNum; ++i) {
                float sizeToTry = this.minTextSize + (float) i * this.stepGranularity;
                newSizes[i] = Math.round(sizeToTry);
            }

            this.presetSizes = removeDuplicateSizes(newSizes);
        }
        this.hasMeasured = true;
        return true;
    }

    // 二分查找能放下文字的最大字号
    public int findLargestFittingSize(RectF availableSpace) {
        int[] sizes = this.presetSizes;
        if (sizes.length == 0) {
            ThrowHelper.failState("No available text sizes to choose from.");
            return 0;
        }
        int lowIndex = 0;
        int highIndex = sizes.length - 1;
        int bestFitIndex = 0;
        lowIndex += 1;
        while (lowIndex <= highIndex) {
            int midIndex = (lowIndex + highIndex) / 2;
            int thisSize = this.presetSizes[midIndex];
            // The text is re-read and its transformation re-applied on every probe, so the
            // measurement uses what the view displays.
            CharSequence text = this.textView.getText();
            TransformationMethod method = this.textView.getTransformationMethod();
            if (method != null) {
                CharSequence transformedText = method.getTransformation(text, this.textView);
                if (transformedText != null) {
                    text = transformedText;
                }
            }

            int maxLines = this.textView.getMaxLines();
            TextPaint paint = this.textPaint;
            if (paint == null) {
                this.textPaint = new TextPaint();
            } else {
                paint.reset();
            }

            // Copies the view's paint so typeface and other settings match, then overrides only
            // the size being probed.
            this.textPaint.set(this.textView.getPaint());
            this.textPaint.setTextSize((float) thisSize);
            Object layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
            try {
                Method m = findTextViewMethod("getLayoutAlignment");
                // When the method is missing, m is null and invoke throws, which leaves
                // ALIGN_NORMAL in place.
                layoutAlignment = m.invoke(this.textView);
            } catch (Exception e) {

            }

            StaticLayout layout = createMeasuringLayout(text, (Layout.Alignment) layoutAlignment, Math.round(availableSpace.right), maxLines, this.textView, this.textPaint, this.impl);
            // A size fits when the lines stay within maxLines and the last line ends at the text's
            // end, so nothing is cut off, and the layout height is within the available height. A
            // maxLines of -1 skips the line test.
            boolean fits = maxLines == -1 || layout.getLineCount() <= maxLines && layout.getLineEnd(layout.getLineCount() - 1) == text.length();
            if (fits && layout.getHeight() <= availableSpace.bottom) {
                bestFitIndex = lowIndex;
                lowIndex = midIndex + 1;
            } else {
                highIndex = midIndex - 1;
                bestFitIndex = highIndex;
            }
        }

        return this.presetSizes[bestFitIndex];
    }


}
