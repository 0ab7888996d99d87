/*
 * Immutable record tying a service class to an implementation class and their ResourceDecoder2
 * binder.
 */
package unnamed;

public final class TypeBinding {
  public final Class serviceClass;
  public final Class implClass;
  public final ResourceDecoder2 binder;

  public TypeBinding(Class serviceClass, Class implClass, ResourceDecoder2 binder) {
    this.serviceClass = serviceClass;
    this.implClass = implClass;
    this.binder = binder;
  }
}
