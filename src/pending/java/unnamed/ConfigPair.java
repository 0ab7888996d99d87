package unnamed;

public final class ConfigPair {
    public final InputSource first;
    public final GestureMapper second;

    public ConfigPair(InputSource inputSource, GestureMapper gestureMapper) {
        this.first = inputSource;
        this.second = gestureMapper;
    }
}
