package unnamed;

public interface Named {
	/**
	 * Every implementor shares this SharedDefaults2 singleton as its default.
	 */
	SharedDefaults2 DEFAULT = SharedDefaults2.INSTANCE;

	/**
	 * Returns the name of the object.
	 *
	 * @return the name of the object.
	 */
	String getName();
}
