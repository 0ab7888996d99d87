/*
 * A LockBasedStorageManager whose recursion handler returns StatusResult.fallThrough() instead of
 * throwing, ignoring both the key and the message.
 */
package unnamed;

public final class EmptyResultRecord extends LockBasedStorageManager {
	@Override
	public final StatusResult throwRecursion(Object obj, String str) {
		return StatusResult.fallThrough();
	}

	public EmptyResultRecord(String str, Lockable lockable) {
		super(str, lockable);
	}
}
