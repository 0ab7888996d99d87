/*
 * Mutable drawing properties. Each setter compares the new value first and, only on a change,
 * writes it and ORs its own bit into dirtyFlags. reset restores the style fields to their initial
 * values through the same checks, then zeroes dirtyFlags. Density queries are forwarded to
 * delegate, which starts as a DensityScale of 1.0 and 1.0.
 */
package unnamed;

public final class StyleState implements Density {

  public Density delegate = new DensityScale(1.0f, 1.0f);
  /**
   * Bits: 1 scaleX, 2 scaleY, 4 alpha, 8 padding, 16 lineHeight, 32 letterSpacing, 64
   * pendingTimestamp, 128 timestamp, 256 stroke, 512 radius, 1024 margin, 2048 textSize, 4096
   * defaultTimestamp, 8192 touchMode, 16384 visible, 32768 flags, 262144 effect, 524288 count,
   * 1048576 interpolator. Example: changing scaleX and then alpha gives 1|4 = 5.
   */
  public int dirtyFlags;
  public BoundsSupplier boundsSupplier;

  public float scaleX = 1.0f;
  public float scaleY = 1.0f;
  public float alpha = 1.0f;
  public float pendingPadding;
  public float lineHeight;
  public float letterSpacing;
  public float pendingStrokeWidth;
  public float pendingRadius;
  public float pendingMargin;
  public float pendingTextSize = 8.0f;
  public long pendingTimestamp;
  /**
   * The chained assignment gives pendingTimestamp and timestamp the same starting default.
   */
  public long timestamp = pendingTimestamp = PackedDefaults.DEFAULT_VALUE;
  public long defaultTimestamp = OffsetValue.defaultOffset;
  public Dispatcher3 pendingTouchMode = OutlineShape.RECTANGLE;
  public LayerEffect effect;
  public Outsets pendingInterpolator = Outsets.ZERO;
  public long pendingDuration = 9205357640488583168L;
  public int pendingFlags = 0;
  public int pendingCount = 3;
  public boolean visible;
  public LayoutDirection layoutDirection = LayoutDirection.Ltr;

  public final void setPendingTimestamp(long value) {
    long current = pendingTimestamp;
    int colorMarker = Color2.ZERO;
    // Timestamps are compared with ColorComparator.areEqual rather than ==.
    if (!ColorComparator.areEqual(current, value)) {
      dirtyFlags = dirtyFlags | 64;
      pendingTimestamp = value;
    }
  }

  public final void setScaleY(float value) {
    // Plain float == comparison: NaN never equals itself, so setting NaN flags a change every
    // time, while 0.0 and -0.0 compare equal and a sign switch is not recorded.
    if (scaleY == value) {
      return;
    }
    dirtyFlags = dirtyFlags | 2;
    scaleY = value;
  }

  public final void setLetterSpacing(float value) {
    if (letterSpacing == value) {
      return;
    }
    dirtyFlags = dirtyFlags | 32;
    letterSpacing = value;
  }

  public final void setPendingTouchMode(Dispatcher3 value) {
    // nullSafeEquals lets both the old and the new value be null.
    if (!ComposeParcelUtils.nullSafeEquals(pendingTouchMode, value)) {
      dirtyFlags = dirtyFlags | 8192;
      pendingTouchMode = value;
    }
  }

  public final void setPendingVisible(boolean value) {
    if (visible != value) {
      dirtyFlags = dirtyFlags | 16384;
      visible = value;
    }
  }

  public final void setLineHeight(float value) {
    if (lineHeight == value) {
      return;
    }
    dirtyFlags = dirtyFlags | 16;
    lineHeight = value;
  }

  public final void reset() {
    setScaleX(1.0f);
    setScaleY(1.0f);
    setAlpha(1.0f);
    // Padding, stroke width, radius, margin, text size, effect, count, flags and interpolator have
    // no setter here, so reset repeats the compare-and-flag step inline.
    if (pendingPadding != 0.0f) {
      dirtyFlags = dirtyFlags | 8;
      pendingPadding = 0.0f;
    }
    setLineHeight(0.0f);
    setLetterSpacing(0.0f);
    long replace = PackedDefaults.DEFAULT_VALUE;
    setPendingTimestamp(replace);
    setTimestamp(replace);
    if (pendingStrokeWidth != 0.0f) {
      dirtyFlags = dirtyFlags | 256;
      pendingStrokeWidth = 0.0f;
    }
    if (pendingRadius != 0.0f) {
      dirtyFlags = dirtyFlags | 512;
      pendingRadius = 0.0f;
    }
    if (pendingMargin != 0.0f) {
      dirtyFlags = dirtyFlags | 1024;
      pendingMargin = 0.0f;
    }
    if (pendingTextSize != 8.0f) {
      dirtyFlags = dirtyFlags | 2048;
      pendingTextSize = 8.0f;
    }
    setDefaultTimestamp(OffsetValue.defaultOffset);
    setPendingTouchMode(OutlineShape.RECTANGLE);
    setPendingVisible(false);
    if (!ComposeParcelUtils.nullSafeEquals(effect, null)) {
      dirtyFlags = dirtyFlags | 262144;
      effect = null;
    }
    if (pendingCount != 3) {
      dirtyFlags = dirtyFlags | 524288;
      pendingCount = 3;
    }
    if (pendingFlags != 0) {
      dirtyFlags = dirtyFlags | 32768;
      pendingFlags = 0;
    }
    Outsets defaultMode = Outsets.ZERO;
    if (!ComposeParcelUtils.nullSafeEquals(pendingInterpolator, defaultMode)) {
      dirtyFlags = dirtyFlags | 1048576;
      pendingInterpolator = defaultMode;
    }
    // pendingDuration and boundsSupplier are restored without setting any flag.
    pendingDuration = 9205357640488583168L;
    boundsSupplier = null;
    // Clearing last discards the bits the steps above just set, so a reset never shows as a
    // change. For example, with scaleX at 2, setScaleX(1.0f) sets bit 1 and this line clears it
    // again.
    dirtyFlags = 0;
  }

  public final void setDefaultTimestamp(long value) {
    long current = defaultTimestamp;
    int offsetMarker = OffsetValue.MARKER;
    // Unlike the other timestamp setters, this one compares with plain ==.
    if (current == value) {
      return;
    }
    dirtyFlags = dirtyFlags | 4096;
    defaultTimestamp = value;
  }

  public final void setScaleX(float value) {
    if (scaleX == value) {
      return;
    }
    dirtyFlags = dirtyFlags | 1;
    scaleX = value;
  }

  @Override
  public final float getFontScale() {
    // Both density values come from delegate, so replacing delegate changes them.
    return delegate.getFontScale();
  }

  public final void setAlpha(float value) {
    if (alpha == value) {
      return;
    }
    dirtyFlags = dirtyFlags | 4;
    alpha = value;
  }

  public final void setTimestamp(long j) {
    long current = timestamp;
    int colorMarker = Color2.ZERO;
    if (!ColorComparator.areEqual(current, j)) {
      dirtyFlags |= 128;
      timestamp = j;
    }
  }

  @Override
  public final float getDensity() {
    return delegate.getDensity();
  }
}
