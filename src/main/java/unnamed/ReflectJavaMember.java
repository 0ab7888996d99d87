/*
 * Describes a callable backed by a java.lang.reflect.Member, together with its container and an
 * optional bound receiver. Modality, visibility and package-private status are derived from the
 * member's modifier bits. Annotations come from the member returned by getCaller.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.List;

public abstract class ReflectJavaMember extends CallableImpl {
  public final Member member;
  public final Object boundReceiver;
  public final DeclarationContainer container;

  public ReflectJavaMember(DeclarationContainer container, Member member, Object boundReceiver, CallableStorage descriptor) {
    super(descriptor);
    // container and descriptor must be non-null; member and boundReceiver are stored without
    // checks.
    container.getClass();
    descriptor.getClass();
    this.container = container;
    this.member = member;
    this.boundReceiver = boundReceiver;
  }

  /**
   * A stored modality takes priority. Otherwise a final member, or an enum's values() or
   * valueOf(String), is FINAL. An abstract member is ABSTRACT, and anything else
   * is OPEN.
   */
  public Modality getModality() {
    Modality result;
    if (this.storage.modality == null) {
      Member declared = this.member;
      if (!Modifier.isFinal(declared.getModifiers()) && !ExceptionUtils.isEnumValuesOrValueOf(declared)) {
        // Among non-final members, abstract ones give ABSTRACT. For example, an interface method
        // without a body gives ABSTRACT, while a plain instance method gives OPEN.
        result = Modifier.isAbstract(declared.getModifiers()) ? Modality.ABSTRACT : Modality.OPEN;
      } else {
        result = Modality.FINAL;
      }
    } else {
      result = this.storage.modality;
    }

    return result;
  }

  public final Object boundReceiver() {
    return this.boundReceiver;
  }

  public List getAnnotations() {
    Member callableMember = this.getCaller().getMember();
    // Reads from getCaller, not this.member. A member that is not an AnnotatedElement
    // gives the empty list.
    AnnotatedElement element = callableMember instanceof AnnotatedElement ? (AnnotatedElement) callableMember : null;
    if (element == null) {
      return EmptyList.INSTANCE;
    }
    Annotation[] annotations = element.getAnnotations();
    return DeserializerUtil.convertAnnotations(ArrayUtils.asList(annotations));
  }

  @Override
  public final Visibility getVisibility() {
    int modifiers = this.member.getModifiers();
    Visibility result;
    // Only public and private map to a value. Protected and package-private members both return
    // null, so callers must handle null.
    if (Modifier.isPublic(modifiers)) {
      result = Visibility.PUBLIC;
    } else if (Modifier.isPrivate(modifiers)) {
      result = Visibility.PRIVATE;
    } else {
      result = null;
    }

    return result;
  }

  public final boolean isSuspend() {
    return false;
  }

  /** A Java member has no context parameters. */
  public final List getContextReceivers() {
    return EmptyList.INSTANCE;
  }

  public final boolean isPackagePrivate() {
    int modifiers = this.member.getModifiers();
    boolean packagePrivate;
    // True only when none of public, protected or private is set. For example, a member whose only
    // modifier is static gives true.
    if (!Modifier.isPublic(modifiers) && !Modifier.isProtected(modifiers) && !Modifier.isPrivate(modifiers)) {
      packagePrivate = true;
    } else {
      packagePrivate = false;
    }

    return packagePrivate;
  }

  public final DeclarationContainer container() {
    return this.container;
  }
}
