package unnamed;

import java.util.ArrayList;

/**
 * An expression of a contract effect read from Kotlin metadata (kind 19, as AppPaths.convertTypeTree
 * builds it): the expressions joined to it by "and" and those joined by "or", each itself an
 * EffectExpression.
 */
public final class EffectExpression {
    public final byte kind;
    public final ArrayList andArguments = new ArrayList(0);
    public final ArrayList orArguments = new ArrayList(0);

    public EffectExpression(byte kind) {
        this.kind = kind;
    }
}
