/*
 * Extends BuiltInsHolder so that one lazily held customizer serves as both the access checker and
 * the class finder. The additional class names add a CloneableClassProvider to the inherited ones.
 */
package unnamed;

public final class JvmBuiltInsContainer extends BuiltInsHolder {
   public static final ClassifierType[] delegatedProperties = new ClassifierType[]{new PropertyReference2(JvmBuiltInsContainer.class, "customizer", "getCustomizer()Lorg/jetbrains/kotlin/builtins/jvm/JvmBuiltInsCustomizer;", 0)};
   public BuiltInsSettings settings;
   public final LazyValue customizerLazy;

   public JvmBuiltInsContainer(LockBasedStorageManager storageManager) {
      super(storageManager);
      // The computation is wrapped, together with the storage manager, in a LazyValue.
      // getCustomizer reads that LazyValue through invokeSupplier with the property reference.
      DeferredComputation2 computation = new DeferredComputation2(this, storageManager, (byte) 2);
      this.customizerLazy = new LazyValue(storageManager, computation);
   }

   public final BuiltInsCustomizer getCustomizer() {
      ClassifierType property = delegatedProperties[0];
      return (BuiltInsCustomizer)LayoutDrawUtils.invokeSupplier(this.customizerLazy, property);
   }

   @Override
   public final AccessChecker getAccessChecker() {
      return this.getCustomizer();
   }

   @Override
   public final ElementFinder getClassFinder() {
      return this.getCustomizer();
   }

   @Override
   public final Iterable getAdditionalClassNames() {
      Iterable classNames = super.getAdditionalClassNames();
      Object properties = CloneableClassProvider.properties;
      ValueFactory valueFactory = this.getValueFactory();
      // getClass() throws NullPointerException if the value factory is null, before the provider
      // is built.
      valueFactory.getClass();
      return CollectionUtils.concat(classNames, new CloneableClassProvider(this.storageManager, valueFactory));
   }
}
