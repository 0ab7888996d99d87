/*
 * A single Function1 implementation whose invoke does one of many unrelated jobs, chosen by the
 * kind byte given at construction. payload is the value captured when the instance is built, and
 * obj is the argument of each call. The cases range from type and descriptor filters and mappers,
 * through view seeking, continuation resumption and set insertion through a native call, to
 * counter increments. Any kind without its own case falls to default, which returns payload cast
 * to Element2. Each case casts payload and obj to the types it expects, so kind and payload must
 * be paired correctly by whoever builds the instance.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        // Case order does not matter; only the exact kind value selects a branch.
        switch (kind) {
            case 0: {
                ListSetContext context = (ListSetContext) payload;
                ArgumentRenderer rowVisitor = ArgumentRenderer.INSTANCE;
                ClientHandles handles = (ClientHandles) obj;
                TransportHandle selfParam = handles.primary;
                // When skipUnknown is set and the primary handle resolves, null is returned before
                // any child is built.
                if (context.skipUnknown && selfParam != null && AtomicHelper.isResolvable(selfParam)) {
                    return null;
                }
                if (selfParam != null) {
                    TypeArgs parent = rowVisitor.renderArgs(selfParam);
                    if (parent != null) {
                        Iterable paramNodes = AtomicHelper.flattenArgs(parent);
                        Iterable paramParams = AtomicHelper.collectParams(selfParam);
                        Iterator nodeIter = paramNodes.iterator();
                        Iterator paramIter = paramParams.iterator();
                        // The flattened type arguments of parent are paired with the parameters of
                        // selfParam one by one, and pairing stops when the shorter sequence ends:
                        // 3 arguments and 2 parameters give 2 children. The initial capacity is
                        // the smaller of the two capped size estimates.
                        ArrayList result = new ArrayList(Math.min(CollectionMath.sizeCapped(paramNodes, 10), CollectionMath.sizeCapped(paramParams, 10)));
                        while (nodeIter.hasNext() && paramIter.hasNext()) {
                            CallbackHandle pNode = (CallbackHandle) nodeIter.next();
                            TypeProjection mNode = (TypeProjection) paramIter.next();
                            Element2 vParam = AtomicHelper.resolveElement(rowVisitor, mNode);
                            MapHolder sParam = handles.secondary;
                            ClientHandles child;
                            // A projection that resolves to nothing still yields a child, with a
                            // null element and the parent's secondary map passed through
                            // unchanged.
                            if (vParam == null) {
                                child = new ClientHandles(null, sParam, pNode);
                            } else {
                                // For a resolved element, the secondary map is rebuilt from the
                                // connection's class info and the element's own annotations.
                                MapHolder childParam = ClassFactory.create((ClassFactory) ((ClassDescriptorHolder) ((SocketConnection) context.connectionHolder).connection).classInfo, sParam, vParam.getAnnotations());
                                child = new ClientHandles(vParam, childParam, pNode);
                            }
                            result.add(child);
                        }
                        return result;
                    }
                }
                // Reached when there is no primary handle or renderArgs finds no parent arguments.
                return null;
            }
            case 1: {
                TypeAliasDescriptorImpl tad = (TypeAliasDescriptorImpl) payload;
                Element2 type = (ReplacingType) obj;
                // Primitive nodes are rejected first. After that, the result is true only for a
                // type whose constructor's visibility value is a type variable declared outside
                // tad.
                if (CommonUtils2.isPrimitiveNode(type)) {
                    return false;
                }
                NavigationContext contextDesc = type.getConstructor().getVisibility();
                return (contextDesc instanceof TypeVariableDescriptor) && !ComposeParcelUtils.nullSafeEquals(((TypeVariableDescriptor) contextDesc).getContainingDeclaration(), tad);
            }
            case 2: {
                SeekBase smoothScroller = (SeekBase) obj;
                AbstractPackedLayout view = (AbstractPackedLayout) payload;
                // Seeks the one captured view with both offsets at 0.
                SeekBase.seekAdjusted(smoothScroller, view, 0, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                SeekBase smoothScroller = (SeekBase) obj;
                ArrayList viewChildren = (ArrayList) payload;
                // last is -1 for an empty list, so the loop is skipped entirely. Otherwise each
                // index from 0 to last is seeked exactly once.
                int last = viewChildren.size() - 1;
                if (last >= 0) {
                    int i = 0;
                    while (true) {
                        SeekBase.seekAdjusted(smoothScroller, (AbstractPackedLayout) viewChildren.get(i), 0, 0);
                        if (i == last) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BuiltInsHolder holder = (BuiltInsHolder) payload;
                DataRepository repository = (DataRepository) obj;
                // Resolves the array type of the holder's string type through the repository's
                // flow.
                return repository.getFlow().arrayTypeOf(holder.getStringType());
            }
            case 5: {
                SimpleFunctionDescriptor function = (SimpleFunctionDescriptor) payload;
                // True when the function's JVM signature is a key of jvmNamesBySignature.
                return DescriptorNames.jvmNamesBySignature.containsKey(JvmSignatures.computeJvmSignature(function));
            }
            case 6: {
                JavaMethodMember member = (JavaMethodMember) obj;
                ClassIndex index = (ClassIndex) payload;
                // Members rejected by the index filter are dropped at once. Members of
                // non-interface classes pass whenever the filter accepts them.
                if ((Boolean) index.filter.invoke(member)) {
                    if (member.getOwnerClass().clazz.isInterface()) {
                        String nameAsString = member.getKotlinName().asString();
                        boolean isObjectMethod;
                        // The hash switch only narrows the candidates. Each case confirms the name
                        // with equals, so a colliding name falls through to false and is kept.
                        switch (nameAsString.hashCode()) {
                            case -1776922004:
                                if (nameAsString.equals("toString")) {
                                    // Only the zero-parameter overload counts as the Object
                                    // method; an overload with parameters stays in.
                                    isObjectMethod = ((ArrayList) member.getParameters()).isEmpty();
                                    break;
                                }
                                isObjectMethod = false;
                                break;
                            case -1295482945:
                                if (nameAsString.equals("equals")) {
                                    ParameterImpl methodType = (ParameterImpl) CollectionHelpers.firstOrNull(member.getParameters());
                                    AnnotationContainer container = methodType != null ? methodType.container : null;
                                    if (container instanceof JavaClassifierTypeImpl) {
                                        JavaClassifierTypeImpl classifierType = (JavaClassifierTypeImpl) container;
                                        DualSource findByTypeRef = classifierType.classifier;
                                        QualifiedName packageInfo;
                                        // equals counts only when its first parameter's classifier
                                        // resolves to a package info named java.lang.Object. Any
                                        // other parameter type keeps the member.
                                        if ((findByTypeRef instanceof JavaClassWrapper) && (packageInfo = ((JavaClassWrapper) findByTypeRef).getPackageInfo()) != null && ComposeParcelUtils.nullSafeEquals(packageInfo.name.text, "java.lang.Object")) {
                                            isObjectMethod = true;
                                            break;
                                        }
                                    }
                                    isObjectMethod = false;
                                    break;
                                }
                                isObjectMethod = false;
                                break;
                            case 147696667:
                                if (nameAsString.equals("hashCode")) {
                                    isObjectMethod = ((ArrayList) member.getParameters()).isEmpty();
                                    break;
                                }
                                isObjectMethod = false;
                                break;
                            default:
                                isObjectMethod = false;
                                break;
                        }
                        // Interface members that redeclare an Object method are filtered out;
                        // every other interface member is kept.
                        return !isObjectMethod;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                PrimitiveKind kind = (PrimitiveKind) payload;
                DataRepository repository = (DataRepository) obj;
                // Same repository path as kind 4, but looks up a type by its primitive kind.
                return repository.getFlow().findByKind(kind);
            }
            case 8: {
                ChainableCollection descriptor = (ChainableCollection) obj;
                // A null descriptor is reported through NullChecks.fail and yields null, and
                // errorReporter is never visited.
                if (descriptor == null) {
                    NullChecks.fail("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                    return null;
                }
                ((OverrideCollector) payload).errorReporter.visit(descriptor);
                return Unit.INSTANCE;
            }
            case 9: {
                IntersectionType intersection = (IntersectionType) payload;
                ObjectCaster caster = (ObjectCaster) obj;
                IntersectionType source = intersection;
                boolean changed = false;
                // Every type is re-attributed with the caster. changed becomes true as soon as the
                // list has one element, so an empty list returns the member scope of the original
                // intersection.
                Iterable list = intersection.types;
                ArrayList transformed = new ArrayList(CollectionMath.sizeCapped(list, 10));
                for (Object type : list) {
                    transformed.add(((Element2) type).attribute(caster));
                    changed = true;
                }
                if (changed) {
                    Element2 alternativeType = null;
                    Element2 alternative = intersection.alternative;
                    if (alternative != null) {
                        alternativeType = alternative.attribute(caster);
                    }
                    transformed.isEmpty();
                    // The set drops duplicate results while keeping first-seen order: [A, B, A]
                    // becomes {A, B}.
                    LinkedHashSet set = new LinkedHashSet(transformed);
                    set.hashCode();
                    IntersectionType result = new IntersectionType(set);
                    // The alternative is transformed as well and stays null when the source has
                    // none.
                    result.alternative = alternativeType;
                    source = result;
                }
                return source.getMemberScope();
            }
            case 10: {
                ClassifierInfo ts = (ClassifierInfo) payload;
                // Matches the argument against the captured classifier with null-safe equality.
                return ComposeParcelUtils.nullSafeEquals((ClassifierInfo) obj, ts);
            }
            case 11: {
                EnumSpec spec = (EnumSpec) payload;
                // The boolean argument records whether the spec carries an initializer.
                return new EnumEntryInfo(spec.entryName, spec, spec.ordinal, spec.initializer != null, spec.flags);
            }
            case 12: {
                RealmSetImpl context = (RealmSetImpl) payload;
                TypeVariableImpl parameter = (TypeVariableImpl) obj;
                LinkedHashMap<TypeVariableImpl, Integer> map = (LinkedHashMap<TypeVariableImpl, Integer>) context.schemaName;
                DeclarationDescriptor descriptor = (DeclarationDescriptor) context.packageName;
                Integer num = map.get(parameter);
                // Parameters missing from the map produce null and no entry is built.
                if (num == null) {
                    return null;
                }
                int alternative = num.intValue();
                SocketConnection connection = (SocketConnection) context.objectType;
                ClassDescriptorHolder classProto = (ClassDescriptorHolder) connection.connection;
                Lazy lazyInfo = (Lazy) connection.lazyInfo;
                SocketConnection methodInfo = new SocketConnection(classProto, context, lazyInfo);
                // The entry index is offset by context.kind; for example kind 2 and map value 1
                // give 3.
                return new SubstitutedEntry(AnnotationScopes.withAnnotations(methodInfo, descriptor.getAnnotations()), parameter, context.kind + alternative, descriptor);
            }
            case 13: {
                Throwable error = (Throwable) obj;
                ((ResultHolder) payload).cancel(false);
                return Unit.INSTANCE;
            }
            case 14: {
                Continuation2 continuation = (Continuation2) payload;
                Object result = obj;
                // The continuation is resumed only while its state is not completed. Otherwise
                // the result is dropped.
                if (continuation.getState() instanceof kotlinx.coroutines.NotCompleted) {
                    continuation.resumeWith(result);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ChainableCollection descriptor = (ChainableCollection) obj;
                // True only when the descriptor's original is the very same object as payload; an
                // equal but distinct object does not match.
                return !(descriptor.getOriginal() != (DeclarationDescriptor) payload);
            }
            case 16: {
                java.util.Set set = (java.util.Set) payload;
                // Adding an element that is already present leaves the set unchanged, and Unit is
                // returned either way.
                set.add(obj);
                return Unit.INSTANCE;
            }
            case 17: {
                final realm_value_t realmValue = ((RealmValueHolder2) obj).value;
                final LongPointerWrapper pointerWrapper = (LongPointerWrapper) ((RealmSetImpl) payload).nativePointer;
                // The one-element arrays serve as out-parameters for the native insert. Only the
                // inserted flag is returned, and the index output is discarded.
                final long[] index_out = new long[1];
                final boolean[] inserted_out = new boolean[1];
                long pointer = pointerWrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int loaderStatus = RealmConstants.state;
                realmcJNI.realm_set_insert(pointer, realmValue.swigCPtr, realmValue, index_out, inserted_out);
                return inserted_out[0];
            }
            case 18: {
                JavaClassWrapper wrapper = (JavaClassWrapper) payload;
                Method method = (Method) obj;
                // Synthetic methods are always excluded. Methods of non-enum classes pass unless
                // synthetic.
                if (method.isSynthetic()) {
                    return false;
                }
                if (wrapper.clazz.isEnum()) {
                    // the compiler-generated values() and valueOf(String) of an enum are skipped
                    boolean isEnumAccessor = ComposeParcelUtils.nullSafeEquals(method.getName(), "values") ?
                            method.getParameterTypes().length == 0 : ComposeParcelUtils.nullSafeEquals(method.getName(), "valueOf") && Arrays.equals(method.getParameterTypes(), new Class[]{String.class});
                    if (isEnumAccessor) {
                        return false;
                    }
                }
                return true;
            }
            case 19: {
                IndexedParameter parameterRef = (IndexedParameter) payload;
                ChainableCollection descriptor = (ChainableCollection) obj;
                // The parameter is looked up by the captured parameter's index, so both must come
                // from declarations with matching parameter lists.
                IndexedParameter parameter = (IndexedParameter) descriptor.getValueParameters().get(parameterRef.getIndex());
                return parameter.getType();
            }
            case 20: {
                Throwable ex = (Throwable) obj;
                TimeoutPointerScope connection = (TimeoutPointerScope) payload;
                kotlinx.coroutines.CancellableContinuation continuation = connection.getContinuation();
                // A pending continuation is resumed with a failure wrapping ex. The field is then
                // cleared on every path, so a second failure finds nothing to resume.
                if (continuation != null) {
                    continuation.resumeWith(kotlin.ResultKt.createFailure(ex));
                }
                connection.setContinuation(null);
                return Unit.INSTANCE;
            }
            case 21: {
                ScopeHolder scopeHolder = (ScopeHolder) payload;
                BodyResult actual = (BodyResult) obj;
                return CoroutineBuilders.launch(actual, (RootTxnHolder) scopeHolder.query.rootTxn);
            }
            case 22: {
                KeysetRegistry2 registry = (KeysetRegistry2) payload;
                // Returns the value before the increment and leaves the counter one higher: 5 is
                // returned and 6 is stored, so each call yields a distinct number.
                return ((AtomicInteger) registry.counter).getAndIncrement();
            }
            default: {
                return (Element2) payload;
            }
        }
    }

    /**
     * kind must be one of the values handled in invoke, or the default case applies and payload
     * must be an Element2.
     */
    public SwitchFunction1(Object base, byte kind) {
        this.kind = kind;
        this.payload = base;
    }

    public final Object payload;
    public final byte kind;

}
