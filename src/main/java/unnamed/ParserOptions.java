/*
 * Mutable parser settings with defaults and a cloning copy. Charset and strategy are re-resolved
 * by name in the copy.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ParserOptions implements Cloneable
{
    public Charset charset;
    public int depth;
    public boolean lenient;
    public OutputStrategy strategy;

    public ParserOptions() {
        this.strategy = OutputStrategy.base;
        this.charset = CharsetDefaults.DEFAULT_CHARSET;
        this.lenient = true;
        this.depth = 1;
    }

    @Override
    public final ParserOptions clone() {
        ParserOptions copy;
        try {
            copy = (ParserOptions) super.clone();
        }
        catch (CloneNotSupportedException ex) {
            DispatchHelper.throwRuntime(ex);
            return null;
        }
        // Looked up again by name rather than shared, so the copy holds the same charset and
        // strategy as the source through a fresh lookup.
        copy.charset = Charset.forName(this.charset.name());
        copy.strategy = OutputStrategy.valueOf(this.strategy.name());
        return copy;
    }
}
