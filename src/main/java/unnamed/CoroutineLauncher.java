package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.Job;

/**
 * The block is wrapped in a continuation at construction but only starts when runLaunchedBlock is
 * called.
 */
public final class CoroutineLauncher extends BoolDelegate {
    public final Continuation3 launchedJob;

    public CoroutineLauncher(CoroutineContext context, Function2 block) {
        super(context, false);
        this.launchedJob = ContinuationInterceptorHelper.createContinuation(this, this, block);
    }

    @Override // unnamed.BoolDelegate
    public final void runLaunchedBlock() {
        Continuation3 continuation = this.launchedJob;
        try {
            // Resuming through the intercepted continuation lets the context's interceptor decide
            // where the block runs.
            DispatchedCoroutines.resumeCancellableWith(ContinuationInterceptorHelper.intercepted(continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            Throwable cause = th;
            // failures raised while dispatching carry the real cause
            if (cause instanceof DispatchException) {
                cause = ((DispatchException) cause).getCause();
            }
            // The failure is recorded on this coroutine first and then rethrown to the caller.
            resumeWith(new Failure3(cause));
            throw sneakyThrow(cause);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Whether the job of context is still active; a context without a job counts as active. */
    /**
     * Whether the four corners of r have one radius, the same across and down; such a rectangle is
     * drawn without a path.
     */
    public static boolean isRectangular(RoundRect r) {
        long corner = r.topLeft;
        return corner == r.topRight && corner == r.bottomRight && corner == r.bottomLeft && (int) (corner >>> 32) == (int) corner;
    }

    public static boolean isActive(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        return job == null || job.isActive();
    }

    /** The Job of context; throws when it has none. */
    public static Job jobOf(CoroutineContext context) {
        return CoroutineBuilders.jobOf(context);
    }

    /**
     * Has job tell node when it is cancelled (invokeOnCompletion while cancelling, at once when it
     * already is); running the returned handle unregisters it.
     */
    public static VoidAction onCancel(Job job, SafeCancellableJob node) {
        kotlinx.coroutines.DisposableHandle handle = job.invokeOnCompletion(true, true, cause -> {
            node.onCancellation(cause);
            return Unit.INSTANCE;
        });
        return handle::dispose;
    }

    /** Throws the job's CancellationException when the job of context is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** Whether the app holds permission: 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /** The color state list of resource id under the context's theme (ContextCompat.getColorStateList). */
    public static android.content.res.ColorStateList colorStateListOf(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getColorStateList(context, id);
    }

    /**
     * The selection handle's shape as an alpha-only image for the draw cache: a circle of radius
     * with its top-left quarter filled out to a square corner; the caller tints and turns it.
     */
    public static BitmapHolder launch(DrawCacheScope scope, float radius) {
        int edge = ((int) Math.ceil(radius)) * 2;
        BitmapHolder image = ContextBuilder.createBitmap(edge, edge, 1);
        android.graphics.Canvas canvas = new android.graphics.Canvas(image.bitmap);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawRect(0.0f, 0.0f, radius, radius, paint);
        return image;
    }

    /**
     * Launches block in scope as the compiled launch$default does: bit 0 of mask drops context and
     * bit 1 drops start (an empty context and DEFAULT start are used instead). StartMode maps by
     * ordinal onto CoroutineStart (DEFAULT, LAZY, ATOMIC, UNDISPATCHED).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, StartMode start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, coroutineStartOf(start), block, mask);
    }

    /** As launch, in the scope whose context the holder gives. */
    public static Job launch(HasSupertype scope, CoroutineContext context, StartMode start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, coroutineStartOf(start), block, mask);
    }

    /** As launch, in a modifier node's scope, which is both a CoroutineScope and a holder. */
    public static Job launch(ModifierNode.NodeScope scope, CoroutineContext context, StartMode start, Function2 block, int mask) {
        return launch((CoroutineScope) scope, context, start, block, mask);
    }

    private static CoroutineStart coroutineStartOf(StartMode start) {
        return start == null ? null : CoroutineStart.values()[start.ordinal()];
    }

    /**
     * withContext in the compiled form: runs block (a compiled suspend lambda over the scope) in
     * context and gives its result, or COROUTINE_SUSPENDED while continuation waits for it.
     */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }

    /**
     * async in the compiled async$default form: bit 0 of mask drops context (an empty one is
     * used) and block starts at once (DEFAULT).
     */
    public static Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.async(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** As async, in the scope whose context the holder gives. */
    public static Deferred async(HasSupertype scope, CoroutineContext context, Function2 block, int mask) {
        return async(CoroutineScopeKt.CoroutineScope(scope.getSupertype()), context, block, mask);
    }

    /** Cancels the job of context (context.cancel(cause)); a context without a job is left alone. */
    public static void cancel(CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }
    /** The type of a value parameter: the embedded one, else the one its type-table id names. */
    public static ProtoClass resolveClassOf(ClassProto2 parameter, ConnectionFailedAdapter typeTable) {
        if ((parameter.bitField & 4) == 4) {
            return parameter.type;
        }
        if ((parameter.bitField & 8) == 8) {
            return typeTable.getItem(parameter.typeId);
        }
        throw new IllegalStateException("No type in ProtoBuf.ValueParameter");
    }

    /** A class's supertypes: the embedded ones, else those its type-table ids name. */
    public static java.util.List<ProtoClass> supertypes(ClassProto proto, ConnectionFailedAdapter typeTable) {
        return typesOrIds(proto.supertypes, proto.supertypeIds, typeTable);
    }

    /** A class's context receiver types: the embedded ones, else those its type-table ids name. */
    public static java.util.List<ProtoClass> contextReceiverTypes(ClassProto proto, ConnectionFailedAdapter typeTable) {
        return typesOrIds(proto.contextReceiverTypes, proto.contextReceiverTypeIds, typeTable);
    }

    private static java.util.List<ProtoClass> typesOrIds(java.util.List<ProtoClass> types, java.util.List<Integer> ids, ConnectionFailedAdapter typeTable) {
        if (!types.isEmpty()) {
            return types;
        }
        java.util.ArrayList<ProtoClass> resolved = new java.util.ArrayList<>(ids.size());
        for (Integer id : ids) {
            resolved.add(typeTable.getItem(id));
        }
        return resolved;
    }

    /** A property's extension receiver type, or null when it has none. */
    public static ProtoClass propertyReceiverType(ProtoProperty property, ConnectionFailedAdapter typeTable) {
        if ((property.bitField & 0x20) == 0x20) {
            return property.receiverType;
        }
        if ((property.bitField & 0x40) == 0x40) {
            return typeTable.getItem(property.receiverTypeId);
        }
        return null;
    }

    /** A property's type: the embedded one, else the one its type-table id names. */
    public static ProtoClass resolveReturnClass(ProtoProperty property, ConnectionFailedAdapter typeTable) {
        if ((property.bitField & 0x8) == 0x8) {
            return property.returnType;
        }
        if ((property.bitField & 0x10) == 0x10) {
            return typeTable.getItem(property.returnTypeId);
        }
        throw new IllegalStateException("No returnType in ProtoBuf.Property");
    }

    /** A function's extension receiver type, or null when it has none. */
    public static ProtoClass receiverType(ClassMessage function, ConnectionFailedAdapter typeTable) {
        if ((function.bitField & 0x20) == 0x20) {
            return function.receiverType;
        }
        if ((function.bitField & 0x40) == 0x40) {
            return typeTable.getItem(function.receiverTypeId);
        }
        return null;
    }

    /** A function's context receiver types: the embedded ones, else those its type-table ids name. */
    public static java.util.List<ProtoClass> contextReceivers(ClassMessage function, ConnectionFailedAdapter typeTable) {
        return typesOrIds(function.contextReceiverTypes, function.contextReceiverTypeIds, typeTable);
    }

    /** A function's return type: the embedded one, else the one its type-table id names. */
    public static ProtoClass functionReturnType(ClassMessage function, ConnectionFailedAdapter typeTable) {
        if ((function.bitField & 0x8) == 0x8) {
            return function.returnType;
        }
        if ((function.bitField & 0x10) == 0x10) {
            return typeTable.getItem(function.returnTypeId);
        }
        throw new IllegalStateException("No returnType in ProtoBuf.Function");
    }

    /** A property's context receiver types: the embedded ones, else those its type-table ids name. */
    public static java.util.List<ProtoClass> propertyContextReceivers(ProtoProperty property, ConnectionFailedAdapter typeTable) {
        return typesOrIds(property.contextReceiverTypes, property.contextReceiverTypeIds, typeTable);
    }

    /**
     * A type's outer type (bit 0x100 embedded in companion_, bit 0x200 a type-table id in
     * fqNameIndex_), or null when it has none.
     */
    public static ProtoClass outerType(ProtoClass type, ConnectionFailedAdapter typeTable) {
        if ((type.bitField0_ & 0x100) == 0x100) {
            return type.companion_;
        }
        if ((type.bitField0_ & 0x200) == 0x200) {
            return typeTable.getItem(type.fqNameIndex_);
        }
        return null;
    }

    /** A type alias's underlying type: the embedded one (typeTable), else the one its type-table id (flagsExtra) names. */
    public static ProtoClass underlyingType(SerializedClass alias, ConnectionFailedAdapter typeTable) {
        if ((alias.bitField0 & 0x4) == 0x4) {
            return alias.typeTable;
        }
        if ((alias.bitField0 & 0x8) == 0x8) {
            return typeTable.getItem(alias.flagsExtra);
        }
        throw new IllegalStateException("No underlyingType in ProtoBuf.TypeAlias");
    }

    /** A type alias's expanded type: the embedded one (superType), else the one its type-table id (sealedIndex) names. */
    public static ProtoClass expandedType(SerializedClass alias, ConnectionFailedAdapter typeTable) {
        if ((alias.bitField0 & 0x10) == 0x10) {
            return alias.superType;
        }
        if ((alias.bitField0 & 0x20) == 0x20) {
            return typeTable.getItem(alias.sealedIndex);
        }
        throw new IllegalStateException("No expandedType in ProtoBuf.TypeAlias");
    }

    /** A type parameter's upper bounds (filters), else those its type-table ids (sortFields) name. */
    public static java.util.List<ProtoClass> typeParameterUpperBounds(QueryRequest typeParameter, ConnectionFailedAdapter typeTable) {
        return typesOrIds(typeParameter.filters, typeParameter.sortFields, typeTable);
    }
}
