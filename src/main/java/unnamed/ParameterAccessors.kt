package unnamed

import java.lang.reflect.Method

/**
 * The reflective accessors for parameter names: Executable.getParameters and Parameter.getName,
 * both null where the runtime lacks them.
 */
class ParameterAccessors(
    @JvmField val parametersMethod: Method?,
    @JvmField val nameMethod: Method?,
)
