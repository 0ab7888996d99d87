/*
 * Implements Handler while declaring no members of its own.
 */
package unnamed;

public final class EmptyHandler implements Handler
{
}
