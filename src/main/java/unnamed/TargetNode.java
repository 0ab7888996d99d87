package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Gives the ripple alpha (a RippleAlpha) a state layer draws with; it is read again each time a
 * state-layer animation starts, so a theme change is picked up.
 */
public interface TargetNode extends Function0 {
}
