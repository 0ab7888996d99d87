package unnamed;

/** The log tag of the snackbar's bottom bar. */
public final class BottomBarLogger {
    public final String tag;

    public BottomBarLogger(String tag) {
        this.tag = tag;
    }
}
