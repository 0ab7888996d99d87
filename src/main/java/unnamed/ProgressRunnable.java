package unnamed;

/**
 * A delayed step of a ProgressIndicator: kind 0 hides it, kind 1 shows it.
 */
public final class ProgressRunnable implements Runnable {
    public final ProgressIndicator indicator;
    public final byte kind;

    public ProgressRunnable(ProgressIndicator indicator, byte kind) {
        this.indicator = indicator;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                indicator.hideNow();
                return;
            default:
                indicator.showNow();
                return;
        }
    }
}
