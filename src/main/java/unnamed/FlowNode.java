package unnamed;

/**
 * A modifier node that gives its layout node parent data: modifyParentData takes the data built so
 * far (null at first) and returns the data with this node's part in it. Its implementers name that
 * one operation as their role does (fillTarget, visit, apply, transform, createNode); each of these
 * hands on to the next, so modifyParentData reaches the one a node overrides. A node that
 * overrides none adds nothing and returns the data unchanged.
 */
public interface FlowNode {

    default Object modifyParentData(Object parentData) {
        return fillTarget(parentData);
    }

    default Object fillTarget(Object parentData) {
        return visit(parentData);
    }

    default Object visit(Object parentData) {
        return apply(parentData);
    }

    default Object apply(Object parentData) {
        return transform(parentData);
    }

    default Object transform(Object parentData) {
        return createNode(parentData);
    }

    default Object createNode(Object parentData) {
        return parentData;
    }
}
