/*
 * Bundles six callbacks behind one Function1. It picks the behavior by $r8$classId and reads its
 * captured values from f$0 and f$1. Ids 0, 1 and 4 take a Throwable, ignore it and unregister a
 * pending frame callback or awaiter. Id 2 and the default branch handle key events and return
 * whether they consumed them. Id 3 creates a snapshot with a freshly allocated id. Id 5 resolves a
 * class for a lookup key and returns its result data or null.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class EventHandler2 implements Function1 {
    public final /* synthetic */ byte $r8$classId;
    /**
     * The types of these captured arguments depend on $r8$classId, and each branch casts them
     * without a check. The constructor caller must therefore pass the pair that matches the id.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ EventHandler2(Object obj, Object obj2, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        ResultData resultData = null;
        switch (this.$r8$classId) {
            case 0:
                Throwable th = (Throwable) obj;
                FrameCallbackRegistry frameRegistry = (FrameCallbackRegistry) this.f$0;
                FrameResumer frameResumer = (FrameResumer) this.f$1;
                // Removal takes the registry's own lock, the same lock that guards its callback
                // list elsewhere.
                synchronized (frameRegistry.lock) {
                    frameRegistry.callbacks.remove(frameResumer);
                }
                return unit;
            case 1:
                // Removes the posted frame callback from the Choreographer, so it no longer runs
                // for a frame.
                Throwable th2 = (Throwable) obj;
                ((Choreographer) ((FrameDispatcher) this.f$0).getChoreographer()).removeFrameCallback((FrameResumer) this.f$1);
                return unit;
            case 2:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).getKeyEvent();
                // Consumes the event only when the handle mode is Selection, the key code is 4 and
                // the event type matches 1. In that case the gesture action is reset and true is
                // returned.
                if (((LegacyTextState) this.f$0).getHandleMode() != HandleState.Selection || keyEvent.getKeyCode() != 4 || !CoroutineUtils.matches(ExceptionUtils.keyEventType(keyEvent), 1)) {
                    z = false;
                } else {
                    ((GestureAction) this.f$1).reset(null);
                }
                return Boolean.valueOf(z);
            case 3:
                LongSet longSet = (LongSet) obj;
                long snapshotId;
                // The counter is read and advanced under Clock.lock, so concurrent callers never
                // get the same id. The post-increment hands out the current value: 7 yields 7 and
                // leaves 8.
                synchronized (Clock.lock) {
                    snapshotId = Records.nextSnapshotId++;
                }
                // The LongSet argument and both captured functions go straight into the new
                // snapshot.
                return new WritableSnapshot(snapshotId, longSet, (Function1) this.f$0, (Function1) this.f$1);
            case 4:
                Throwable th3 = (Throwable) obj;
                FrameGate gate = (FrameGate) this.f$0;
                // The awaiter is removed under the gate's lock, the same lock that guards its
                // awaiter list.
                synchronized (gate.lock) {
                    gate.awaiters.remove(this.f$1);
                }
                return unit;
            case 5:
                ClassifierScope classifierScope = (ClassifierScope) this.f$0;
                SocketConnection socketConnection = classifierScope.c;
                SocketConnection socketConnection2 = (SocketConnection) this.f$1;
                HandleKey handleKey = (HandleKey) obj;
                handleKey.getClass();
                ScopedDescriptor memberProvider = (ScopedDescriptor) classifierScope.memberProvider;
                // The lookup id combines the member provider's descriptor with handleKey.key.
                ClassRef classRef = new ClassRef(memberProvider.descriptor, handleKey.key);
                JavaClassWrapper javaClassWrapper = handleKey.owner;
                ClassDescriptorHolder descriptorHolder = (ClassDescriptorHolder) socketConnection2.descriptorHolder;
                AppComponent appCategory = null;
                // With an owner, the class is loaded through the class finder's ClassLoader.
                // Without one, the class finder looks it up by the ClassRef.
                if (javaClassWrapper != null) {
                    ConnectionFailedAdapter classFinder = (ConnectionFailedAdapter) descriptorHolder.classFinder;
                    ((DeserializedDescriptorResolver) ((ClassDescriptorHolder) socketConnection.descriptorHolder).components).getDeserialization().level.getClass();
                    // These getClass calls return values that are discarded, so their only effect
                    // is to throw if a receiver is null.
                    BinaryVersionDefaults.INSTANCE.getClass();
                    QualifiedName ownerPackage = javaClassWrapper.getPackageInfo();
                    if (ownerPackage != null) {
                        String className = ownerPackage.name.text;
                        if (className != null) {
                            ClassLoader classLoader = (ClassLoader) classFinder.value;
                            Class loadedClass = null;
                            try {
                                // Passing false loads the class without running its static
                                // initializers. The name used is the text of the owner's package
                                // info.
                                loadedClass = Class.forName(className, false, classLoader);
                            } catch (ClassNotFoundException e) {
                                // A class that cannot be loaded is treated as not found.
                            }
                            if (loadedClass != null) {
                                ClassKey4 loadedKey = ReflectClassFactory.create(loadedClass);
                                if (loadedKey != null) {
                                    appCategory = new AppComponent(loadedKey);
                                }
                            }
                        }
                    }
                } else {
                    ConnectionFailedAdapter classFinder = (ConnectionFailedAdapter) descriptorHolder.classFinder;
                    ((DeserializedDescriptorResolver) ((ClassDescriptorHolder) socketConnection.descriptorHolder).components).getDeserialization().level.getClass();
                    appCategory = classFinder.findKotlinClass(classRef, BinaryVersionDefaults.INSTANCE);
                }
                // Both paths leave appCategory null when nothing was found, which makes classKey4
                // and classIdOf null as well.
                ClassKey4 classKey4 = appCategory != null ? (ClassKey4) appCategory.kotlinClass : null;
                ClassRef classIdOf = classKey4 != null ? ReflectionTypes.classIdOf(classKey4.type) : null;
                // A class id that is nested or top-level skips this block, so the result stays
                // null. Resolution proceeds only when there is no id, or the id is neither.
                if (classIdOf == null || !classIdOf.isNested() && !classIdOf.isTopLevel) {
                    // This holder stays in place when no class was found or when its data could
                    // not be deserialized. It then leads to the Java-class fallback below.
                    InstanceBase holder = DefaultInstanceHolder.INSTANCE;
                    if (classKey4 != null) {
                        // Only a header kind of CLASS is deserialized. Any other kind yields
                        // SyntheticResult, which ends in a null result.
                        if ((HeaderKind) classKey4.payload.kind == HeaderKind.CLASS) {
                            DeserializedDescriptorResolver components = (DeserializedDescriptorResolver) ((ClassDescriptorHolder) socketConnection.descriptorHolder).components;
                            ClassData classData = components.findClassData(classKey4);
                            ResultData deserialized;
                            if (classData == null) {
                                deserialized = null;
                            } else {
                                deserialized = components.getDeserialization().cookieJar.lookup(ReflectionTypes.classIdOf(classKey4.type), classData);
                            }
                            if (deserialized != null) {
                                holder = new ValueHolder(deserialized);
                            }
                        } else {
                            holder = SyntheticResult.INSTANCE;
                        }
                    }
                    // A ValueHolder returns the deserialized data and a SyntheticResult returns
                    // null. A DefaultInstanceHolder falls back to a Java class lookup.
                    if (holder instanceof ValueHolder) {
                        resultData = (ResultData) ((ValueHolder) holder).value;
                    } else if (!(holder instanceof SyntheticResult)) {
                        if (holder instanceof DefaultInstanceHolder) {
                            if (javaClassWrapper == null) {
                                // When no owner was supplied, the Java class finder is asked for
                                // the class by its ClassRef.
                                javaClassWrapper = ((JavaClassFinder) descriptorHolder.finder).findClass(classRef);
                            }
                            QualifiedName packageInfo = javaClassWrapper != null ? javaClassWrapper.getPackageInfo() : null;
                            // A ResolvedClass is built only when the package is not the root and
                            // its parent equals the member provider's descriptor.
                            if (packageInfo != null && !packageInfo.name.isRoot() && packageInfo.parent().equals(memberProvider.descriptor)) {
                                resultData = new ResolvedClass(socketConnection2, memberProvider, javaClassWrapper, null);
                            }
                        } else {
                            DispatchHelper.throwNoWhenBranch();
                        }
                    }
                }
                return resultData;
            default:
                // The default branch turns qualifying key events into focus moves.
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).getKeyEvent();
                FocusOwner focusDelegate = (FocusOwner) this.f$0;
                InputDevice device = keyEvent2.getDevice();
                // The event must come from a device that supports source 513 and must be
                // non-virtual unless its source is 33554433. It must also match event type 2 and
                // not have source 257; otherwise false is returned.
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || keyEvent2.getSource() == 33554433)
                        && CoroutineUtils.matches(ExceptionUtils.keyEventType(keyEvent2), 2) && keyEvent2.getSource() != 257) {
                    // Key codes 19 to 22 each map to a different moveFocus direction code. The
                    // result reports whether focus moved.
                    if (ExecutorHelper.hasKeyCode(19, keyEvent2)) {
                        z = ((FocusManager) focusDelegate).moveFocus(5, true);
                    } else if (ExecutorHelper.hasKeyCode(20, keyEvent2)) {
                        z = ((FocusManager) focusDelegate).moveFocus(6, true);
                    } else if (ExecutorHelper.hasKeyCode(21, keyEvent2)) {
                        z = ((FocusManager) focusDelegate).moveFocus(3, true);
                    } else if (ExecutorHelper.hasKeyCode(22, keyEvent2)) {
                        z = ((FocusManager) focusDelegate).moveFocus(4, true);
                    } else if (ExecutorHelper.hasKeyCode(23, keyEvent2)) {
                        // Key code 23 leaves z at its initial true, so the event counts as
                        // consumed even when no keyboard control is set.
                        KeyboardControl keyboardControl = ((LegacyTextState) this.f$1).keyboardControl;
                        if (keyboardControl != null) {
                            ((ListenerHandle) keyboardControl).onCompleteIfActive();
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
