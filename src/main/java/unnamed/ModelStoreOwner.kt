package unnamed

/** Something that keeps a ModelStore, such as a fragment or an activity. */
interface ModelStoreOwner {
    fun getModelStore(): ModelStore
}
