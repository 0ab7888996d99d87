/*
 * Contract for a component that can be expanded, animated, locked, reset, queried for its items
 * and released.
 */
package unnamed;

import android.animation.AnimatorSet;

import java.util.List;

public interface ExpandableHost {

    void setExpanded(boolean expanded);

    AnimatorSet createToggleAnimator(boolean expanded);

    void reset();

    void setLocked(boolean locked);

    List getItems(boolean includeHeader);

    void release();

}
