package unnamed;

/**
 * The unwrapped-type base under the name ReplacingType extends; every type member is Element2's.
 */
public abstract class NodeHolder extends Element2 {
}
