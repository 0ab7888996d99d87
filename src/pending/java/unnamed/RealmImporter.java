/*
 * Callback whose kind byte picks one of three jobs, with five untyped captured slots whose meaning
 * changes per kind. Kind 0 fills a StateHolder11 from text-field node state. Kind 1 adds a compose
 * host view to its parent, attaches it and returns a cleanup task. Any other kind imports an
 * object from a RealmAny value into a dictionary entry. It links managed objects from the current
 * realm directly and copies unmanaged ones in first.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RealmImporter implements Function1 {
    public final Object classInfo;
    public final Object cmp;
    public final Object state;
    public final Object updatePolicy;
    public final Object unmanagedToManaged;
    public final byte kind;

    /**
     * The arguments fill state, cmp, updatePolicy, unmanagedToManaged and classInfo in that order,
     * whatever the field names suggest.
     */
    public RealmImporter(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.state = obj;
        this.cmp = obj2;
        this.updatePolicy = obj3;
        this.unmanagedToManaged = obj4;
        this.classInfo = obj5;
    }

    @Override
    public final Object invoke(Object imported) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 returns Unit. The holder's camera, config, handler and obj come from
                    // the captured slots. dpi, deviceId and source come from the node's
                    // basicTextFieldNode, and all three are null when that node is absent.
                    AnnotatedKotlinType camera = (AnnotatedKotlinType) this.state;
                    BasicTextFieldModifierNode modifierNode = (BasicTextFieldModifierNode) this.cmp;
                    CanvasDelegate config = (CanvasDelegate) this.updatePolicy;
                    InputHandler handler = (InputHandler) this.unmanagedToManaged;
                    Function1 function1 = (Function1) this.classInfo;
                    StateHolder11 realmObject = (StateHolder11) imported;
                    BasicTextFieldNode basicTextFieldNode = modifierNode.basicTextFieldNode;
                    realmObject.camera = camera;
                    realmObject.config = config;
                    realmObject.handler = handler;
                    realmObject.obj = function1;
                    realmObject.dpi = basicTextFieldNode == null ? null : basicTextFieldNode.delayedInputConnection;
                    realmObject.deviceId = basicTextFieldNode == null ? null : basicTextFieldNode.onImeAction;
                    BasicFieldModifierNode source = null;
                    if (basicTextFieldNode != null) {
                        source = (BasicFieldModifierNode) FlowHelper.readCompositionLocal(basicTextFieldNode, LayoutLocals.KEY);
                    }
                    realmObject.source = source;
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposeHostView e = (ComposeHostView) this.state;
                    Function0 function0 = (Function0) this.cmp;
                    LayoutParam layoutParam = (LayoutParam) this.updatePolicy;
                    String toolTag = (String) this.unmanagedToManaged;
                    ViewDirection layoutDirection = (ViewDirection) this.classInfo;
                    // The view is added to its parent before attach runs. The returned CleanupTask
                    // captures the same view with kind 1.
                    e.parent.addView(e, e.view);
                    e.attach(function0, layoutParam, toolTag, layoutDirection);
                    return new CleanupTask(e, (byte) 1);
                }
            default:
                {
                    ImportContext importContext = (ImportContext) this.state;
                    ErrorPolicy2 errorPolicy = (ErrorPolicy2) this.cmp;
                    Map unmanagedToManaged = (Map) this.updatePolicy;
                    FlexibleHolder flexibleHolder = (FlexibleHolder) this.unmanagedToManaged;
                    realm_value_t keyCol = (realm_value_t) this.classInfo;
                    RealmAnyValue anyValue = (RealmAnyValue) imported;
                    // copyRequired only picks the class key used to read the object out of the
                    // RealmAny value: AbstractTypedRealmObject when true, ObjectInternal
                    // otherwise.
                    boolean copyRequired = importContext.copyRequired;
                    ManagedRealmObject managedRealmObject;
                    if (copyRequired) {
                        TypeKey classKey = Platform.platform.createClassKey(AbstractTypedRealmObject.class);
                        managedRealmObject = ((AnyValueImpl) anyValue).getObject(classKey);
                    } else {
                        if (copyRequired) {
                            Unreachable.noWhenBranch();
                            return null;
                        }
                        TypeKey classKey2 = Platform.platform.createClassKey(ObjectInternal.class);
                        managedRealmObject = ((AnyValueImpl) anyValue).getObject(classKey2);
                    }
                    ImportConfig configManager = importContext.config;
                    NativeRealm nativeRealm = importContext.realm;
                    // A non-null handle means the object is already managed. A null handle means
                    // it is unmanaged and must be copied in before it can be linked.
                    ObjectHandle currentHandle = ((MapStateHolder) managedRealmObject).currentState();
                    if (currentHandle != null) {
                        // Only objects belonging to the target realm version can be linked directly.
                        if (!ComposeParcelUtils.nullSafeEquals(currentHandle.obj, nativeRealm)) {
                            Failures.fail("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                            // Failures.fail reports the stale object; null is returned only if
                            // that call returns.
                            return null;
                        }
                    } else {
                        // The copy goes into the mutable form of the target realm and uses the
                        // shared unmanagedToManaged map, so one unmanaged object seen twice during
                        // an import can map to a single managed copy.
                        managedRealmObject = ObjectImporter.copyToRealm(configManager, nativeRealm.asMutable(), managedRealmObject, errorPolicy, unmanagedToManaged);
                    }
                    ObjectHandle realmObject2 = ((MapStateHolder) managedRealmObject).currentState();
                    realmObject2.getClass();
                    // After the branches above the object is managed, so a handle is read again
                    // and turned into a link value for the insert at keyCol.
                    realm_value_t newLinkValue = flexibleHolder.newLinkValue(realmObject2);
                    ValuePair build = io.github.xilinjia.krdb.internal.interop.b.realm_dictionary_insert(flexibleHolder, importContext.table, keyCol, newLinkValue);
                    AnyValueImpl wrapped = importContext.wrapValue(((RealmValueHolder) build.first).value, keyCol);
                    // The first element of the insert's result is wrapped together with keyCol,
                    // and the second is passed through unchanged.
                    return new ValuePair(wrapped, build.second);
                }
        }
    }
}
