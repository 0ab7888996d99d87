// Stand-in for io.github.xilinjia.krdb.dynamic.DynamicMutableRealmObject (Realm Kotlin, renamed): the type of the
// objects that a dynamic mutable realm hands out. The project's classes implement it; it declares no members.
package io.github.xilinjia.krdb.dynamic;

public interface DynamicMutableRealmObject {
}
