package unnamed;

/**
 * Common base of the menu wrappers (BaseWrapper, ForwardingWrapper2); none of its users call a
 * member of it, so it declares none.
 */
public abstract class WrapperBase {
}
