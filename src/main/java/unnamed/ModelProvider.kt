package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * Hands out the view model kept in a store under a key, creating it on first use. The store is the
 * project's ModelStore or the served androidx ViewModelStore of a fragment or activity. A served
 * androidx factory creates an androidx model with the creation extras and the key under
 * VIEW_MODEL_KEY, as the served ViewModelProvider hands them; otherwise the no-argument constructor
 * does. A served store keeps one of the project's own models (CloseableViewModel) in an androidx
 * model that clears it when the store is cleared.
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
        val kept = if (store != null) store[key] else viewModelStore!!.get(key)
        val existing = if (kept is KeptModel) kept.model else kept
        if (existing != null && modelClass.java.isInstance(existing)) {
            // As the served ViewModelProvider does: a kept model meets the new owner's saved state.
            if (factory is androidx.lifecycle.ViewModelProvider.OnRequeryFactory && existing is ViewModel) {
                factory.onRequery(existing)
            }
            return existing
        }
        val model = create(modelClass.java, key)
        if (store != null) {
            store.put(key, model)
        } else {
            // A served store keeps only androidx view models.
            viewModelStore!!.put(key, model as? ViewModel ?: KeptModel(model))
        }
        return model
    }

    private class KeptModel(val model: Any) : ViewModel() {
        override fun onCleared() {
            (model as? CloseableViewModel)?.clear2()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun create(modelClass: Class<*>, key: String): Any {
        val factory = this.factory
        val extras = this.extras
        if (factory is androidx.lifecycle.ViewModelProvider.Factory && ViewModel::class.java.isAssignableFrom(modelClass)) {
            val viewModelClass = modelClass as Class<androidx.lifecycle.ViewModel>
            val keyed = androidx.lifecycle.viewmodel.MutableCreationExtras(
                extras as? androidx.lifecycle.viewmodel.CreationExtras
                    ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
            )
            keyed[androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY] = key
            return factory.create(viewModelClass, keyed)
        }
        return modelClass.getDeclaredConstructor().newInstance()
    }
}
