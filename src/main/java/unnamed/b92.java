package unnamed;

import java.util.List;

/** Kotlin's empty list (EmptyList), the value of emptyList(). */
public abstract class b92 {
    public static final List switch_ = kotlin.collections.CollectionsKt.emptyList();
}
