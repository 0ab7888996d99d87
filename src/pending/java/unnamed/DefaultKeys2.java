package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The colour saver's two steps (Keywords.importKeyword): save gives the ARGB int, or false for an
 * unspecified colour; restore reads them back.
 */
public final class DefaultKeys2 implements Function1, Function2 {
    public static final DefaultKeys2 INSTANCE = new DefaultKeys2();

    private DefaultKeys2() {
    }

    @Override
    public final Object invoke(Object entry, Object value) {
        return ValueConverter1.saveColor(((Color2) value).packed);
    }

    @Override
    public final Object invoke(Object saved) {
        if (Boolean.FALSE.equals(saved)) {
            return new Color2(Color2.UNSPECIFIED);
        }
        return new Color2(ColorFactory.fromInt(((Integer) saved).intValue()));
    }
}
