/*
 * Function1 whose behaviour depends on which constructor built it. Variant 0 draws a
 * progress-driven arc and star into the DrawScope passed to invoke. Variant 1 takes an
 * ActionMessage, turns its object into one managed by the realm, and writes it into a managed
 * Realm object through realmcJNI. The three Object fields are shared by both variants with
 * different types, so invoke casts them according to variant.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RealmCallback implements Function1 {
    // Selects which of the two callbacks this instance runs
    public final byte variant;
    public final Object subject;
    public final long longValue;
    public final Object source;
    public final Object payload;

    /**
     * Variant 0: longValue is passed unchanged to both drawArc and drawStar.
     */
    public RealmCallback(FloatProvider floatProvider, ObservableValue observableValue, long j, PathWrapper pathWrapper) {
        this.variant = 0;
        this.subject = floatProvider;
        this.source = observableValue;
        this.longValue = j;
        this.payload = pathWrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.payload;
        Object obj3 = this.source;
        Object obj4 = this.subject;
        switch (i) {
            case 0: {
                FloatProvider floatProvider = (FloatProvider) obj4;
                ObservableValue targetOffset = (ObservableValue) obj3;
                long j = this.longValue;
                PathWrapper path2 = (PathWrapper) obj2;
                DrawScope $this$drawBehind = (DrawScope) obj;
                float easeInProgress = floatProvider.invoke();
                // easing stays 0 until progress 0.4 and reaches 1 at progress 1; progress 0.7
                // gives (0.7-0.4)*5/3 = 0.5.
                float easing = Math.max(Math.min(1.0f, easeInProgress) - 0.4f, 0.0f) * 5.0f / 3.0f;
                // abs measures overshoot past 1, capped at 2, and adds abs minus abs squared over
                // 4 to the rotation.
                float abs = CloseableKt.clamp(Math.abs(easeInProgress) - 1.0f, 0.0f, 2.0f);
                // Rotation is in turns. At progress 0.7 it is (0.2-0.25+0)*0.5 = -0.025, so
                // rotation2 is -9 degrees and endAngle is (0.4-0.025)*360 = 135 degrees.
                float rotation = (0.4f * easing + -0.25f + (abs - (float) Math.pow(abs, 2.0) / 4.0f)) * 0.5f;
                float rotation2 = rotation * 360.0f;
                float endAngle = (0.8f * easing + rotation) * 360.0f;
                float scale = Math.min(1.0f, easing);
                Point3 values = new Point3(0);
                values.x = endAngle;
                values.y = scale;
                // alpha is read from the observable on every draw, so its changes show up in the
                // next frame.
                float alpha = ((Number) targetOffset.getValue()).floatValue();
                long center = $this$drawBehind.getCenter();
                BackingStore $this$withTransform = $this$drawBehind.getDrawContext();
                // The size is taken and the canvas state saved before the transform, so the finally
                // block puts both back even if drawing throws.
                long size = $this$withTransform.getSize();
                $this$withTransform.getCanvas().onReset();
                try {
                    $this$withTransform.transform.rotate(rotation, center);
                    float arrowSize = $this$drawBehind.dpToPx(5.5f);
                    // The radius is arrowSize plus half the 2.5dp stroke, 6.75dp, so the stroke's
                    // outer edge lies 8dp from the centre.
                    float innerRadius = $this$drawBehind.dpToPx(2.5f) / 2.0f + arrowSize;
                    long arcCenter = ComposeParcelUtils.halveOffsetAndSize($this$drawBehind.getCenter());
                    // The packed offset holds x in the high 32 bits and y in the low 32 bits, each
                    // as raw float bits.
                    int centerY = (int) (arcCenter & 0xffffffffL);
                    int centerX = (int) (arcCenter >> 32);
                    Rect2 circleBounds = new Rect2(Float.intBitsToFloat(centerX) - innerRadius,
                            Float.intBitsToFloat(centerY) - innerRadius, Float.intBitsToFloat(centerX) + innerRadius,
                            Float.intBitsToFloat(centerY) + innerRadius);
                    // The sweep is endAngle minus the start, which equals 0.8*easing turns; at
                    // progress 0.7 that is 144 degrees.
                    DrawScope.drawArc(
                                $this$drawBehind,
                                j,
                                rotation2,
                                endAngle - rotation2,
                                circleBounds.packedOrigin(),
                                circleBounds.packedPosition(),
                                alpha,
                                new StrokeStyle2($this$drawBehind.dpToPx(2.5f), 0.0f, 0, 0, 26),
                                768);

                    CommonUtils2.drawStar($this$drawBehind, path2, circleBounds, j, alpha, values);

                } finally {
                    CanvasRestore.restore($this$withTransform, size);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Variant 1: the target object, the error policy and the map come from the second
                // constructor.
                ManagedRealmObject this_setEmbeddedObjectCustomPolicy = (ManagedRealmObject) obj4;
                ErrorPolicy2 policy = (ErrorPolicy2) obj3;
                Map cache = (Map) obj2;
                ActionMessage it = (ActionMessage) obj;
                ClassifierInfo info = AdapterFactory.factory.createAdapter(SourceBase.class);
                SourceBase newObj = ((RealmAnyValue) it).getObject(info);
                // The target is validated before its realm and native obj are read.
                this_setEmbeddedObjectCustomPolicy.checkValidOrThrow();
                CanvasDelegate realm = this_setEmbeddedObjectCustomPolicy.realm;
                NativeRealm obj6 = this_setEmbeddedObjectCustomPolicy.obj;
                ManagedRealmObject it2 = ((MapStateHolder) newObj).currentState();
                // A value that already has a managed state must share this object's obj; otherwise
                // Preconditions.fail is called and null returned. A value without a state is first
                // copied into the realm with the policy and map.
                if (it2 != null) {
                    if (!ComposeParcelUtils.nullSafeEquals(it2.obj, obj6)) {
                        Preconditions.fail("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                        return null;
                    }
                } else {
                    newObj = ObjectImporter.copyToRealm(realm, obj6.asMutable(), newObj, policy, cache);
                }
                // The state is read again because copyToRealm may have replaced newObj.
                ManagedRealmObject obj7 = ((MapStateHolder) newObj).currentState();
                // Holds the native value for the JNI call. cleanupValues frees it in the finally
                // block, whether realm_set_value returns or throws.
                FlexibleHolder memAlloc = new FlexibleHolder((byte) 1);
                try {
                    realm_value_t returnFromJniCall = memAlloc.newLinkValue(obj7);
                    long anchor = this_setEmbeddedObjectCustomPolicy.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int columnKey = RealmConstants.columnKey;
                    long valuePointer = returnFromJniCall.swigCPtr;
                    // anchor is this object's native pointer, and longValue from the constructor
                    // is the second argument.
                    realmcJNI.realm_set_value(anchor, this.longValue, valuePointer, returnFromJniCall, false);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    memAlloc.cleanupValues();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1 constructor: longValue goes to realm_set_value, and the policy and map go to
     * copyToRealm.
     */
    public RealmCallback(ManagedRealmObject managedRealmObject, long j, ErrorPolicy2 errorPolicy2, Map map) {
        this.variant = 1;
        this.subject = managedRealmObject;
        this.longValue = j;
        this.source = errorPolicy2;
        this.payload = map;
    }
}
