/*
 * Float animation spec that can build a ThreeArgFactory from a size pair. mapFloat passes the long
 * from encode, together with the same three floats, back into evaluate.
 */
package unnamed;

public interface FloatConverter extends AnimationSpecFactory {
    float evaluate(long j, float f, float f2, float f3);

    long encode(float f, float f2, float f3);

    float inverseFloat(long j, float f, float f2, float f3);

    @Override // unnamed.AnimationSpecFactory
    default ThreeArgFactory createSpec(final SizePair sizePair) {
        return new SocketConnection(this);
    }

    default float mapFloat(float start, float f, float fraction) {
        return evaluate(encode(start, f, fraction), start, f, fraction);
    }
}
