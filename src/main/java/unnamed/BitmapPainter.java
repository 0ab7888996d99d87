/*
 * Draws a whole bitmap stretched to the draw scope's size. The constructor packs the bitmap's
 * width into the high 32 bits and its height into the low 32 bits of one long, and stores it in
 * both srcOffset and srcSize. drawContent passes that value, the rounded scope size, alpha and the
 * color filter to DrawScope.drawImage$default. applyAlpha and applyColorFilter only store values
 * that the next draw reads.
 */
package unnamed;

/**
 * Painter that draws the contents of a bitmap image, by default its whole area with full alpha.
 */
public final class BitmapPainter extends AnimationNode
{
	public final BitmapHolder image;
	public BlendModeColorFilter colorFilter;
	public float alpha;
	public final long srcOffset;
	public final long srcSize;
	public final boolean filterQuality;

	/**
	 * Creates a painter for the full size of the given image.
	 */
	public BitmapPainter(final BitmapHolder image)
	{
		super();
		// For a 640 x 480 bitmap this is (640L << 32) | 480; masking the height keeps a negative
		// int from sign-extending into the width half.
		final long srcOffset = (long) image.bitmap.getWidth() << 32 | image.bitmap.getHeight() & 0xFFFFFFFFL;
		this.image = image;
		this.srcOffset = srcOffset;
		this.filterQuality = true;
		if ((int) (srcOffset >> 32) >= 0)
		{
			final int i3 = (int) (srcOffset & 0xFFFFFFFFL);
			// Both halves must be non-negative and within the bitmap's dimensions, otherwise
			// failRequirement is called.
			if (i3 >= 0 && (int) (srcOffset >> 32) <= image.bitmap.getWidth() && i3 <= image.bitmap.getHeight())
			{
				this.srcSize = srcOffset;
				this.alpha = 1.0F;
				return;
			}
		}
		Preconditions.failRequirement("Failed requirement.");
		throw null;
	}

	@Override
	public final long getIntrinsicSize()
	{
		return BaseHost.normalizeLong(srcSize);
	}

	@Override
	public final boolean applyColorFilter(final BlendModeColorFilter colorFilter)
	{
		// Returns true after storing the filter; drawContent passes the stored filter to
		// drawImage.
		this.colorFilter = colorFilter;
		return true;
	}

	@Override
	public final boolean applyAlpha(final float alpha)
	{
		this.alpha = alpha;
		return true;
	}

	@Override
	public final void drawContent(final DrawScope scope)
	{
		// destination size: the scope's float size rounded to whole pixels, packed as width << 32 | height
		final long dstSize = (long) Math.round(Float.intBitsToFloat((int) (scope.getSize() >> 32))) << 32
				| Math.round(Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
		// A 100.4 x 50.6 scope gives dstSize (100L << 32) | 51, so the image is scaled to that
		// whole-pixel size.
		DrawScope.drawImage$default(
				scope,
				this.image,
				this.srcOffset,
				dstSize,
				this.alpha,
				this.colorFilter,
				this.filterQuality ? 1 : 0,
				328);
	}

	@Override
	public final boolean equals(final Object other)
	{
		if (this != other)
		{
			if (!(other instanceof BitmapPainter))
			{
				return false;
			} else
			{
				final BitmapPainter it = (BitmapPainter) other;
				// alpha and colorFilter are left out, so painters that differ only in them compare
				// equal.
				return ComposeParcelUtils.nullSafeEquals(this.image, it.image) && PackedPoint.equalsPacked(
						0L,
						0L)
						&& PackedSize2
						.sameValue(this.srcOffset, it.srcOffset) && this.filterQuality == it.filterQuality;
			}
		} else
		{
			return true;
		}
	}

	@Override
	public final int hashCode()
	{
		return Integer
				.hashCode(this.filterQuality ? 1 : 0)
				+ HashUtils.combineLong(HashUtils.combineLong(
				this.image.hashCode() * 31,
				31,
				0L),
				31,
				this.srcOffset);
	}

	@Override
	public final String toString()
	{
		final String offsetString;
		final String sizeString;
		final String qualityString;
		offsetString = PackedPoint.formatPacked(0L);
		sizeString = PackedSize2.formatAsDimensions(this.srcOffset);
		final int quality = this.filterQuality ? 1 : 0;
		// filterQuality maps to 1 or 0, so only "Low" or "None" can appear.
		qualityString = quality == 0 ? "None"
				: quality == 1 ? "Low" : quality == 2 ? "Medium" : quality == 3 ? "High" : "Unknown";
		return Strings.appendAll(
				(new StringBuilder(
						"BitmapPainter(image=")).append(this.image)
						.append(", srcOffset=")
						.append(offsetString)
						.append(", srcSize="),
				sizeString,
				", filterQuality=",
				qualityString,
				")");
	}
}
