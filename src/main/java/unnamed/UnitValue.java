package unnamed;

/**
 * The value a UnitHolder builds once and hands out; it declares no members of its own.
 */
public final class UnitValue {
}
