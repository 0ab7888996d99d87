/*
 * Zero constant whose class initializer passes an empty tag to ValuePolicies.workerTag.
 */
package unnamed;

public abstract class EmptyTagDefaults {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
		ValuePolicies.workerTag("");
	}
}
