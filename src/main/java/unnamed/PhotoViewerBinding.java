package unnamed;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.zzc;

/**
 * The views of dialog_marker_photo_viewer, filled in by the dialog after it has found each one by id.
 */
public final class PhotoViewerBinding implements MemberScope, StatusListener {
    public FrameLayout root;
    public ImageButton closePhotoViewer;
    public MaterialButton deletePhoto;
    public MaterialButton editPhotoNote;
    public ViewPager2 photoPager;
    public TextView photoPosition;
    public MaterialButton sharePhoto;

    /** In the annotation-argument visitor role: the arguments read so far, by name. */
    public final HashMap<Object, Object> propertyMap = new HashMap<>();

    /**
     * In the same role (made by ClientCallbacks.resolveNested): the loader, the annotation class
     * and its id, the list the finished annotation is added to, and where it was read from.
     */
    public ClientCallbacks callbacks;
    public AbstractClassifier owner;
    public ClassRef classRef;
    public ArrayList children;
    public ProtoDefaults source;

    /**
     * In the in-app message component role: the cached providers of the display metrics and the
     * layout inflater, the message provider, and the providers of the four message view holders.
     */
    public LinearProgressSpec hostSpec;
    public LinearProgressSpec progressSpec;
    public LinearProgressSpec serviceProvider;
    public LinearProgressSpec firstViewProvider;
    public LinearProgressSpec secondViewProvider;
    public LinearProgressSpec thirdViewProvider;
    public LinearProgressSpec fourthViewProvider;

    @Override
    public void setMetadataValue(Identifier name, Object value) {
        if (name != null) {
            ValueHolder6 constant = LocationHelper.toConstantValue(this.callbacks.factory, value);
            this.propertyMap.put(name, constant != null ? constant : Preconditions2.wrapMessage("Unsupported annotation argument: " + name));
        }
    }

    @Override
    public void replaceField(Identifier name, ClassRef enumClass, Identifier entryName) {
        if (name != null) {
            this.propertyMap.put(name, new EnumTypeResolver(enumClass, entryName));
        }
    }

    @Override
    public void setAnnotation(Identifier name, ValueDescriptor classLiteral) {
        if (name != null) {
            this.propertyMap.put(name, new KClassValue(new NormalClassValue((ClassLiteral) classLiteral)));
        }
    }

    /** A nested annotation argument: read by its own reader, then kept under name. */
    @Override
    public MemberScope resolveMethod(ClassRef annotationClass, Identifier name) {
        ArrayList values = new ArrayList();
        PhotoViewerBinding nested = this.callbacks.resolveNested(annotationClass, ProtoDefaults.defaultInstance, values);
        return new CompassBinding(nested, this, name, values);
    }

    @Override
    public ChildScope getChild(Identifier name) {
        return new LayoutStateHolder(this.callbacks, name, this);
    }

    /**
     * The end of the arguments: the annotation joins the list, unless it is the container of a
     * repeated annotation, whose annotations its "value" array has added already.
     */
    @Override
    public void applyPending() {
        if (this.callbacks.hasSupport(this.classRef)) {
            return;
        }
        this.children.add(new AnnotationDescriptorImpl3(this.owner.getDefaultType(), this.propertyMap, this.source));
    }

    /**
     * In the account-lookup callback role (ConnectionCallbacksAdapter.getAccountInfo): where a
     * failure goes, the sign-in details the looked-up user gets, and the dispatcher that receives
     * the tokens with the user.
     */
    public StatusListener listener;
    public String providerId;
    public String rawUserInfo;
    public Boolean isNewUser;
    public zzc credential;
    public TaskDispatcher dispatcher;
    public zzaia token;

    public PhotoViewerBinding() {
    }

    public PhotoViewerBinding(ConnectionCallbacksAdapter client, StatusListener listener, String providerId, String rawUserInfo, Boolean isNewUser, zzc credential, TaskDispatcher dispatcher, zzaia token) {
        this.listener = listener;
        this.providerId = providerId;
        this.rawUserInfo = rawUserInfo;
        this.isNewUser = isNewUser;
        this.credential = credential;
        this.dispatcher = dispatcher;
        this.token = token;
    }

    /** The first user looked up; the provider signed in with (or the first one) keeps the raw user info. */
    @Override
    public void onSessionEvent(ChainableSetter event) {
        List<UserInfo> users = ((AccountInfoResponse) event).users;
        if (users.isEmpty()) {
            this.listener.onMessage("No users");
            return;
        }
        UserInfo user = users.get(0);
        for (Object entry : user.tokenState.items) {
            ProviderUser provider = (ProviderUser) entry;
            if (TextUtils.isEmpty(this.providerId) || this.providerId.equals(provider.providerId)) {
                provider.extraInfo = this.rawUserInfo;
                break;
            }
        }
        user.anonymous = this.isNewUser.booleanValue();
        user.firebaseUser = this.credential;
        this.dispatcher.onCodeSentWithToken(this.token, user);
    }

    @Override
    public void onMessage(String message) {
        this.listener.onMessage(message);
    }
}
