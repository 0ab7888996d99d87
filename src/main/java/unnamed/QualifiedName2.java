/*
 * A name with an optional parent. Its text form joins the parent's text and the name with a dot,
 * so QualifiedName2 "b" under QualifiedName2 "a" prints a.b. A null parent prints just the name.
 */
package unnamed;

public final class QualifiedName2 implements Named {
   public final String name;
   public final Named parent;

   public QualifiedName2(String name, Named parent) {
      this.name = name;
      this.parent = parent;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final String toString() {
      Named parent = this.parent;
      String name = this.name;
      return parent != null ? parent + "." + name : name;
   }
}
