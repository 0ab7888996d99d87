package unnamed;

/**
 * Hit test and selection toggle for an ActionModeImpl.
 */
public interface SelectionHandler {

    boolean isHit(ActionModeImpl mode);

    void setSelected(ActionModeImpl mode, boolean selected);
}
