/*
 * Combines child filters with operator 1 (and) or 2 (or) into one filter. matches checks children
 * in list order and stops at the first one that decides the result. describe renders either a flat
 * concatenation or an "and(...)" or "or(...)" form. getLeaves collects every child's leaves on
 * first use and caches them. The children list is copied at construction and never changed
 * afterwards, which keeps the leaf cache valid.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CompoundFilter extends Filter {
   public ArrayList cachedLeaves;
   public final ArrayList children;
   public final int operator;

   public CompoundFilter(int operator, List children) {
      this.children = new ArrayList(children);
      this.operator = operator;
   }

   @Override
   public final boolean matches(Document document) {
      // With no children, and yields true and or yields false; otherwise and stops at the first
      // child that does not match, and or at the first child that does.
      if (this.isAnd()) {
         Iterator iterator = this.children.iterator();

         do {
            if (!iterator.hasNext()) {
               return true;
            }
         } while(((Filter)iterator.next()).matches(document));

         return false;
      } else {
         Iterator iterator = this.children.iterator();

         do {
            if (!iterator.hasNext()) {
               return false;
            }
         } while(!((Filter)iterator.next()).matches(document));

         return true;
      }
   }

   public final int getOperator() {
      return this.operator;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null && other instanceof CompoundFilter) {
         CompoundFilter filter = (CompoundFilter)other;
         // Child order counts, so and(a,b) and and(b,a) are unequal; the leaf cache plays no part.
         if (this.operator == filter.operator && this.children.equals(filter.children)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final String describe() {
      StringBuilder builder = new StringBuilder();
      // The flat form joins child descriptions with no separator. Otherwise children are joined
      // with commas inside the operator name, and any operator other than 1 or 2 throws a
      // NullPointerException.
      if (this.isFlat()) {
         Iterator iterator = this.children.iterator();

         while(iterator.hasNext()) {
            builder.append(((Filter)iterator.next()).describe());
         }

         return builder.toString();
      } else {
         int operator = this.operator;
         String name;
         if (operator != 1) {
            if (operator == 2) {
               name = "or";
            } else {
               throw null;
            }
         } else {
            name = "and";
         }

         name = name.concat("(");
         builder.append(name);
         builder.append(TextUtils.join(",", this.children));
         builder.append(")");
         return builder.toString();
      }
   }

   public final boolean isAnd() {
      boolean and;
      if (this.operator == 1) {
         and = true;
      } else {
         and = false;
      }

      return and;
   }

   @Override
   public final int hashCode() {
      return this.children.hashCode() + ((HashUtils.hashInt(this.operator) + 1147) * 31);
   }

   @Override
   public final List getChildren() {
      return Collections.unmodifiableList(this.children);
   }

   public final boolean isFlat() {
      Iterator iterator = this.children.iterator();

      do {
         if (!iterator.hasNext()) {
            // Flat means an and filter with no compound children; any nested CompoundFilter, or an
            // or filter, makes it not flat.
            return this.isAnd();
         }
      } while(!(((Filter)iterator.next()) instanceof CompoundFilter));

      return false;
   }

   @Override
   public final String toString() {
      return this.describe();
   }

   @Override
   public final List getLeaves() {
      ArrayList leaves = this.cachedLeaves;
      if (leaves != null) {
         return Collections.unmodifiableList(leaves);
      } else {
         this.cachedLeaves = new ArrayList();
         Iterator iterator = this.children.iterator();

         while(iterator.hasNext()) {
            Filter child = (Filter)iterator.next();
            this.cachedLeaves.addAll(child.getLeaves());
         }

         return Collections.unmodifiableList(this.cachedLeaves);
      }
   }
}
