/*
 * Menu item view whose expansion and expanded-only visibility callers can set.
 */
package unnamed;

public interface Expandable extends MenuItemView {
    void setExpanded(boolean expanded);
    void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded);
}
