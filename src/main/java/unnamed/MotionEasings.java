/*
 * Shared static cubic easing curves and a spring spec, built once when the class loads and then
 * reused.
 */
package unnamed;

public abstract class MotionEasings {
	public static final CubicEasing emphasizedEasing;
	public static final CubicEasing emphasizedAccelerate;
	public static final DispatchingCallback springSpec;
	
	static {
		emphasizedEasing = new CubicEasing(0.4f, 0f, 0.2f, 1f);
		// Constructed but not stored.
		new CubicEasing(0f, 0f, 0.2f, 1f);
		emphasizedAccelerate = new CubicEasing(0.4f, 0f, 1f, 1f);
		
		// The spring spec is a DispatchingCallback built with mode byte 6.
		springSpec = new DispatchingCallback((byte) 0x6);
	}
}
