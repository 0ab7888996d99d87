/*
 * Property reference to the flags of a FlagDescriptor. It reads and writes that object's position
 * field as an int through a shared singleton.
 */
package unnamed;

public final class FlagsProperty10 extends PropertyReference3 {

	public static final FlagsProperty10 FLAGS = new FlagsProperty10(FlagDescriptor.class, "flags",
			"getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

	@Override
	public final Object get(Object obj) {
		// The int comes back boxed; set accepts any Number and truncates it with intValue.
		return ((FlagDescriptor) obj).position;
	}

	@Override
	public final void set(Object obj, Object value) {
		((FlagDescriptor) obj).position = ((Number) value).intValue();
	}

	public FlagsProperty10(Class clazz, String name, String signature, int flags) {
		super(clazz, name, signature, flags);
	}
}
