package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Base of the call adapter factories: each answers for the return types it handles and returns
 * null for the rest.
 */
public abstract class CallAdapterFactoryBase {

    public abstract TypeBinding2 get(Type returnType, Annotation[] annotations);
}
