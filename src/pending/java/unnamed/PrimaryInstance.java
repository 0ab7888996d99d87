package unnamed;

public final class PrimaryInstance extends CoroutineLauncher {
    public PrimaryInstance(byte b) {
        super(b);
    }

    public static final PrimaryInstance INSTANCE = new PrimaryInstance((byte) 20);
}
