/*
 * Defines, once at class load, a fixed scale of shapes that use the same radius on all four
 * corners, from 4 up to 48, plus one zero fixed corner size. Each shape is exposed through a
 * static getter, and every getter returns the same instance created here.
 */
package unnamed;

public abstract class SpacingTokens
{
	public static final CornerShape extraSmallSize;
	public static final CornerShape smallMediumSize;
	public static final CornerShape smallLargeSize;
	public static final CornerShape smallSize;
	public static final CornerShape mediumLargeSize;
	public static final CornerShape mediumSize;
	public static final CornerShape largeSize;
	public static final CornerShape tinySize;
	public static final FixedCornerSize zeroSize;

	static {
		// Each value sets all four corners of one shape; note that tiny, at 8, is larger than
		// extraSmall, at 4.
		largeSize = RoundedCornerShapes.allCorners(48.0f);
		mediumLargeSize = RoundedCornerShapes.allCorners(28.0f);
		mediumSize = RoundedCornerShapes.allCorners(32.0f);
		extraSmallSize = RoundedCornerShapes.allCorners(4.0f);
		smallMediumSize = RoundedCornerShapes.allCorners(16.0f);
		smallLargeSize = RoundedCornerShapes.allCorners(20.0f);
		smallSize = RoundedCornerShapes.allCorners(12.0f);
		tinySize = RoundedCornerShapes.allCorners(8.0f);
		// Only the zero corner size is kept.
		new FixedCornerSize(48.0f);
		new FixedCornerSize(28.0f);
		new FixedCornerSize(32.0f);
		new FixedCornerSize(4.0f);
		new FixedCornerSize(16.0f);
		new FixedCornerSize(20.0f);
		new FixedCornerSize(12.0f);
		zeroSize = new FixedCornerSize(0.0f);
		new FixedCornerSize(8.0f);
	}

	/**
	 * The getters only read the fields; calling any of them first triggers the static block above.
	 */
	public static CornerShape getTinySize() { return SpacingTokens.tinySize; }
	public static CornerShape getExtraSmallSize() { return SpacingTokens.extraSmallSize; }
	public static FixedCornerSize getZeroSize() { return SpacingTokens.zeroSize; }
	public static CornerShape getSmallMediumSize() { return SpacingTokens.smallMediumSize; }
	public static CornerShape getLargeSize() { return SpacingTokens.largeSize; }
	public static CornerShape getSmallLargeSize() { return SpacingTokens.smallLargeSize; }
	public static CornerShape getMediumLargeSize() { return SpacingTokens.mediumLargeSize; }
	public static CornerShape getSmallSize() { return SpacingTokens.smallSize; }
	public static CornerShape getMediumSize() { return SpacingTokens.mediumSize; }
}
