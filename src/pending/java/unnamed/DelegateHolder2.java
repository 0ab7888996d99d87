package unnamed;

import java.io.Serializable;

/**
 * Serializable box. Its delegate field is mutable and null until set.
 */
public final class DelegateHolder2 implements Serializable {
	public Delegate delegate;
}
