package unnamed;

/**
 * The value a context receiver of a class's member stands for: an implicit receiver of the given
 * type inside owner, with the label it was declared under (null when it has none).
 */
public final class ReceiverValue {
    public final AbstractClassifier owner;
    public final Element2 type;
    public final Identifier labelName;

    public ReceiverValue(AbstractClassifier owner, Element2 type, Identifier labelName) {
        this.owner = owner;
        this.type = type;
        this.labelName = labelName;
    }

    public final Identifier getLabelName() {
        return this.labelName;
    }

    @Override
    public final String toString() {
        return this.type + ": Ctx { " + this.owner + " }";
    }
}
