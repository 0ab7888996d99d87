/*
 * Type wrapper holding one type projection and a mutable constraints list, whose toString shows
 * only the projection.
 */
package unnamed;

import java.util.ArrayList;

public final class CapturedType implements TaggedType {
   public final TypeProjection projection;
   public ArrayList constraints;

   public CapturedType(TypeProjection projection) {
      this.projection = projection;
   }

   @Override
   public final String toString() {
      return "CapturedType(" + this.projection + ')';
   }
}
