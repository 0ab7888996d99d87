package unnamed;

public final class ByteCodeHolder implements Runnable2
{
    public final byte code;

    private void onEnter() {
    }

    @Override
    public final void onEvent() {
        final byte code = this.code;
    }

    private void onExit() {
    }

    public ByteCodeHolder(final byte code) {
        super();
        this.code = code;
    }
}
