package unnamed;

/**
 * An item a flow collector hands on unchanged (FlowCollectorLambda); it declares no members of its
 * own.
 */
public final class CollectedItem {
}
