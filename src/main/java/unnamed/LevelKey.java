/*
 * Value key made of an integer level and a LevelScope. createResult and createSpec each return a
 * new TweenCurve built from these two values and ignore the SizePair.
 */
package unnamed;

public final class LevelKey
implements FiniteSpec {
    public final int level;
    public final LevelScope scope;

    public LevelKey(int n, LevelScope scope) {
        this.level = n;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object it) {
        if (it instanceof LevelKey) {
            LevelKey other = (LevelKey) it;
            if (other.level == this.level && ComposeParcelUtils.nullSafeEquals(other.scope, this.scope)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final TimedTrackSource createResult(SizePair sizePair) {
        return new TweenCurve(this.level, this.scope);
    }

    @Override
    public final TimedTrackSource createSpec(SizePair sizePair) {
        return new TweenCurve(this.level, this.scope);
    }

    @Override
    public final int hashCode() {
        // With level 2 and a scope hash of 5, this gives (2 * 31 + 5) * 31 = 2077. Unlike equals,
        // this needs a non-null scope.
        return (this.level * 31 + this.scope.hashCode()) * 31 + 0;
    }
}
