package unnamed;

import android.content.Context;

public final class ContextHolder2 { public final Context context;

    /**
     * Keeps the application context so this holder does not keep a shorter-lived context, such as
     * an Activity, alive. A null context throws NullPointerException.
     */
    public ContextHolder2(Context context) {
        this.context = context.getApplicationContext();}

    // Keeps the given context as it is instead of its application context.
    public ContextHolder2(Context context, boolean keepAsIs) {
        this.context = context;}
}
