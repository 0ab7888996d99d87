package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * The options of a pipeline stage (Firestore's InternalOptions): named ExpressionNode values,
 * sent with the stage. EMPTY is the stage without options.
 */
public final class TypeConfig {
    public static final TypeConfig EMPTY = new TypeConfig(Collections.EMPTY_MAP);

    public final Map options;

    public TypeConfig(Map options) {
        this.options = Collections.unmodifiableMap(options);
    }

    /** Hands each option, name then value, to action (in the map's order). */
    public final void forEach(Function2 action) {
        for (Object o : this.options.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            action.invoke(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof TypeConfig && this.options.equals(((TypeConfig) other).options));
    }

    @Override
    public final int hashCode() {
        return this.options.hashCode();
    }
}
