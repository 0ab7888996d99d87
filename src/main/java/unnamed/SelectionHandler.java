package unnamed;

/**
 * Hit test and selection toggle for a MenuBuilder.
 */
public interface SelectionHandler {

    boolean isHit(MenuBuilder mode);

    void setSelected(MenuBuilder mode, boolean selected);
}
