package unnamed

import kotlin.reflect.KMutableProperty1

/**
 * What a stored model class's companion tells the schema: its class and name, its properties by
 * name (each a pair of the element class and the property accessor), its primary-key accessor
 * (null when it has none), whether its objects are embedded, and how to build its schema and a
 * new unmanaged instance.
 */
interface ClassMetadata {
    val klass: ClassifierInfo
    val className: String
    val propertyMap: Map<String, Any>
    val helper: KMutableProperty1<*, *>?
    val objectType: KeyStorageMode
    fun buildClassMetadata(): RealmClassImpl
    fun createInstance(): Any
}
