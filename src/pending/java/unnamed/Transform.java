package unnamed;

import kotlin.jvm.functions.Function1;

public interface Transform
        extends
        Accessor,
        Function1 {
}
