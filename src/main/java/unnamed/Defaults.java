package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Shared default values. first and second are the drag-start and drag-stop handlers that do
 * nothing; a draggable node compares its handlers with them to skip launching a handler at all.
 * An instance is a static composition local: instance tells whether the content is drawn in
 * inspection mode (false unless provided), where menus show their end state without animating.
 */
public final class Defaults extends ProvidableCompositionLocal {
    /** (scope, start position, continuation): returns at once. */
    public static final Function3 first = (scope, startPosition, continuation) -> Unit.INSTANCE;
    /** (scope, velocity, continuation): returns at once. */
    public static final Function3 second = (scope, velocity, continuation) -> Unit.INSTANCE;

    /** Version of the event store's database schema (read through ConfigSupplier kind 0). */
    public static final int intValue = DatabaseSchema.VERSION;

    /** Inspection mode flag; false unless a provider sets it. */
    public static final Defaults instance = new Defaults(() -> Boolean.FALSE);

    private Defaults(Function0 defaultFactory) {
        super(defaultFactory);
    }

    /** As a static local: the provided value is kept as given, with no state or policy. */
    @Override
    public ProvidedValue defaultProvidedValue$androidx_compose_runtime_runtime(Object value) {
        return new ProvidedValue(this, value, value == null, null, null, null, false);
    }
}
