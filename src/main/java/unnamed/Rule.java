/*
 * Abstract rule over Item2 values that can copy itself and hold sub-rules.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Rule {
    public ArrayList subRules;

    public abstract Rule copy();

    public abstract boolean evaluate(Item2 item);

    public abstract boolean matches(Item2 item);
}
