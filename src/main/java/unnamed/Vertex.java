package unnamed;

/**
 * A point in three dimensions.
 */
public final class Vertex {
    public final float x;
    public final float y;
    public final float z;

    public Vertex(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
