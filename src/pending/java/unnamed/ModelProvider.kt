package unnamed

import kotlin.reflect.KClass

/**
 * Hands out the view model kept in store under a key, creating it on first use. A served
 * androidx factory creates it with the creation extras; without one, its no-argument constructor
 * does.
 */
class ModelProvider(
    private val store: ModelStore,
    private val factory: Any?,
    private val extras: Any?,
) {
    fun get(modelClass: KClass<*>, key: String): Any {
        val existing = store[key]
        if (existing != null && modelClass.java.isInstance(existing)) {
            return existing
        }
        val model = create(modelClass.java)
        store.put(key, model)
        return model
    }

    @Suppress("UNCHECKED_CAST")
    private fun create(modelClass: Class<*>): Any {
        val factory = this.factory
        val extras = this.extras
        if (factory is androidx.lifecycle.ViewModelProvider.Factory) {
            val viewModelClass = modelClass as Class<androidx.lifecycle.ViewModel>
            return if (extras is androidx.lifecycle.viewmodel.CreationExtras) {
                factory.create(viewModelClass, extras)
            } else {
                factory.create(viewModelClass)
            }
        }
        return modelClass.getDeclaredConstructor().newInstance()
    }
}
