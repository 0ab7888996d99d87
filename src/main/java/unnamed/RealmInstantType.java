/*
 * A comparable instant type that exposes the shared RealmInstant companion as Companion.
 */
package unnamed;

import io.github.xilinjia.krdb.types.RealmInstant$Companion;

public interface RealmInstantType extends Comparable<RealmInstantType> {
   RealmInstant$Companion Companion = RealmInstant$Companion.INSTANCE;
}
