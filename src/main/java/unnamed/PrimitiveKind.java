/*
 * Lists eight primitive kinds by type name. Each constant derives a simple name and an
 * "Array"-suffixed name, and lazily builds a non-nullable type and a nullable type through a
 * factory tagged 0 or 1. NUMERIC_TYPES holds every kind except BOOLEAN.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public enum PrimitiveKind {
   BOOLEAN("Boolean"),
   CHAR("Char"),
   BYTE("Byte"),
   SHORT("Short"),
   INT("Int"),
   FLOAT("Float"),
   LONG("Long"),
   DOUBLE("Double");

   public final Lazy nonNullableType;
   public final Lazy nullableType;
   public final Identifier arrayName;
   public final Identifier simpleName;
   static public final Set NUMERIC_TYPES;


   PrimitiveKind(String typeName) {
      this.simpleName = Identifier.of(typeName);
      // For example, INT gets simpleName Int and arrayName IntArray.
      this.arrayName = Identifier.of(typeName.concat("Array"));
      PrimitiveKindFactory factory = new PrimitiveKindFactory(this, (byte) 0);
      // PUBLICATION mode lets several threads run the factory at the same time, but only the first
      // result is kept and seen by all.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      this.nonNullableType = LazyKt.lazy(mode, factory);
      this.nullableType = LazyKt.lazy(mode, new PrimitiveKindFactory(this, (byte) 1));
   }

   static {
      NUMERIC_TYPES = ArrayUtils.asSet(new PrimitiveKind[]{CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE});
   }
}
