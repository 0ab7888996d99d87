/*
 * Adapter whose single delegate field takes a different type per role; most methods cast delegate
 * to what they need, so a method works only on an instance built around the matching object. The
 * roles include splitting strings on a separator (splitToList asks the delegate strategy for a
 * SplitIterator that reads trimmer, omitEmptyStrings and limit), and auth REST calls posting to
 * /token, /emailLinkSignin and /getAccountInfo with the config's API key. Others are Binder
 * transactions that write one parcel argument under a fixed code, a cache of availability results,
 * stream-to-file copying with a pooled buffer, length-delimited message writing, and turning
 * stored Firestore values into Java objects. Callback methods hand their argument to the delegate
 * listener.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseIntArray;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.play_billing.zzfv;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.zzc;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public final class ConnectionCallbacksAdapter implements ConnectionListener, GestureTransformer, CurveProvider, Cancellable2, ResultListener4, ThreeArgFactory, TokenIteratorFactory, FileWriteHandler, LocationNotifier {
    /**
     * Role-defining object; its runtime type must match the cast made by whichever method is
     * called, or a ClassCastException follows.
     */
    public Object delegate;
    /** As a splitter: the chars trimmed from each piece (none), whether empty pieces are dropped, and the most pieces made. */
    public Object trimmer = NoCharMatcher.INSTANCE;
    public boolean omitEmptyStrings;
    public int limit = Integer.MAX_VALUE;

    /**
     * Only obj is stored; the Binder argument is not kept.
     */
    public ConnectionCallbacksAdapter(Binder binder, Object obj) {
        delegate = obj;
    }

    // Builds a splitter on '.' or '-'; a pattern that matches the empty string is rejected.
    public static ConnectionCallbacksAdapter create() {
        Pattern compile = Pattern.compile("[.-]");
        PatternHolder patternHolder = new PatternHolder(compile);
        // [.-] cannot match "", so for this pattern this branch is taken and the fail call below
        // is not reached.
        if (!compile.matcher("").matches()) {
            // The strategy holds the compiled pattern, and the adapter returned below is the
            // splitter that keeps the strategy as its delegate.
            ConnectionFailedAdapter strategy = new ConnectionFailedAdapter((byte) 29, false);
            strategy.value = patternHolder;
            return new ConnectionCallbacksAdapter(strategy);
        }
        Checks.fail(BaseModel.format("The pattern may not match the empty string: %s", patternHolder));
        return null;
    }

    /**
     * An error or a pending confirmation goes to taskDispatcher.onRecaptcha together with the
     * status, credential, email and tenant id; otherwise the tokens are packaged and account info
     * is fetched.
     */
    public static void dispatchRequest(ConnectionCallbacksAdapter connectionCallbacksAdapter, SignInResponse signInResponse, TaskDispatcher taskDispatcher, StatusListener statusListener) {
        if (signInResponse.hasErrorOrConfirmation()) {
            zzc credential = signInResponse.toCredential();
            String email = signInResponse.getEmail();
            String tenantId = signInResponse.getTenantId();
            // A confirmation-needed response gets a fixed status code; any other error has its
            // message mapped through Features.toStatus.
            Status status = signInResponse.isNeedConfirmation() ? new Status(17012, null, null, null) : Features.toStatus(signInResponse.getErrorMessage());
            taskDispatcher.onRecaptcha(new LayoutStateHolder(status, credential, email, tenantId, (byte) 26, false));
            return;
        }
        // Builds the token from the refresh token, id token and expiresIn, then passes raw user
        // info, provider id, new-user flag and credential on to getAccountInfo.
        connectionCallbacksAdapter.getAccountInfo(new zzaia(signInResponse.getRefreshToken(), signInResponse.getIdToken(), Long.valueOf(signInResponse.getExpiresIn())), signInResponse.getRawUserInfo(), signInResponse.getProviderId(), signInResponse.isNewUser(), signInResponse.toCredential(), taskDispatcher, statusListener);
    }

    public void requestToken(String str, StatusListener statusListener) {
        // Rejects an empty token string before zzaia.m parses it.
        Preconditions5.checkNotEmpty(str);
        zzaia token = zzaia.m(str);
        // When zzg() holds, the parsed token goes to the listener as is and no request is sent.
        // Otherwise its refreshToken value is posted to /token.
        if (token.zzg()) {
            statusListener.onSessionEvent(token);
            return;
        }
        String tokenValue = token.refreshToken;
        BinderLogger request = new BinderLogger(tokenValue, (byte) 9);
        AuthRpcConfig pendingWrites = (AuthRpcConfig) this.delegate;
        // The reply is parsed into a fresh zzaia and handed to this TypedHolder along with this
        // adapter and the listener; the URL joins the token service endpoint with the API key.
        TypedHolder callback = new TypedHolder(this, statusListener, (byte) 21);
        BaseEndpoint endpoint = (AuthEndpoint) pendingWrites.tokenService;
        CoroutineUtils.sendRequest(endpoint.buildUrl("/token", (String) pendingWrites.apiKey), request, callback, new zzaia(), (SocketConnection) endpoint.connection);
    }

    /**
     * Writes the Location into a request parcel and transacts it with code 2 on the delegate
     * proxy; a RemoteException is rethrown as a runtime failure through FirestoreErrorMapper.
     */
    public void sendLocation(Location location) {
        try {
            if (false) {
                throw new RemoteException();
            }
            ServiceProxy3 serviceProxy3 = (ServiceProxy3) this.delegate;
            Parcel create = serviceProxy3.createRequest();
            ParcelHelper2.writeParcelable(create, location);
            serviceProxy3.transactVoid(create, 2);
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
        }
    }

    @Override
    public void onResult(Bundle bundle) {
        ((ResultCallback4) delegate).onResult(bundle);
    }

    /**
     * Here the argument is the receiver: the delegate LocationResult is passed into obj's
     * onLocationResult.
     */
    @Override
    public void deliverLocationResult(Object obj) {
        ((CompletionArgs) obj).onLocationResult((LocationResult) delegate);
    }

    /**
     * This and the other AbstractTrack methods are plain forwards to the SocketConnection
     * delegate.
     */
    @Override
    public AbstractTrack createResult(long j, AbstractTrack vector, AbstractTrack vector2, AbstractTrack vector3) {
        return ((SocketConnection) delegate).createResult(j, vector, vector2, vector3);
    }

    /**
     * Sends the flag as int 1 or 0 under code 8 on the settings proxy.
     */
    public void sendBoolean8(boolean z) {
        try {
            if (false) {
                throw new RemoteException();
            }
            ServiceProxy3 serviceProxy3 = (SettingsServiceProxy) this.delegate;
            Parcel create = serviceProxy3.createRequest();
            int i = ParcelHelper2.flag;
            create.writeInt(z ? 1 : 0);
            serviceProxy3.transactVoid(create, 8);
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
        }
    }

    /**
     * Posts the request to /emailLinkSignin on the account service; the reply is parsed into
     * EmailLinkSignInResponse and reaches RequestHandler along with this adapter and the
     * dispatcher.
     */
    public void emailLinkSignIn(SignInWithEmailRequest signInWithEmailRequest, TaskDispatcher taskDispatcher) {
        AuthRpcConfig pendingWrites = (AuthRpcConfig) this.delegate;
        RequestHandler handler = new RequestHandler(this, taskDispatcher, (byte) 1);
        BaseEndpoint endpoint = (AuthEndpoint) pendingWrites.accountService;
        CoroutineUtils.sendRequest(endpoint.buildUrl("/emailLinkSignin", (String) pendingWrites.apiKey), signInWithEmailRequest, handler,
                new EmailLinkSignInResponse(), (SocketConnection) endpoint.connection);
    }

    // Cached availability per minimum version; a success recorded for a higher version also counts.
    public int resolveCacheIndex(Context context, ScopedGmsClient scopedGmsClient) {
        Preconditions5.checkNotNull(context);
        Preconditions5.checkNotNull(scopedGmsClient);
        int minVersion = scopedGmsClient.getMinApkVersion();
        SparseIntArray cache = (SparseIntArray) this.delegate;
        int cached;
        // Fast path: a result already stored for this exact version is returned without scanning.
        synchronized (cache) {
            // -1 is the default meaning no entry for this version.
            cached = cache.get(minVersion, -1);
        }
        if (cached != -1) {
            return cached;
        }
        SparseIntArray sparseIntArray = (SparseIntArray) this.delegate;
        synchronized (sparseIntArray) {
            int result = 0;
            // Scans every key; a larger version whose stored result is 0 leaves result at 0 and
            // stops the scan, e.g. minVersion 10 with {12: 0} yields 0 with no check.
            int i2 = 0;
            while (true) {
                if (i2 >= sparseIntArray.size()) {
                    result = -1;
                    break;
                }
                int keyAt = sparseIntArray.keyAt(i2);
                if (keyAt > minVersion && sparseIntArray.get(keyAt) == 0) {
                    break;
                }
                i2++;
            }
            // No such entry, so the availability check decides.
            if (result == -1) {
                result = AvailabilityErrorHandler.INSTANCE.checkAvailability(context, minVersion);
            }
            // Stores the result under this exact version so the next call takes the fast path.
            sparseIntArray.put(minVersion, result);
            return result;
        }
    }

    @Override
    public Iterator iterateMatches(ConnectionCallbacksAdapter adapter, CharSequence charSequence) {
        // This strategy's delegate is the separator matcher; the splitter passes its trim, empty-piece
        // and limit settings.
        return new SplitIterator(this, adapter, charSequence.toString());
    }

    // Copies the stream into the file using a pooled buffer; returns false on an I/O error.
    @Override
    public boolean writeFile(Object obj, File file, OptionsMap optionsMap) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool pool = (ArrayPool) this.delegate;
        // Borrows a 64 KiB byte array; each exit path below gives it back to the pool.
        byte[] bArr = (byte[]) pool.get(65536, byte[].class);
        boolean z = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            outputStream.close();
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e1) {
                }
            }
            pool.put(bArr);
            return z;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e1) {
                }
            }
            pool.put(bArr);
            throw th;
        }
        try {
            outputStream.close();
        } catch (IOException e) {
        }
        pool.put(bArr);
        return true;
    }

    /**
     * Drains the delegate strategy's SplitIterator, which receives this adapter for its trim,
     * empty-piece and limit settings, and returns the pieces as a read-only list.
     */
    public List splitToList(String str) {
        // Makes a null input throw NullPointerException before any splitting.
        str.getClass();
        Iterator iterator = ((TokenIteratorFactory) this.delegate).iterateMatches(this, str);
        ArrayList arrayList = new ArrayList<>();
        while (true) {
            SplitIterator splitIterator = (SplitIterator) iterator;
            if (!splitIterator.hasNext()) {
                return Collections.unmodifiableList(arrayList);
            }
            arrayList.add((String) splitIterator.next());
        }
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Ignores the index; every position yields the same delegate spring.
     */
    @Override
    public FloatConverter get(int i) {
        return (DampedSpringInterpolator) delegate;
    }

    @Override
    public Object applyTransform(CoroutineValue value, Float f, Float f1, Function1 function, SuspendContinuation9 continuation) {
        float floatValue = f.floatValue();
        float floatValue1 = f1.floatValue();
        AnimationState2 spec = AnimationStates.createVector(0.0F, floatValue1, 28);
        float abs = Math.abs(floatValue);
        Object result = CoreUtils.animateValueOnce(value, Math.signum(floatValue1) * abs, spec, (ProviderHolder) delegate, function, continuation);
        // COROUTINE_SUSPENDED goes back to the caller as is; any other result is an
        // AnimationOutcome.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationOutcome) result;
    }

    @Override
    public void onFailure(int i) {
        ((ResultCallback4) delegate).onError(i);
    }

    /** As the failure side of the connection callbacks: the result goes to the wrapped listener. */
    @Override
    public void onConnectionResult(ConnectionResult connectionResult) {
        ((ConnectionFailureListener) delegate).onConnectionFailed(connectionResult);
    }

    /**
     * Sends the token's accessToken to /getAccountInfo on the account service; PhotoViewerBinding
     * receives the reply with the listener, str2 (provider id at the dispatchRequest call) before
     * str (raw user info), the new-user flag, credential, dispatcher and token.
     */
    public void getAccountInfo(zzaia token, String str, String str2, Boolean bool, zzc credential, TaskDispatcher taskDispatcher, StatusListener statusListener) {
        String idToken = token.accessToken;
        PrefixTypeConstant payload = new PrefixTypeConstant(idToken);
        AuthRpcConfig pendingWrites = (AuthRpcConfig) this.delegate;
        PhotoViewerBinding callback = new PhotoViewerBinding(this, statusListener, str2, str, bool, credential, taskDispatcher, token);
        BaseEndpoint endpoint = (AuthEndpoint) pendingWrites.accountService;
        CoroutineUtils.sendRequest(endpoint.buildUrl("/getAccountInfo", (String) pendingWrites.apiKey), payload, callback, new AccountInfoResponse(),
                (SocketConnection) endpoint.connection);
    }

    @Override
    public AbstractTrack publicResult(long j, AbstractTrack vector, AbstractTrack vector2, AbstractTrack vector3) {
        return ((SocketConnection) delegate).publicResult(j, vector, vector2, vector3);
    }

    @Override
    public AbstractTrack returnValue(AbstractTrack vector, AbstractTrack vector2, AbstractTrack vector3) {
        return ((SocketConnection) delegate).returnValue(vector, vector2, vector3);
    }

    /**
     * Same as sendBoolean8, under code 7.
     */
    public void sendBoolean7(boolean z) {
        try {
            if (false) {
                throw new RemoteException();
            }
            ServiceProxy3 serviceProxy3 = (SettingsServiceProxy) this.delegate;
            Parcel create = serviceProxy3.createRequest();
            int i = ParcelHelper2.flag;
            create.writeInt(z ? 1 : 0);
            serviceProxy3.transactVoid(create, 7);
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
        }
    }

    /**
     * Writes a field as tag i with wire type 2, then the message's serialized size as a varint,
     * then the message through this writer; the length prefix must precede the bytes.
     */
    public void writeMessage(int i, Object obj, MessageSchema messageSchema) throws IOException {
        KeysetHandle keysetHandle = (KeysetHandle) obj;
        AbstractCodedOutput integers = (AbstractCodedOutput) this.delegate;
        integers.writeTag(i, 2);
        integers.writeUInt32NoTag(messageSchema.getSerializedSize(keysetHandle));
        messageSchema.writeTo(keysetHandle, this);
    }

    /**
     * Same as sendBoolean8, under code 2 on the settings proxy, which is a different proxy from
     * the one sendLocation uses.
     */
    public void sendBoolean2(boolean z) {
        try {
            if (false) {
                throw new RemoteException();
            }
            ServiceProxy3 serviceProxy3 = (SettingsServiceProxy) this.delegate;
            Parcel create = serviceProxy3.createRequest();
            int i = ParcelHelper2.flag;
            create.writeInt(z ? 1 : 0);
            serviceProxy3.transactVoid(create, 2);
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
        }
    }

    /**
     * Same as sendBoolean8, under code 6.
     */
    public void sendBoolean6(boolean z) {
        try {
            if (false) {
                throw new RemoteException();
            }
            ServiceProxy3 serviceProxy3 = (SettingsServiceProxy) this.delegate;
            Parcel create = serviceProxy3.createRequest();
            int i = ParcelHelper2.flag;
            create.writeInt(z ? 1 : 0);
            serviceProxy3.transactVoid(create, 6);
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
        }
    }

    // Converts a stored value into its plain Java form, by the value's type order.
    public Object convertValue(ExpressionNode expressionNode) {
        int typeOrder = NameUtil.typeOrder(expressionNode);
        switch (typeOrder) {
            // Order 0 ends at the final return null.
            case 0:
                break;
            case 2:
                return expressionNode.getBooleanValue();
            case 3:
            case 4:
                // An integer-typed number comes back from getIntegerValue, any other from
                // getDoubleValue.
                if (expressionNode.isIntegerValue()) {
                    return expressionNode.getIntegerValue();
                }
                return expressionNode.getDoubleValue();
            case 5:
                {
                    // Seconds and nanos are copied into a Firebase Timestamp.
                    com.google.protobuf.m timestamp = expressionNode.getTimestampValue();
                    return new Timestamp(timestamp.getSeconds(), timestamp.getNanos());
                }
            case 6:
                {
                    // Chooses by a behavior ordinal: 1 gives the local write time as a Timestamp,
                    // 2 converts the previous value (null if there is none), and any other value
                    // yields null.
                    int behavior = HashUtils.ordinalOf(1);
                    if (behavior != 1) {
                        if (behavior != 2) {
                            break;
                        }
                        ExpressionNode previousValue = NameUtil.getPreviousValue(expressionNode);
                        if (previousValue == null) {
                            break;
                        }
                        return convertValue(previousValue);
                    }
                    com.google.protobuf.m localWriteTime = NameUtil.getLocalWriteTime(expressionNode);
                    return new Timestamp(localWriteTime.getSeconds(), localWriteTime.getNanos());
                }
            case 7:
                return expressionNode.getStringValue();
            case 8:
                return ByteBlob.fromBytes(expressionNode.getBytesValue());
            case 10:
                {
                    FirebaseFirestore firebaseFirestore = (FirebaseFirestore) this.delegate;
                    SegmentPath parse = Path2.parse(expressionNode.getReferenceValue());
                    // A reference must read projects/{p}/databases/{d}/... with more than 3
                    // segments; e.g. projects/a/databases/b/documents/c/d gives DatabaseId(a, b).
                    Preconditions5.checkArgument(parse.segments.size() > 3 && parse.get(0).equals("projects") && parse.get(2).equals("databases"),
                            "Tried to parse an invalid resource name: %s", parse);
                    String segmentAt = parse.get(1);
                    String segmentAt2 = parse.get(3);
                    DatabaseId referencedId = new DatabaseId(segmentAt, segmentAt2);
                    DocumentKey documentKey = DocumentKey.fromPath(expressionNode.getReferenceValue());
                    DatabaseId databaseId = firebaseFirestore.databaseId;
                    // A reference into another database is only logged; the key is still bound to
                    // this instance below.
                    if (!referencedId.equals(databaseId)) {
                        LogUtil.log(2, "DocumentSnapshot",
                                "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.",
                                documentKey.path, segmentAt, segmentAt2, databaseId.projectId, databaseId.databaseName);
                    }
                    return new ListenerState(documentKey, firebaseFirestore);
                }
            case 13:
                return new GeoLocation(expressionNode.getGeoPointValue().getLatitude(), expressionNode.getGeoPointValue().getLongitude());
            case 15:
                {
                    ArrayValueMessage arrayValue = expressionNode.getArrayValue();
                    // Elements convert recursively, keeping their order.
                    ArrayList arrayList = new ArrayList<>(arrayValue.size());
                    for (ExpressionNode element : (List<ExpressionNode>) arrayValue.getValues()) {
                        arrayList.add(convertValue(element));
                    }
                    return arrayList;
                }
            case 16:
                {
                    // The doubles are read from the array under the map's "value" field.
                    List list = ((ExpressionNode) expressionNode.getMapValue().getFieldsMap().get("value")).getArrayValue().getValues();
                    double[] dArr = new double[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        dArr[i] = ((ExpressionNode) list.get(i)).getDoubleValue();
                    }
                    return new DoubleArrayWrapper(dArr);
                }
            case 17:
                {
                    Map fields = expressionNode.getMapValue().getFieldsMap();
                    // Each field value converts recursively; HashMap keeps no field order.
                    HashMap hashMap = new HashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
                        hashMap.put((String) entry.getKey(), convertValue((ExpressionNode) entry.getValue()));
                    }
                    return hashMap;
                }
            default:
                // Any type order not listed fails with the value type's name.
                Preconditions5.fail("Unknown value type: ".concat(CommonUtils3.valueTypeName(expressionNode.getValueTypeCase())));
                throw null;
        }
        return null;
    }

    /**
     * Same as sendBoolean8, under code 18.
     */
    public void sendBoolean18(boolean z) {
        try {
            if (false) {
                throw new RemoteException();
            }
            ServiceProxy3 serviceProxy3 = (SettingsServiceProxy) this.delegate;
            Parcel create = serviceProxy3.createRequest();
            int i = ParcelHelper2.flag;
            create.writeInt(z ? 1 : 0);
            serviceProxy3.transactVoid(create, 18);
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
        }
    }

    /**
     * Writes a fixed 0 and transacts it under code 1.
     */
    public void sendZero() {
        try {
            if (false) {
                throw new RemoteException();
            }
            ServiceProxy3 serviceProxy3 = (SettingsServiceProxy) this.delegate;
            Parcel create = serviceProxy3.createRequest();
            int i = ParcelHelper2.flag;
            create.writeInt(0);
            serviceProxy3.transactVoid(create, 1);
        } catch (RemoteException e) {
            FirestoreErrorMapper.throwRemoteRuntime(e);
        }
    }

    @Override
    public long computeLong(AbstractTrack vector, AbstractTrack vector2, AbstractTrack vector3) {
        return ((SocketConnection) delegate).computeLong(vector, vector2, vector3);
    }

    /**
     * Same layout as writeMessage, with the size computed by the message itself for the given
     * schema.
     */
    public void writeLengthDelimited(int i, Object obj, MessageSchema3 messageSchema) throws zzfv {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.delegate;
        AbstractMessageBase message = (AbstractMessageBase) obj;
        codedOutputStream.writeTag(i, 2);
        codedOutputStream.writeUInt32NoTag(message.getSerializedSizeWith(messageSchema));
        messageSchema.writeTo(message, this);
    }

    /**
     * Stores obj as the role delegate; trimmer, omitEmptyStrings and limit keep their defaults.
     */
    public ConnectionCallbacksAdapter(Object obj) {
        this.delegate = obj;
    }

    /**
     * Leaves delegate null.
     */
    public ConnectionCallbacksAdapter() {
    }
}
