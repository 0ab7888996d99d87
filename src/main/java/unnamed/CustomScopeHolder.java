/*
 * Final subclass of ColorFactory that declares no members of its own.
 */
package unnamed;

public final class CustomScopeHolder extends ColorFactory {
}
