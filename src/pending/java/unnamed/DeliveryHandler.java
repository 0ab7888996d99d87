package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DeliveryHandler implements Function3 {
    public final int key;

    public DeliveryHandler(int i) {
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        p03 composer = (p03) obj2;
        int i = ((Integer) obj3).intValue();
        scope.getClass();
        // Content is built only when composer.c accepts the flags derived from i. Otherwise
        // composer.f() is called instead.
        if (composer.c(i & 1, (i & 17) != 16)) {
            ContentBuilder.create(on2.public_(this.key, composer), null, ((PageRequest) composer.class_(CompositionLocalReader.KEY)).defaults, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
