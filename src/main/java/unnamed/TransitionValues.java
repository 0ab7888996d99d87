package unnamed;

import android.view.View;

import java.util.ArrayList;

/** The values captured for one view, with the transitions that captured them. */
public final class TransitionValues {
    public final View view;
    public final ArrayList targetedTransitions = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }
}
