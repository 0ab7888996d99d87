package unnamed;

public final class Timestamp2 {

    public transient long timestamp;
}
