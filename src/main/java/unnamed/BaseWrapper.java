/*
 * Final subclass of WrapperBase that declares no members of its own.
 */
package unnamed;

public final class BaseWrapper extends WrapperBase {
}
