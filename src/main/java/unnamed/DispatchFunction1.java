/*
 * A single Function1 that runs one of thirty small callbacks, chosen by the byte kind stored with
 * a target object at construction. invoke casts the target and the argument to the types that kind
 * expects and returns that callback's result. Cases range from collection toString helpers,
 * Compose effect and drawing lambdas and semantics setters to a credential error handoff, a mutex
 * unlock and a size-bounded download of a backup archive into the cache directory. A checked
 * exception thrown by any case leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.inputmethod.InputConnection;

import androidx.credentials.exceptions.GetCredentialException;

import com.ralbemex.ralbemex.account.backup.CloudBackupTooLargeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlinx.coroutines.sync.Mutex;

public final class DispatchFunction1 implements Function1 {
    /**
     * A kind outside 0 to 28 falls through to the default branch, which treats the target as a
     * connection holder.
     */
    public final byte kind;
    public final Object target;

    /**
     * Fixes the kind at 22, so invoke unlocks this mutex; the waiter is not kept.
     */
    public DispatchFunction1(Mutex mutex, LockWaiter waiter) {
        this.kind = 22;
        this.target = mutex;
    }

    public DispatchFunction1(Object objectRef, byte b) {
        this.kind = b;
        this.target = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Object target = this.target;
            switch (this.kind) {
                case 0:
                    // Comparing with the collection itself lets a collection that contains itself
                    // print a marker instead of recursing.
                    return obj == (AbstractList2) target ? "(this Collection)" : String.valueOf(obj);
                case 1: {
                    Map map = (Map) target;
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    Object key = entry.getKey();
                    // Key and value are each compared with the map itself, so an entry whose key
                    // is the map and whose value is 1 renders as "(this Map)=1".
                    StringBuilder sb = new StringBuilder(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return sb.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
                case 2: {
                    ExtendedLayout extendedLayout = (ExtendedLayout) target;
                    MenuSink measureEvent = (MenuSink) obj;
                    extendedLayout.contentView.invoke(measureEvent, FlowHelper.readCompositionLocal(extendedLayout, ResourceKeys.CONTENT_KEY));
                    return Unit.INSTANCE;
                }
                case 3: {
                    ArrayList arrayList = (ArrayList) target;
                    SeekBase seekBase = (SeekBase) obj;
                    int size = arrayList.size();
                    // Each packed layout in the list is seeked in list order, with both offsets
                    // zero.
                    for (int i = 0; i < size; i++) {
                        SeekBase.seekAdjusted(seekBase, (AbstractPackedLayout) arrayList.get(i), 0, 0);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    StateHandler stateHandler = (StateHandler) target;
                    androidx.compose.runtime.DisposableEffectScope target2 = (androidx.compose.runtime.DisposableEffectScope) obj;
                    // The effect scope is only cast; the result is an object built around the
                    // state handler.
                    return new DeferredCleanup(stateHandler, (byte) 1);
                }
                case 5: {
                    BusyStateHolder busyStateHolder = (BusyStateHolder) target;
                    androidx.compose.runtime.DisposableEffectScope target22 = (androidx.compose.runtime.DisposableEffectScope) obj;
                    return new CleanupTask(busyStateHolder, (byte) 2);
                }
                case 6: {
                    ResultListener3 resultListener3 = (ResultListener3) target;
                    ResultProvider3 resultProvider3 = (ResultProvider3) obj;
                    resultProvider3.getClass();
                    ConditionalDispatcher conditionalDispatcher = (ConditionalDispatcher) resultProvider3;
                    // The dispatcher is marked disabled before its callback receives the listener,
                    // and it is released only after that callback returns.
                    conditionalDispatcher.disabled = true;
                    conditionalDispatcher.callback.invoke(resultListener3);
                    ContinuationInterceptorHelper.release(conditionalDispatcher);
                    return Boolean.FALSE;
                }
                case 7:
                    // Only a non-null throwable cancels the signal; a call with null leaves it
                    // alone.
                    if (((Throwable) obj) != null) {
                        ((CancellationSignal) target).cancel();
                    }
                    return Unit.INSTANCE;
                case 8: {
                    CredentialCallbackHolder credentialHandler = (CredentialCallbackHolder) target;
                    GetCredentialException getCredentialException = (GetCredentialException) obj;
                    getCredentialException.getClass();
                    // The exception is handed to the holder's executor rather than reported on the
                    // calling thread.
                    credentialHandler.getExecutor().execute(new CredentialExceptionRunnable(credentialHandler, getCredentialException, (byte) 1));
                    return Unit.INSTANCE;
                }
                case 9: {
                    ObservableValue observableValue = (ObservableValue) target;
                    DrawScope drawScope = (DrawScope) obj;
                    long color = ((Color2) observableValue.getValue()).packed;
                    // A transparent color skips drawing entirely; any other color draws a
                    // rectangle with the default values for the remaining arguments.
                    if (!ColorComparator.equalsImpl(color, Color2.TRANSPARENT)) {
                        DrawScope.drawRect$default(drawScope, color, 0L, 0.0f, null, 126);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    final DrawRow drawRow = (DrawRow) target;
                    RequestOptions glideRequest = (GlideRequest) obj;
                    glideRequest.getClass();
                    // The signature keys the cache on the thumbnail revision, so a new revision
                    // loads a fresh image; disk caching is off and the image loads at 100 by 100
                    // pixels without animation.
                    RequestOptions withoutAnimation = ((GlideRequest) ((GlideRequest) ((GlideRequest) glideRequest.signature(new ObjectKey(drawRow.thumbnailRevision))).diskCacheStrategy(DiskCacheStrategy.NONE)).override(100, 100)).dontAnimate();
                    withoutAnimation.getClass();
                    return (GlideRequest) withoutAnimation;
                }
                case 11: {
                    ConstantExpression constantExpression = (ConstantExpression) target;
                    ((Document) obj).getClass();
                    // The document is ignored; the result is always the constant's value.
                    return new EvaluateResultValue(constantExpression.value);
                }
                case 12: {
                    AnimatedImageController animatedImageController = (AnimatedImageController) target;
                    ResultListener3 resultListener32 = (ResultListener3) obj;
                    resultListener32.getClass();
                    ParcelableMutableState drawable = animatedImageController.drawable;
                    drawable.getClass();
                    AccessibilityKey uiKey = DrawableKeys.Drawable;
                    ClassifierType property = DrawableKeys.properties[0];
                    uiKey.getClass();
                    resultListener32.onResult(uiKey, drawable);
                    return Unit.INSTANCE;
                }
                case 13: {
                    ValueHolder7 valueHolder7 = (ValueHolder7) target;
                    PointerIconNode pointerIconNode = (PointerIconNode) obj;
                    Object current = valueHolder7.value;
                    // Only the first enabled node is recorded, while the holder is still empty;
                    // later nodes don't replace it, and every call returns true.
                    if (current == null && pointerIconNode.enabled) {
                        valueHolder7.value = pointerIconNode;
                    } else if (current != null) {
                        pointerIconNode.getClass();
                    }
                    return Boolean.TRUE;
                }
                case 14: {
                    BooleanHolder2 booleanHolder2 = (BooleanHolder2) target;
                    // Any enabled node clears the flag and cancels the traversal, while disabled
                    // nodes let it continue.
                    if (((PointerIconNode) obj).enabled) {
                        booleanHolder2.value = false;
                        return TraversalAction.CancelTraversal;
                    }
                    return TraversalAction.ContinueTraversal;
                }
                case 15: {
                    ImageZoomViewModel node = (ImageZoomViewModel) target;
                    DrawCacheScope scope = (DrawCacheScope) obj;
                    float thickness = ((Dp) node.stateHolder.getValue()).value;
                    // The thickness in dp becomes pixels; with density 2 and thickness 1.5 the
                    // strip is 3 px tall.
                    float lineHeight = scope.getDensity() * thickness;
                    PathWrapper shapePath = new PathWrapper(new Path());
                    Dispatcher3 shape = node.handler;
                    // With no shape set on the node, the default shape is read from the node's
                    // composition local.
                    BoundsSupplier outline = (shape == null
                            ? TypeMappings2.resolveType((PageLoader) NodeLocals.currentValueOf(node, TypeMappings2.DEFAULT_ENCODER), ShapeToken.Default)
                            : shape)
                            .createOutline(scope.cacheParams.getDurationMillis(), scope.cacheParams.getLayoutDirection(), scope);
                    // A rectangle outline is added directly, a rounded one through its key and a
                    // general outline by copying its path; any other outline type fails.
                    if (outline instanceof ValueWrapper6) {
                        Rect2 bounds = ((ValueWrapper6) outline).value;
                        float left = bounds.left;
                        float bottom = bounds.bottom;
                        float right = bounds.right;
                        float top = bounds.top;
                        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                            Preconditions4.throwIllegalState("Invalid rectangle, make sure no value is NaN");
                        }
                        RectF rect = shapePath.bounds;
                        if (rect == null) {
                            rect = new RectF();
                            shapePath.bounds = rect;
                        }
                        rect.set(left, top, right, bottom);
                        Path path = shapePath.path;
                        RectF shapeRect = shapePath.bounds;
                        shapeRect.getClass();
                        path.addRect(shapeRect, Path.Direction.CCW);
                    } else if (outline instanceof SourceKeyHolder) {
                        PathWrapper.addRoundRect(shapePath, ((SourceKeyHolder) outline).key);
                    } else {
                        if (!(outline instanceof PathBoundsSource)) {
                            Unreachable.fail();
                            return null;
                        }
                        PathWrapper.addPath(shapePath, ((PathBoundsSource) outline).path);
                    }
                    // Strip along the bottom edge, as tall as the line thickness.
                    PathWrapper linePath = new PathWrapper(new Path());
                    // The value from getDurationMillis packs the width's float bits in the high 32
                    // bits and the height's in the low 32. For width 200, height 50 and a line
                    // height of 3, the strip is (0, 47, 200, 50).
                    float lineTop = Float.intBitsToFloat((int) (scope.cacheParams.getDurationMillis() & 0xffffffffL)) - lineHeight;
                    float width = Float.intBitsToFloat((int) (scope.cacheParams.getDurationMillis() >> 32));
                    float height = Float.intBitsToFloat((int) (0xffffffffL & scope.cacheParams.getDurationMillis()));
                    if (Float.isNaN(0.0f) || Float.isNaN(lineTop) || Float.isNaN(width) || Float.isNaN(height)) {
                        Preconditions4.throwIllegalState("Invalid rectangle, make sure no value is NaN");
                    }
                    RectF lineRect = linePath.bounds;
                    if (lineRect == null) {
                        lineRect = new RectF();
                        linePath.bounds = lineRect;
                    }
                    lineRect.set(0.0f, lineTop, width, height);
                    Path path = linePath.path;
                    RectF lineBounds = linePath.bounds;
                    lineBounds.getClass();
                    path.addRect(lineBounds, Path.Direction.CCW);
                    PathWrapper clippedPath = new PathWrapper(new Path());
                    // The strip and the shape outline are combined into a new path, and that path
                    // is handed to the draw callback.
                    clippedPath.combine(linePath, shapePath, 1);
                    return scope.onDraw(new PathDrawFunction(clippedPath, node, (byte) 8));
                }
                case 16: {
                    EditorConnectionProvider editorConnectionProvider = (EditorConnectionProvider) target;
                    ConnectionWrapper connectionState = (ConnectionWrapper) obj;
                    InputConnection connection = connectionState.connection;
                    // The connection is closed at most once, because the field is nulled after
                    // closing.
                    if (connection != null) {
                        connection.closeConnection();
                        connectionState.connection = null;
                    }
                    ObjectArrayList objectArrayList = editorConnectionProvider.connections;
                    Object[] objArr = objectArrayList.elements;
                    int size = objectArrayList.size;
                    int indexOf = -1;
                    // Finds the first weak entry whose referent equals this state; only that one
                    // entry is removed.
                    for (int i = 0; i < size; i++) {
                        if (ComposeParcelUtils.nullSafeEquals(((WeakReferenceHolder) objArr[i]).get(), connectionState)) {
                            indexOf = i;
                            break;
                        }
                    }
                    if (indexOf >= 0) {
                        objectArrayList.removeAt(indexOf);
                    }
                    // The provider's callbacks run whenever the list is empty after removal, even
                    // if nothing was removed.
                    if (objectArrayList.size == 0) {
                        editorConnectionProvider.callbacks.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    CompassBinding attestationCanvasPainter = (CompassBinding) target;
                    ResultHolder2 resultHolder2 = (ResultHolder2) obj;
                    resultHolder2.getClass();
                    CollectionUtils3.singletonList("com.android.vending");
                    HardcodedPackageName hardcodedPackageName = (HardcodedPackageName) attestationCanvasPainter.canvas;
                    hardcodedPackageName.getClass();
                    Unit unit = Unit.INSTANCE;
                    PackageNameCheck packageNameCheck = new PackageNameCheck(true, hardcodedPackageName);
                    HardcodedSignatures hardcodedSignatures = (HardcodedSignatures) attestationCanvasPainter.fillPaint;
                    hardcodedSignatures.getClass();
                    SignatureCheck signatureCheck = new SignatureCheck(true, hardcodedSignatures);
                    CollectionUtils3.toList(new String[]{"com.android.vending"});
                    InstallerCheck installerCheck = new InstallerCheck(true);
                    DebuggableCheck debuggableCheck = new DebuggableCheck(true);
                    // Four checks, each built enabled, are stored in the holder's payload:
                    // signature, package name, debuggable and installer.
                    resultHolder2.payload = new LayoutStateHolder(signatureCheck, packageNameCheck, debuggableCheck, installerCheck);
                    return Unit.INSTANCE;
                }
                case 18: {
                    MarkerEditDialog markerEditDialog = (MarkerEditDialog) target;
                    MarkerPhotoItem markerPhotoItem = (MarkerPhotoItem) obj;
                    markerPhotoItem.getClass();
                    String markerUuid = markerEditDialog.getMarkerUuid();
                    // No viewer opens when the dialog has no marker id; otherwise the marker and
                    // photo ids are passed in the fragment arguments.
                    if (markerUuid != null) {
                        String str = markerPhotoItem.uuid;
                        str.getClass();
                        PhotoViewerDialogFragment photoViewerDialogFragment = new PhotoViewerDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("marker_uuid", markerUuid);
                        bundle.putString("photo_uuid", str);
                        photoViewerDialogFragment.setArguments(bundle);
                        photoViewerDialogFragment.show(markerEditDialog.getChildFragmentManager(), "marker-photo-viewer");
                    }
                    return Unit.INSTANCE;
                }
                case 19:
                    return ((RegexMatchSet) target).groupAt((Integer) obj);
                case 20: {
                    FlowOps flowOps = (FlowOps) target;
                    StyleState styleState = (StyleState) obj;
                    float floatValue = ((Number) flowOps.getValue()).floatValue();
                    float f = ScaleCalculator.computeNumerator(styleState, floatValue);
                    float f2 = ScaleCalculator.computeDenominator(styleState, floatValue);
                    // A zero denominator falls back to a scale of 1 instead of an infinite or NaN
                    // scale; a numerator of 3 over 2 gives 1.5.
                    styleState.setScaleY(f2 != 0.0f ? f / f2 : 1.0f);
                    styleState.setDefaultTimestamp(ScaleCalculator.defaultTimestamp);
                    return Unit.INSTANCE;
                }
                case 21: {
                    Dialog edgeToEdgeDialog = (EdgeToEdgeDialog) target;
                    androidx.compose.runtime.DisposableEffectScope target23 = (androidx.compose.runtime.DisposableEffectScope) obj;
                    // The dialog is shown as soon as the effect starts, and the returned cleanup
                    // is built around the same dialog.
                    edgeToEdgeDialog.show();
                    return new CleanupTask(edgeToEdgeDialog, (byte) 3);
                }
                case 22: {
                    Mutex mutex = (Mutex) target;
                    Throwable cause = (Throwable) obj;
                    // Unlocks with a null owner whatever the cause, null or not.
                    mutex.unlock(null);
                    return Unit.INSTANCE;
                }
                case 23:
                    return obj != (ObjectList) target ? String.valueOf(obj) : "(this)";
                case 24: {
                    BackupClient backupClient = (BackupClient) target;
                    Response response = (Response) obj;
                    response.getClass();
                    Object result;
                    try {
                        int code = response.code();
                        result = EmptyResponse.INSTANCE;
                        // A 404 means no backup and returns the empty result without reading the
                        // body; every other code goes through checkResponse first.
                        if (code != 404) {
                            BackupClient.checkResponse(response);
                            ResponseBody body = response.body();
                            long contentLength = body.contentLength();
                            // The limit is 10485760 bytes, which is 10 MiB; a negative length
                            // means unknown, so the copy loop checks the size instead.
                            if (contentLength >= 0L && contentLength > 10485760L) {
                                throw new CloudBackupTooLargeException(contentLength);
                            }
                            MediaType mediaType = body.contentType();
                            boolean accepted = true;
                            // Without a content type the body is accepted. With one, parameters
                            // after ';' are dropped and the lowercased type must be one of three
                            // archive types, so "application/zip; charset=x" passes.
                            if (mediaType != null) {
                                Set set = ArrayUtils.toSet(new String[]{"application/vnd.google-earth.kmz",
                                        "application/zip", "application/octet-stream"});
                                String type = StringUtils.substringBefore(mediaType.toString(), ';').toLowerCase(Locale.ROOT);
                                accepted = set.contains(type);
                            }
                            if (accepted) {
                                File createTempFile = File.createTempFile("ralbemex-restore-", ".archive", backupClient.cacheDir);
                                try {
                                    InputStream inputStream = body.asBufferedSource().inputStream();
                                    try {
                                        FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                                        try {
                                            byte[] bArr = new byte[8192];
                                            long j = 0L;
                                            while (true) {
                                                int read = inputStream.read(bArr);
                                                if (read == -1) {
                                                    break;
                                                }
                                                j += read;
                                                // The running total enforces the same limit when the
                                                // length was unknown or wrong; the 10485761st byte
                                                // aborts the copy.
                                                if (j > 10485760L) {
                                                    throw new CloudBackupTooLargeException(j);
                                                }
                                                fileOutputStream.write(bArr, 0, read);
                                            }
                                        } catch (Throwable th) {
                                            CloseableKt.closeFinally(fileOutputStream, th);
                                            throw th;
                                        }
                                        fileOutputStream.close();
                                    } catch (Throwable th) {
                                        CloseableKt.closeFinally(inputStream, th);
                                        throw th;
                                    }
                                    inputStream.close();
                                    // A file that is not a zip is deleted and the empty result
                                    // stands, and any error also deletes the partial file before
                                    // it propagates.
                                    if (HeatmapUtils.isZipFile(createTempFile)) {
                                        result = new BackupFile(createTempFile);
                                    } else {
                                        createTempFile.delete();
                                    }
                                } catch (Throwable th2) {
                                    createTempFile.delete();
                                    throw th2;
                                }
                            }
                        }
                    } catch (Throwable th3) {
                        // The response is closed on both paths: through closeFinally when anything
                        // throws, otherwise just before returning.
                        CloseableKt.closeFinally(response, th3);
                        throw th3;
                    }
                    response.close();
                    return result;
                }
                case 25:
                    return obj != (ObjectSet) target ? String.valueOf(obj) : "(this)";
                case 26: {
                    SerialDescriptorLike serialDescriptorLike = (SerialDescriptorLike) target;
                    int intValue = (Integer) obj;
                    // For element i it builds text such as "name: serialName".
                    return serialDescriptorLike.getElementName(intValue) + ": " + serialDescriptorLike.getElementDescriptor(intValue).getSerialName();
                }
                case 27: {
                    PolymorphicCodec serialization = (PolymorphicCodec) target;
                    NamedElementRegistry registry = (NamedElementRegistry) obj;
                    registry.getClass();
                    // The polymorphic descriptor has two elements: a string "type" and a "value"
                    // whose serial name embeds the base class's simple name, such as
                    // "kotlinx.serialization.Polymorphic<Shape>".
                    NamedElementRegistry.register(registry, "type", StringSerializer.DESCRIPTOR);
                    NamedElementRegistry.register(registry, "value",
                            DescriptorBuilders.build("kotlinx.serialization.Polymorphic<" + serialization.baseClass.getSimpleName() + ">", ElementKinds.VALUE,
                            new SerialDescriptorLike[0]));
                    return Unit.INSTANCE;
                }
                case 28: {
                    FloatProvider floatProvider = (FloatProvider) target;
                    ResultListener3 resultListener33 = (ResultListener3) obj;
                    // Progress is reported only above zero, with a range of 0 to 1; the provider
                    // is called once for the check and again for the value.
                    if (floatProvider.invoke() > 0.0f) {
                        ProgressBarRangeInfo progressBarRangeInfo = new ProgressBarRangeInfo(floatProvider.invoke(), new FloatRange(0.0f, 1.0f));
                        ClassifierType[] properties = Columns.properties;
                        AccessibilityKey rangeKey = ColumnKeys.rangeKey;
                        ClassifierType property = Columns.properties[1];
                        rangeKey.getClass();
                        resultListener33.onResult(rangeKey, progressBarRangeInfo);
                    }
                    return Unit.INSTANCE;
                }
                default:
                    ((ConnectionHolder) target).addListener((Listener3) obj);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable leaves unchanged, because the unchecked cast in rethrow lets checked
            // exceptions pass the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
