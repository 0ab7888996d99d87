/*
 * Receives a MultiRoleHolder through its single accept method.
 */
package unnamed;

public interface Callback3 {
	void accept(MultiRoleHolder descriptor);
}
