/*
 * Declares no members and takes all its behavior from CancellableFutureBase.
 */
package unnamed;

public final class EmptyExtension3 extends CancellableFutureBase {}
