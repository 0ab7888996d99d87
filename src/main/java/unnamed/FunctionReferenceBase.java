package unnamed;

public abstract class FunctionReferenceBase extends PropertyReferenceImpl implements SettingsProvider {
   /**
    * Passes every argument to PropertyReferenceImpl unchanged.
    */
   public FunctionReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   /**
    * The setter of the reflected property, which is itself mutable.
    */
   public CombinedListener2 getSettings() {
      return ((SettingsProvider) getReflected()).getSettings();
   }
}
