/*
 * Combines several unrelated one-argument callbacks in one Function1, with the kind byte choosing
 * the branch. The two captured objects are cast differently in each branch, so a kind must be
 * paired with the object types its branch expects. The branches handle a stopped worker, a
 * conflict report, lookups of members, nested classes and enum entries by name, a key-event busy
 * check, and closing input connections. The remaining ones are an indexed qualifier lookup and a
 * check of whether an annotation applies to types. Most branches return Unit or a looked-up value,
 * while kind 0 returns a Boolean.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import androidx.work.impl.WorkerStoppedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher2
implements Function1 {
    /**
     * Selects the branch in invoke; capturedA and capturedB mean different things for each kind.
     */
    public final byte kind;
    public final Object capturedA;
    public final Object capturedB;

    public LambdaDispatcher2(Object object, Object object2, byte by2) {
        this.kind = by2;
        this.capturedA = object;
        this.capturedB = object2;
    }

    @Override
    public final Object invoke(Object object) {
        byte by2 = this.kind;
        switch (by2) {
            // Any kind outside 0 to 7 lands here with a Throwable. A WorkerStoppedException's
            // reason is stored only while runAttemptCount still holds -256, so a reason already
            // recorded is kept. The captured future is cancelled whether or not the throwable was
            // a stop.
            default: {
                Throwable throwable = (Throwable)object;
                if (throwable instanceof WorkerStoppedException) {
                    BaseWorker baseWorker = (BaseWorker)this.capturedA;
                    int reason = ((WorkerStoppedException)throwable).reason;
                    baseWorker.runAttemptCount.compareAndSet(-256, reason);
                }
                ((ExecutableFuture)this.capturedB).cancel(false);
                return Unit.INSTANCE;
            }
            case 7: {
                ErrorInfo errorInfo = (ErrorInfo)object;
                Features features = (Features)this.capturedA;
                ErrorInfo errorInfo2 = (ErrorInfo)this.capturedB;
                errorInfo.getClass();
                // The captured ErrorInfo goes first and the incoming one second, so the order of
                // arguments to onConflict matters.
                features.onConflict(errorInfo2, errorInfo);
                return Unit.INSTANCE;
            }
            case 6: {
                DeclarationDescriptor namedElement = (DeclarationDescriptor)this.capturedA;
                EnumSource enumSource = (EnumSource)this.capturedB;
                Identifier identifier = (Identifier)object;
                identifier.getClass();
                // A name equal to the captured element's own name yields just that element. Any
                // other name yields the member and static member matches for it together.
                return ComposeParcelUtils.nullSafeEquals(namedElement.getName(), identifier)
                        ? BoundsUtils.singletonOf(namedElement)
                        : CollectionUtils.plus(enumSource.findMembers(identifier), enumSource.findStaticMembers(identifier));
            }
            case 5: {
                EnumSource enumSource = (EnumSource)this.capturedA;
                SocketConnection ownerDescriptor = (SocketConnection)this.capturedB;
                Identifier identifier = (Identifier)object;
                identifier.getClass();
                LazyValue lazyValue = enumSource.nestedClassNames;
                AbstractClassifier owner = enumSource.owner;
                AbstractClassifier abstractClassifier = null;
                // Nested class names are checked first, then generated names, then attributes.
                // Only the first set that contains the name is used, and the result stays null
                // when none does.
                if (((Set)lazyValue.invoke()).contains(identifier)) {
                    JavaClassFinder itemList = (JavaClassFinder)((ClassDescriptorHolder)ownerDescriptor.components).finder;
                    ClassRef filePath = Descriptors.findOwnerPath(owner);
                    filePath.getClass();
                    // The class path is the owner's path extended by the requested name, which is
                    // then handed to the finder together with the outer class name.
                    ClassRef filePath2 = filePath.withDeclaration(identifier);
                    JavaClassWrapper className = enumSource.outerClassName;
                    JavaClassWrapper found = itemList.findClass(new ClassFileRequest(filePath2, className, 2));
                    // A class the finder cannot locate leaves the result null rather than failing.
                    if (found != null) {
                        abstractClassifier = new ResolvedClass(ownerDescriptor, owner, found, null);
                    }
                } else if (((Set)enumSource.generatedClassNames.invoke()).contains(identifier)) {
                    TriggerNameList triggerNameList = BoundsUtils.newList();
                    DefaultExtension triggerSource = (DefaultExtension)(Extension)((ClassDescriptorHolder)ownerDescriptor.components).extension;
                    owner.getClass();
                    ownerDescriptor.getClass();
                    List classMember = BoundsUtils.snapshot(triggerNameList);
                    // An empty snapshot gives null and a single entry is returned directly. Two or
                    // more entries go to failWithValue with a message about duplicate generated
                    // names.
                    int count = classMember.size();
                    if (count != 0) {
                        if (count == 1) {
                            abstractClassifier = (AbstractClassifier)CollectionUtils.single(classMember);
                        } else {
                            ErrorMessages.failWithValue(classMember, "Multiple classes with same name are generated: ");
                        }
                    }
                } else {
                    ReflectFieldWrapper attribute = (ReflectFieldWrapper)((Map)enumSource.attributesByName.invoke()).get(identifier);
                    if (attribute != null) {
                        LockBasedStorageManager classRef = (LockBasedStorageManager)((ClassDescriptorHolder)ownerDescriptor.components).storage;
                        EnumReflectionSupplier pool = new EnumReflectionSupplier(enumSource, (byte)2);
                        // The value is held in a LazyValue on the storage manager, so the
                        // EnumReflectionSupplier is not consulted while the descriptor is created.
                        LazyValue lazyValue2 = new LazyValue(classRef, pool);
                        abstractClassifier = EnumEntryClassDescriptor.create(classRef, enumSource.owner, identifier, lazyValue2, AnnotationResolver.forAttribute(ownerDescriptor, attribute), SourceElements.sourceOf(attribute));
                    }
                }
                return abstractClassifier;
            }
            case 4: {
                LayoutStateHolder mapStateManager = (LayoutStateHolder)this.capturedA;
                LoadedClass valueSupplier = (LoadedClass)this.capturedB;
                ClientConfig2 context = valueSupplier.context;
                Identifier identifier = (Identifier)object;
                identifier.getClass();
                // Only names present in the firstValue map produce an enum entry descriptor, and
                // others return null. Its annotations are wrapped in DeferredAnnotations, built
                // from the matching entry.
                EnumEntry replacingType = (EnumEntry)((LinkedHashMap)mapStateManager.firstValue).get(identifier);
                return replacingType != null
                        ? EnumEntryClassDescriptor.create(((ClientOptions)context.options).codec, valueSupplier, identifier, (LazyValue)mapStateManager.thirdValue,
                        new DeferredAnnotations(((ClientOptions)context.options).codec, new SupplierLambda(valueSupplier, replacingType, (byte)6)), ProtoDefaults.defaultInstance)
                        : null;
            }
            case 3: {
                KeyEvent keyEvent = ((KeyEventWrapper)object).keyEvent;
                SettableValue settableValue = (SettableValue)this.capturedB;
                // A false value is written only when the holder is not busy. The branch returns
                // FALSE in every case, so the key event is never reported as handled.
                boolean bl = ((BusyStateHolder)this.capturedA).isBusy();
                if (!bl) {
                    settableValue.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            }
            case 2: {
                Throwable throwable = (Throwable)object;
                EditorConnectionProvider editorConnectionProvider = (EditorConnectionProvider)this.capturedA;
                // The closed flag and the closing of connections happen under the provider's lock.
                // The list is cleared before the lock is released.
                synchronized (editorConnectionProvider.lock) {
                    editorConnectionProvider.closed = true;
                    ObjectArrayList connections = editorConnectionProvider.connections;
                    Object[] elements = connections.elements;
                    int size = connections.size;
                    for (int index = 0; index < size; index++) {
                        // Each entry's get() may return null, and those entries are skipped. A
                        // connection is closed once, and its delegate is nulled after closing it.
                        ConnectionWrapper responseCallback = (ConnectionWrapper)((WeakReferenceHolder)elements[index]).get();
                        if (responseCallback != null) {
                            InputConnection commandOutput = responseCallback.connection;
                            if (commandOutput != null) {
                                commandOutput.closeConnection();
                                responseCallback.connection = null;
                            }
                        }
                    }
                    // After the loop each held connection has been closed and detached, and
                    // clearing the list drops all the weak references.
                    editorConnectionProvider.connections.clear();
                    Unit unit = Unit.INSTANCE;
                }
                // This runs after the lock is released: the text input service drops its current
                // session and closes the platform input.
                Chain progressBarActivity = ((ViewFlowCollector)this.capturedB).getView();
                progressBarActivity.head.set(null);
                progressBarActivity.platform.onClose();
                return Unit.INSTANCE;
            }
            // An override in startupConfig.map takes priority, and a null config skips that
            // lookup. An index outside the array falls back to NONE: with 3 entries, both -1
            // and 3 give NONE.
            case 1: {
                StartupConfig startupConfig = (StartupConfig)this.capturedA;
                JavaTypeQualifiers[] entries = (JavaTypeQualifiers[])this.capturedB;
                // The index comes from any Number through intValue, so a fractional value is
                // truncated, for example 2.7 becomes 2.
                int index = ((Number)object).intValue();
                JavaTypeQualifiers entry;
                if (startupConfig != null) {
                    entry = (JavaTypeQualifiers)startupConfig.map.get(index);
                    if (entry != null) {
                        return entry;
                    }
                }
                if (index >= 0 && index < entries.length) {
                    entry = entries[index];
                } else {
                    entry = JavaTypeQualifiers.NONE;
                }
                return entry;
            }
            // Kind 0 leaves the switch and runs the annotation check after it.
            case 0:
        }
        // Decides whether the annotation applies as a type use. A resolved reference marked
        // typeUse, or the TYPE_PARAMETER_BOUNDS mode, returns true at once. Otherwise the result
        // depends on the primary handle's class and the names in its VALUE argument.
        ListSetContext qualifierContext = (ListSetContext)this.capturedA;
        SocketConnection ownerDescriptor = (SocketConnection)qualifierContext.connectionHolder;
        ClientHandles annotatedTarget = (ClientHandles)this.capturedB;
        object.getClass();
        TransportHandle handle = annotatedTarget.primary;
        ComponentBindings annotationRef = (ComponentBindings)object;
        if (annotationRef instanceof ResolvedAnnotationRef) {
            Object components = ownerDescriptor.components;
            if (((ResolvedAnnotationRef)annotationRef).typeUse || (ApplicabilityKind)qualifierContext.mode == ApplicabilityKind.TYPE_PARAMETER_BOUNDS) {
                return true;
            }
        }
        // With no primary handle the check falls through to false.
        if (handle != null) {
            Element2 typeHandle = (Element2)handle;
            Identifier defaultName = DescriptorUtils.defaultName;
            NavigationContext classifierRef = typeHandle.getTypeConstructor().getVisibility();
            // Only a visibility that resolves to a class goes on to read the annotation's VALUE
            // argument.
            if (classifierRef != null && DescriptorUtils.resolveClass(classifierRef) != null) {
                Object resolvedComponents = ownerDescriptor.components;
                LinkedHashMap cache = AnnotationArguments.cache;
                Object value = AnnotationArguments.findValue(annotationRef, ArgumentNames.VALUE);
                if (value != null) {
                    ArrayList list = AnnotationArguments.namesOf(value, false);
                    // A missing VALUE argument or an empty name list gives false.
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        // True when any listed name is "TYPE".
                        do {
                            if (!iterator.hasNext()) {
                                return false;
                            }
                        } while (!ComposeParcelUtils.nullSafeEquals((String)iterator.next(), "TYPE"));
                        Object matchedComponents = ownerDescriptor.components;
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
