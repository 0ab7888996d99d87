package unnamed;

public interface FloatValueKey extends CoroutineContextElementType {
    @Override
    default CoroutineContextKey getKey() {
        return CommonCallbacks.FLOAT_VALUE_KEY;
    }

    float getFloatValue();
}
