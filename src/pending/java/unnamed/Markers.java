package unnamed;

public abstract class Markers {

    /**
     * Created once when the class loads and shared by every user.
     */
    public static final ValueHolder12 marker = new ValueHolder12((byte) 0x1B);

}
