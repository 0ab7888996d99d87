package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * Hands out the view model kept in a store under a key, creating it on first use. The store is the
 * project's ModelStore or the served androidx ViewModelStore of a fragment or activity. A served
 * androidx factory creates the model with the creation extras; without one, its no-argument
 * constructor does.
 */
class ModelProvider private constructor(
    private val store: ModelStore?,
    private val viewModelStore: ViewModelStore?,
    private val factory: Any?,
    private val extras: Any?,
) {
    constructor(store: ModelStore, factory: Any?, extras: Any?) : this(store, null, factory, extras)

    constructor(store: ViewModelStore, factory: Any?, extras: Any?) : this(null, store, factory, extras)

    fun get(modelClass: KClass<*>, key: String): Any {
        val existing = if (store != null) store[key] else viewModelStore!!.get(key)
        if (existing != null && modelClass.java.isInstance(existing)) {
            return existing
        }
        val model = create(modelClass.java)
        if (store != null) {
            store.put(key, model)
        } else {
            // A served store keeps only androidx view models.
            viewModelStore!!.put(key, model as ViewModel)
        }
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
