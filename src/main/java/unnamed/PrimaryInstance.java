package unnamed;

public final class PrimaryInstance extends ModeBoundBase {
    public PrimaryInstance(byte b) {
        super(b);
    }

    public static final PrimaryInstance INSTANCE = new PrimaryInstance((byte) 20);
}
