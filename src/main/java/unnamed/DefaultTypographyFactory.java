package unnamed;

import kotlin.jvm.functions.Function0;

/** The typography in force where no theme provides one: the default type scale. */
public final class DefaultTypographyFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new Typography();
    }
}
