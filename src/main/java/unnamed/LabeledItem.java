package unnamed;

/**
 * Item that exposes a label.
 */
public interface LabeledItem extends ProtoDefaults {

    /**
     * @return the label.
     */
    String getLabel();
}
