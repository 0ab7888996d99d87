package unnamed;

import java.util.ArrayList;

/**
 * An enum entry decoded from class metadata: its name and the annotations on it.
 */
public final class ClassifierNodeHolder {
    public final String name;
    public final ArrayList annotations = new ArrayList(0);

    public ClassifierNodeHolder(String name) {
        name.getClass();
        this.name = name;
    }

    public final ArrayList getAnnotations() {
        return this.annotations;
    }
}
