/*
 * Represents one Java reflection Field as a read-only property of a declaration container,
 * optionally bound to a receiver. Annotations, parameters, return type and the caller handle are
 * each built on first use by a TypeSupplier, and get, invoke and getCaller all go through that
 * handle. Name and signature come from the Java field itself, so equals and hashCode depend on the
 * container, the field and, for equals only, the bound receiver.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.lang.reflect.Field;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Member;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public class FieldProperty extends ReflectJavaMember implements ProviderFunction, ReflectedField {

  public final Lazy annotationsLazy;
  public final Lazy parametersLazy;
  public final Lazy returnTypeLazy;
  public final Lazy callerLazy;

  public FieldProperty(DeclarationContainer declarationContainer, Field field, Object boundReceiver, CallableStorage callableStorage) {
    // checkNotNull throws for null arguments before the superclass sees them.
    super((DeclarationContainer) Preconditions5.checkNotNull(declarationContainer), field, boundReceiver, (CallableStorage) Preconditions5.checkNotNull(callableStorage));
    // PUBLICATION mode lets several threads compute a value at once and keeps the first one
    // published; each supplier gets a distinct selector byte from 0 to 3.
    this.annotationsLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new TypeSupplier(this, (byte) 0));
    this.parametersLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new TypeSupplier(this, (byte) 1));
    this.returnTypeLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new TypeSupplier(this, (byte) 2));
    this.callerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new TypeSupplier(this, (byte) 3));
  }

  @Override
  public final Field getField() {
    return getJavaField();
  }

  @Override
  public final Modality getModality() {
    return Modality.FINAL;
  }

  @Override
  public final boolean equals(Object obj) {
    ReflectedField other = DeserializerUtil.asReflectedField(obj);
    return other != null
        && ComposeParcelUtils.nullSafeEquals(this.container, other.container())
        && getName().equals(other.getName())
        && getSignature().equals(other.getSignature())
        && ComposeParcelUtils.nullSafeEquals(this.boundReceiver, other.boundReceiver());
  }

  @Override
  public final InvocableMember getDefaultCaller() {
    // Forces the caller handle to be built, and fails on null, before returning null.
    toHandle().getClass();
    return null;
  }

  @Override
  public final GenericDeclaration findJavaDeclaration() {
    return DeclarationLookup.findDeclaration(this.container, getSignature());
  }

  @Override
  public final List getAnnotations() {
    return (List) this.annotationsLazy.getValue();
  }

  @Override
  public final Object get() {
    return toHandle().call();
  }

  @Override
  public final String getName() {
    String name = getJavaField().getName();
    // getClass() here only throws if the name is null.
    name.getClass();
    return name;
  }

  @Override
  public final List getParameters() {
    return (List) this.parametersLazy.getValue();
  }

  @Override
  public final ListHolder2 getReturnType() {
    return (ListHolder2) this.returnTypeLazy.getValue();
  }

  @Override
  public final String getSignature() {
    return BooleanBytes.signatureOf(getJavaField());
  }

  @Override
  public final List getTypeParameters() {
    return EmptyList.INSTANCE;
  }

  @Override
  public final int hashCode() {
    // The bound receiver is left out, which is consistent with equals: for container hash 1, name
    // hash 2 and signature hash 3 the result is (1*31+2)*31+3 = 1026.
    return (((this.container.hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
  }

  @Override
  public final CallerHandle toHandle() {
    return (CallerHandle) this.callerLazy.getValue();
  }

  @Override
  public final Object invoke() {
    return get();
  }

  public final Field getJavaField() {
    Member member = this.member;
    // The member is null-checked and then cast, so a member that is not a Field throws
    // ClassCastException.
    member.getClass();
    return (Field) member;
  }

  @Override
  public final InvocableMember getCaller() {
    return toHandle().getDispatchReceiver();
  }

  @Override
  public TypeLike copyWith(DeclarationContainer declarationContainer, CallableStorage callableStorage) {
    declarationContainer.getClass();
    callableStorage.getClass();
    // Builds a copy with the new container and storage that keeps the same field and bound
    // receiver.
    return new FieldProperty(declarationContainer, getJavaField(), this.boundReceiver, callableStorage);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    ContentRenderer.renderAnnotations(sb, this);
    // An instance that also implements SettingsProvider renders as "var"; otherwise it renders as
    // "val", followed by modifiers, the name, ": " and the rendered return type.
    sb.append(this instanceof SettingsProvider ? "var " : "val ");
    ContentRenderer.renderModifiers(sb, this);
    ContentRenderer.renderName(getName(), sb);
    sb.append(": ");
    sb.append(ContentRenderer.renderType(getReturnType(), false));
    return sb.toString();
  }
}
