/*
 * Runs one of three computations, chosen by the kind byte, when invoked on its three stored
 * objects. Kind 0 parses a byte stream using the header from the scope's client options. Kind 1
 * finds the generic Java type of a reflected class for a given superclass or interface. Any other
 * kind returns a LazyValue built on the resolver's storage manager.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public final class DeferredComputation implements Function0 {
	public final byte kind;
	public final Object first;
	public final Object second;
	public final Object third;

	public DeferredComputation(Object identifier, Object value, Object filter, byte kind) {
		this.kind = kind;
		this.first = identifier;
		this.second = value;
		this.third = filter;
	}

	@Override
	public final Object invoke() {
		byte k = this.kind;
		Object t = this.third;
		Object s = this.second;
		Object f = this.first;
		switch (k) {
			case 0:
				return ((AbstractMessageParser) f).parseFrom((ByteArrayInputStream) s, ((ClientOptions) ((PackageMemberScope) t).components.options).header);
			case 1:
				ReflectedType reflectedType = (ReflectedType) f;
				Class superClass = (Class) s;
				ClassRef classRef = (ClassRef) t;
				Class jClass = reflectedType.jClass;
				Type genericType;
				// If the superclass matches, its generic form is used; otherwise the position in
				// getInterfaces selects the entry of getGenericInterfaces, since both arrays
				// follow declaration order.
				if (ComposeParcelUtils.nullSafeEquals(jClass.getSuperclass(), superClass)) {
					genericType = jClass.getGenericSuperclass();
					genericType.getClass();
				} else {
					Class[] interfaces = jClass.getInterfaces();
					interfaces.getClass();
					int index = ArrayLookup.indexOf(superClass, interfaces);
					// When the class neither extends nor implements the given type, throwCompose
					// reports both types.
					if (index < 0) {
						TypeSwitchHelper.throwCompose("No superclass of ", reflectedType, " in Java reflection for ", classRef);
						genericType = null;
					} else {
						genericType = jClass.getGenericInterfaces()[index];
						genericType.getClass();
					}
				}

				return genericType;
			default:
				MemberScopeResolver resolver = (MemberScopeResolver) f;
				JavaFieldElement field = (JavaFieldElement) s;
				LockBasedStorageManager storageManager = (LockBasedStorageManager) ((ClassDescriptorHolder) resolver.context.components).storage;
				// Returns a LazyValue built from the storage manager and a Callback7 that holds
				// the resolver, the field and the third object.
				Callback7 callback = new Callback7(resolver, field, (ValueHolder7) t);
				return new LazyValue(storageManager, callback);
		}
	}
}
