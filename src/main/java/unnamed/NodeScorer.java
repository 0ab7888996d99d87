package unnamed;

/**
 * The flexible upper bound of a decoded type: the upper bound type and the id of its flexibility
 * (null when the metadata records none).
 */
public final class NodeScorer {
    public ClassifierNode type;
    public String typeFlexibilityId;

    public NodeScorer(ClassifierNode type, String typeFlexibilityId) {
        type.getClass();
        this.type = type;
        this.typeFlexibilityId = typeFlexibilityId;
    }
}
