package unnamed

/**
 * Keeps the view models of one owner by key. A model replaced under its key, and every model on
 * clear, is cleared so it releases what it holds.
 */
class ModelStore {
    private val models = LinkedHashMap<String, Any>()

    operator fun get(key: String): Any? = models[key]

    fun put(key: String, model: Any) {
        val previous = models.put(key, model)
        if (previous != null && previous !== model && previous is CloseableViewModel) {
            previous.clear2()
        }
    }

    fun keys(): Set<String> = HashSet(models.keys)

    fun clear() {
        for (model in models.values) {
            if (model is CloseableViewModel) {
                model.clear2()
            }
        }
        models.clear()
    }
}
