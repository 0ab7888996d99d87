/*
 * Fixed snapshot of a PropertyInfo's fields, paired with a Kotlin property reference.
 */
package unnamed;

import kotlin.reflect.KProperty1;

public final class SessionSnapshot {
   public final String name;
   public final String source;
   public final String token;
   public final long createdAt;
   public final boolean active;
   public final boolean enabled;
   public final boolean verified;
   public final RealmCollectionType provider;
   public final PropertyType2 listener;
   public final KProperty1 session;

   public SessionSnapshot(PropertyInfo info, KProperty1 session) {
      // A null info throws NullPointerException before any field is read; session is not checked.
      info.getClass();
      this.session = session;
      this.name = info.name;
      // The field names here differ from their sources: token holds publicName, createdAt holds
      // key, source holds linkTarget and active holds isLinkingObjects.
      this.token = info.publicName;
      this.createdAt = info.key;
      this.provider = info.collectionType;
      this.listener = info.type;
      this.enabled = info.isNullable;
      this.verified = info.isPrimaryKey;
      this.source = info.linkTarget;
      this.active = info.isLinkingObjects;
   }
}
