/*
 * Declares a single callback that receives a raw-typed Set.
 */
package unnamed;

import java.util.Set;

public interface SetListener
{
	void accept(Set set);
}
