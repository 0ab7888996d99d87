/*
 * Lazily builds a callable object for a property or function reference from its owning container,
 * its name and its descriptor string. kind picks one of four paths, and each path casts member to
 * a different reference type and passes its bound receiver to the result. Kinds 0 and 1 first
 * match name against the container's local-property signature pattern and, on a match, resolve by
 * the captured index. Otherwise, for a Java class without Kotlin Metadata, they try a static
 * field. File facade containers get a flag descriptor looked up at once. Any other container falls
 * back to a generic callable.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

public final class MemberAccessor implements Function0 {
    // Selects which kind of reference the member is resolved as.
    public final byte kind;
    /**
     * Signature string paired with name; both are passed on to the resolved callable.
     */
    public final String descriptor;
    public final PropertyReferenceImpl member;
    public final String name;
    public final DeclarationContainer resolver;

    public MemberAccessor(DeclarationContainer resolver, String name, String descriptor, PropertyReferenceImpl propertyReferenceImpl, byte b) {
        this.kind = b;
        this.resolver = resolver;
        this.name = name;
        this.descriptor = descriptor;
        this.member = propertyReferenceImpl;
    }

    @Override
    public final Object invoke() {
        CallableImpl resolveCallable;
        switch (this.kind) {
            case 0:
                NoArgPropertyReference reference0 = (NoArgPropertyReference) this.member;
                CookiePattern cookiePattern = DeclarationContainer.LOCAL_PROPERTY_SIGNATURE;
                String str = this.name;
                RegexMatch match = cookiePattern.matchWhole(str);
                DeclarationContainer declarationContainer = this.resolver;
                if (match != null) {
                    // Group 1 of the match is parsed as a decimal int. A value beyond int range
                    // would throw NumberFormatException.
                    int parseInt = Integer.parseInt(match.matcher.group(1));
                    resolveCallable = declarationContainer.resolveCallable(parseInt, str);
                } else {
                    String str2 = this.descriptor;
                    if (declarationContainer instanceof TypeResolver) {
                        TypeResolver typeResolver = (TypeResolver) declarationContainer;
                        Class cls = typeResolver.jClass;
                        // Only classes lacking the Kotlin Metadata annotation, which marks
                        // Kotlin-compiled classes, try the static-field route.
                        if (cls.getAnnotation(Metadata.class) == null) {
                            try {
                                // Any exception from the field lookup is caught. Only then is name
                                // compared with the enum entries getter signature, which yields a
                                // dedicated enum-entries callable.
                                Field declaredField = declarationContainer.findField(reference0.getName());
                                // A non-static field falls through to the facade check and the
                                // generic fallback below.
                                if (Modifier.isStatic(declaredField.getModifiers())) {
                                    return new FieldProperty(declarationContainer, declaredField, reference0.getBoundReceiver(), CallableStorage.EMPTY);
                                }
                            } catch (Exception e) {
                                if (str.equals("getEntries()Lkotlin/enums/EnumEntries;")) {
                                    return new EnumEntriesCallable(typeResolver);
                                }
                            }
                        }
                    }
                    if (declarationContainer instanceof FileFacadeClass) {
                        // Here the descriptor is passed first and the name second.
                        FlagDescriptor lookupFlags = declarationContainer.lookupFlags(str2, str);
                        return new LazyCallable(declarationContainer, str, reference0.getBoundReceiver(), lookupFlags, CallableStorage.EMPTY);
                    }
                    // Fallback for containers that are neither a matching Java class nor a file
                    // facade; it receives the descriptor before the name.
                    resolveCallable = new BaseCallbackTarget(declarationContainer, str2, str, reference0.getBoundReceiver());
                }
                return resolveCallable;
            case 1:
                ChangeSetProperty changeSetProperty = (ChangeSetProperty) this.member;
                CookiePattern cookiePattern2 = DeclarationContainer.LOCAL_PROPERTY_SIGNATURE;
                String str3 = this.name;
                RegexMatch match2 = cookiePattern2.matchWhole(str3);
                DeclarationContainer declarationContainer2 = this.resolver;
                if (match2 != null) {
                    int parseInt2 = Integer.parseInt(match2.matcher.group(1));
                    resolveCallable = declarationContainer2.resolveCallable(parseInt2, str3);
                } else {
                    String str4 = this.descriptor;
                    if ((declarationContainer2 instanceof TypeResolver) && ((TypeResolver) declarationContainer2).jClass.getAnnotation(Metadata.class) == null) {
                        // Unlike kind 0, a failure in the field lookup is not caught here and
                        // propagates to the caller.
                        Field declaredField2 = declarationContainer2.findField(changeSetProperty.getName());
                        if (Modifier.isStatic(declaredField2.getModifiers())) {
                            return new LazyFieldAccessor(declarationContainer2, declaredField2, changeSetProperty.getBoundReceiver(), CallableStorage.EMPTY);
                        }
                    }
                    if (declarationContainer2 instanceof FileFacadeClass) {
                        FlagDescriptor lookupFlags2 = declarationContainer2.lookupFlags(str4, str3);
                        return new LazyCallbackProperty(declarationContainer2, str3, changeSetProperty.getBoundReceiver(), lookupFlags2, CallableStorage.EMPTY);
                    }
                    // The mutable counterpart of the kind 0 fallback, built from the same
                    // descriptor, name and receiver.
                    resolveCallable = new LazyCallbackTarget(declarationContainer2, str4, str3, changeSetProperty.getBoundReceiver());
                }
                return resolveCallable;
            case 2:
                // Kinds 2 and 3 skip both the local-property pattern and the static-field check.
                PropertyReference2 reference2 = (PropertyReference2) this.member;
                DeclarationContainer declarationContainer3 = this.resolver;
                String str5 = this.name;
                String str6 = this.descriptor;
                if (declarationContainer3 instanceof FileFacadeClass) {
                    // This path passes name first and descriptor second, the reverse of the order
                    // kinds 0 and 1 use for lookupFlags.
                    FlagDescriptor lookupFlags3 = declarationContainer3.lookupFlags(str5, str6);
                    return new LazyFunction(declarationContainer3, str6, reference2.getBoundReceiver(), lookupFlags3, CallableStorage.EMPTY);
                }
                resolveCallable = new LazyCallableProperty2(declarationContainer3, str5, str6, reference2.getBoundReceiver());
                return resolveCallable;
            // Every kind above 2 takes this path and treats member as a mutable member property
            // reference.
            default:
                MutableMemberPropertyReference propertyReference3 = (MutableMemberPropertyReference) this.member;
                DeclarationContainer declarationContainer4 = this.resolver;
                String str7 = this.name;
                String str8 = this.descriptor;
                if (declarationContainer4 instanceof FileFacadeClass) {
                    FlagDescriptor lookupFlags4 = declarationContainer4.lookupFlags(str7, str8);
                    return new LazyCallableProperty(declarationContainer4, str8, propertyReference3.getBoundReceiver(), lookupFlags4, CallableStorage.EMPTY);
                }
                // The fallback receives name before descriptor, as in kind 2.
                resolveCallable = new MutablePropertyRef1(declarationContainer4, str7, str8, propertyReference3.getBoundReceiver());
                return resolveCallable;
        }
    }

    /**
     * Alternative constructor that takes the name before the container; it fills the same five
     * fields.
     */
    public MemberAccessor(String str, DeclarationContainer declarationContainer, PropertyReferenceImpl propertyReferenceImpl, String str2, byte b) {
        this.kind = b;
        this.name = str;
        this.resolver = declarationContainer;
        this.member = propertyReferenceImpl;
        this.descriptor = str2;
    }
}
