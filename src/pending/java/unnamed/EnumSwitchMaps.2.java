package unnamed;

/**
 * Abstract with no members, so it holds no state and cannot be instantiated.
 */
public abstract class EnumSwitchMaps {
}
