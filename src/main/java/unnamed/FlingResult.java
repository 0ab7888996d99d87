package unnamed;

/** One fling worked out from its start velocity: the distance it covers and how long it runs. */
public final class FlingResult {
    public final float velocity;
    public final float distance;
    public final long durationMillis;

    public FlingResult(float velocity, float distance, long durationMillis) {
        this.velocity = velocity;
        this.distance = distance;
        this.durationMillis = durationMillis;
    }

    @Override
    public String toString() {
        return "FlingResult(velocity=" + this.velocity + ", distance=" + this.distance + ", durationMillis=" + this.durationMillis + ")";
    }
}
