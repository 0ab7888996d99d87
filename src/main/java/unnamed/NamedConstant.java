/*
 * Gives subclasses a fixed label that toString returns unchanged.
 */
package unnamed;

public abstract class NamedConstant extends ComposeHelpers2 {
	public final String label;

	public NamedConstant(String label) {
		this.label = label;
	}

	@Override
	public final String toString() {
		return this.label;
	}
}
