package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a named function (Kotlin's FunctionReferenceImpl), base of the project's
 * function-reference classes. Built with a kind, it is itself a two-argument reference bound to
 * receiver, and invoke calls the method the kind names on it.
 */
public class FunctionReference extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.kind = -1;
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = -1;
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return ((WikiKmlImporter) this.receiver).getWikiPlaces((String) p1, (Continuation) p2);
            case 2:
                return ((OptionalFieldReader) this.receiver).readIfAbsent((SerialDescriptorLike) p1, ((Number) p2).intValue());
            case 3:
                return ((SharedPreferences) this.receiver).getBoolean((String) p1, (Boolean) p2);
            case 5:
                ((Analytics) this.receiver).trackWrongSystemCountry((String) p1, (String) p2);
                return Unit.INSTANCE;
            case 6:
                ((ViewState2) this.receiver).followRecordingPosition((LatLng) p1, (Boolean) p2);
                return Unit.INSTANCE;
            case 7:
                ((MapPresenter) this.receiver).updateButtonVisibility((View) p1, (Boolean) p2);
                return Unit.INSTANCE;
            case 9:
                return ((RealmDeleter) this.receiver).deleteFromRealm((PendingDeletion) p1, (Continuation) p2);
            default:
                // A subclass reference of another arity has no two-argument form.
                throw new UnsupportedOperationException("Reference " + getName() + " takes " + getArity() + " arguments");
        }
    }
}
