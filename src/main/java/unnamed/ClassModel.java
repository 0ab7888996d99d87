/*
 * Holds a mutable model of one class: flags, its name and super name, a parent node and many
 * member lists, all created empty in the constructor. The constructor also builds one Loggable
 * converter for each module that ModuleRegistry.getModules returns. The ArrayListSource getters
 * hand out the member lists themselves, so edits made through them change this model.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Supplies methods, fields and properties, in that order, as the three lists that ArrayListSource
 * asks for.
 */
public final class ClassModel implements ArrayListSource {
   public int flags;
   public String name;
   public String superName;
   public ClassifierNode parent;
   public final ArrayList annotations;
   public final ArrayList constructors;
   public final ArrayList fields;
   public final ArrayList methods;
   public final ArrayList properties;
   public final ArrayList enumEntries;
   public final ArrayList options;
   public final ArrayList nestedClasses;
   public final ArrayList interfaces;
   public final ArrayList typeParameters;
   public final ArrayList initializers;
   public final ArrayList imports;
   public final ArrayList externals;
   /**
    * LinkedHashMap keeps entries in insertion order.
    */
   public final LinkedHashMap cache;
   public final ArrayList converters;

   public ClassModel() {
      super();
      this.annotations = new ArrayList(0);
      this.constructors = new ArrayList(1);
      this.fields = new ArrayList();
      this.methods = new ArrayList();
      this.properties = new ArrayList(0);
      this.enumEntries = new ArrayList(1);
      this.options = new ArrayList(0);
      this.nestedClasses = new ArrayList(0);
      this.interfaces = new ArrayList(0);
      this.typeParameters = new ArrayList(0);
      this.initializers = new ArrayList(0);
      this.imports = new ArrayList(0);
      this.externals = new ArrayList(0);
      this.cache = new LinkedHashMap(0);
      // Reading the shared entry makes sure ModuleEntry is initialized before the module
      // registry is queried.
      ModuleEntry.INSTANCE.getClass();
      Iterable modules = ModuleRegistry.getModules();
      // The size only sets the initial capacity; the list still grows if more modules come through
      // the loop.
      ArrayList converters = new ArrayList(CollectionSizer.collectionSizeOrDefault(modules, 10));

      // One converter per registered module.
      for (ModuleEntry provider : (Iterable<ModuleEntry>) modules) {
         ((NoOpMarker) provider).getClass();
         converters.add(new Loggable());
      }

      this.converters = converters;
   }

   @Override
   public ArrayList getFirstList() {
      // Returns the field itself, not a copy, so callers that change the list change this model.
      return this.methods;
   }

   @Override
   public ArrayList getSecondList() {
      return this.fields;
   }

   @Override
   public ArrayList getThirdList() {
      return this.properties;
   }
}
