/*
 * Backs either a type-parameter request factory or a native set, depending on which constructor
 * ran, by reusing five untyped fields. The first constructor stores a connection, a declaration, a
 * map from each type parameter to its position, and a memoized function that createRequest
 * consults first. The four-argument constructor stores a delegate, a realm, a value transformer
 * and a native pointer, which contains, addInternal, removeInternal and get cast and use. Each
 * method's casts succeed only with the matching field layout, and toDescriptor needs the String
 * setters to have filled its fields first.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RealmSetImpl implements RequestFactory3, NativeCollection {
    public Object objectType;
    public Object packageName;
    public int kind;
    public Object schemaName;
    public Object nativePointer;
    
    public RealmSetImpl(SocketConnection connection, DeclarationDescriptor declaration, ReflectHolder type, int kind) {
        connection.getClass();
        type.getClass();
        this.objectType = connection;
        this.packageName = declaration;
        this.kind = kind;
        // The returned list must really be an ArrayList, or this cast throws ClassCastException.
        ArrayList typeParams = (ArrayList)type.getTypeParameters();
        // A LinkedHashMap keeps the parameters in declaration order; for example [T, U] becomes
        // {T=0, U=1}, and a repeated parameter keeps its later index.
        Map map = (Map)(new LinkedHashMap());
        int index = 0;
        Iterator iterator = typeParams.iterator();

        // Each type parameter is mapped to its position
        while(iterator.hasNext()) {
           Object typeParam = iterator.next();
           map.put(typeParam, index);
           ++index;
        }

        this.schemaName = (Map)map;
        // The memoized function comes from the connection's storage manager, so createRequest
        // caches its answers there, nulls included.
        ClassDescriptorHolder holder = ((SocketConnection)this.objectType).contextHolder;
        LockBasedStorageManager storage = (LockBasedStorageManager)holder.storage;
        SwitchFunction1 compute = new SwitchFunction1(this, (byte)12);
        Object compute1 = storage.createMemoizedNullableFunction(compute);
        this.nativePointer = compute1;
     }

    public InstallationResult toDescriptor() {
        return new InstallationResult((String)this.objectType, (String)this.packageName, (String)this.schemaName, (AuthTokenInfo)this.nativePointer, this.kind);
     }

     @Override
     public void setSize(int size) {
        this.kind = size;
     }

     @Override
     public boolean contains(Object value) {
        // The holder collects whatever toRealmValue prepares, and the finally block cleans it up
        // even when the native call throws.
        FlexibleHolder holder = new FlexibleHolder((byte)1);
        IdentityTransformer transformer = (IdentityTransformer)this.schemaName;
        Object unwrappedValue = transformer.unwrapValue(value);
        realm_value_t unwrappedValue1 = transformer.toRealmValue(holder, unwrappedValue);
        LongPointerWrapper pointer = (LongPointerWrapper)this.nativePointer;
        // One-element arrays serve as out-parameters that the JNI call writes into; only found[0]
        // is read.
        long[] indices = new long[1];
        boolean[] found = new boolean[1];
        long ptr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int state = RealmConstants.state;
        try {
           // The value reaches the native lookup both as its raw pointer and as the wrapper
           // object, and the lookup reports through the arrays.
           realmcJNI.realm_set_find(ptr, unwrappedValue1.swigCPtr, unwrappedValue1, indices, found);
           boolean result = found[0];
           return result;
        } finally {
           holder.cleanupValues();
        }
     }

     @Override
     public boolean addInternal(Object value, ErrorPolicy2 updatePolicy, Map cacheRealmSet) {
        // Neither argument is used beyond this null check.
        updatePolicy.getClass();
        cacheRealmSet.getClass();

        FlexibleHolder holder = new FlexibleHolder((byte)1);
        IdentityTransformer transformer = (IdentityTransformer)this.schemaName;
        Object unwrappedValue = transformer.unwrapValue(value);
        realm_value_t unwrappedValue1 = transformer.toRealmValue(holder, unwrappedValue);
        LongPointerWrapper pointer = (LongPointerWrapper)this.nativePointer;
        long[] indices = new long[1];
        boolean[] inserted = new boolean[1];
        long ptr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int state = RealmConstants.state;
        try {
           // inserted[0] holds the native call's report of whether the value was added, and that
           // report becomes the return value.
           realmcJNI.realm_set_insert(ptr, unwrappedValue1.swigCPtr, unwrappedValue1, indices, inserted);
           boolean result = inserted[0];
           return result;
        } finally {
           holder.cleanupValues();
        }
     }

     @Override
     public int size() {
        // Returns the stored kind field, which the constructors and the setSize and setKindValue
        // setters fill, not a count read from native code.
        return this.kind;
     }

     public void setNativePointer(AuthTokenInfo token) {
        this.nativePointer = token;
     }

     @Override
     public NativePointer getNativePointer() {
        return (LongPointerWrapper)this.nativePointer;
     }

     @Override
     public Object get(int index) {
        IdentityTransformer transformer = (IdentityTransformer)this.schemaName;
        LongPointerWrapper pointer = (LongPointerWrapper)this.nativePointer;
        realm_value_t value = new realm_value_t();
        long ptr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int state = RealmConstants.state;
        // The native call fills the fresh realm_value_t in place; the int index is widened to long
        // for the call.
        realmcJNI.realm_set_get(ptr, index, value.swigCPtr, value);
        // fromRealmValue and wrapValue run in the reverse order of the unwrapValue and
        // toRealmValue pair used in contains, turning the native value back into a caller object.
        return transformer.wrapValue(transformer.fromRealmValue(value));
     }

     @Override
     public TypeVariableDescriptor createRequest(TypeVariableImpl type) {
        type.getClass();
        // Null from the memoized function means this factory has no answer, so the request goes to
        // the connection's parent factory, forming a chain of factories.
        TypeVariableDescriptor r = (TypeVariableDescriptor)((MemoizedNullableFunction)this.nativePointer).invoke(type);
        if (r != null) {
           return r;
        }
        return ((RequestFactory3)((SocketConnection)this.objectType).parent).createRequest(type);
     }

     @Override
     public NativeCollection create(NativeRealm schema, LongPointerWrapper pointer) {
        // The new set shares this one's delegate and transformer but points at the given realm and
        // native pointer.
        return new RealmSetImpl((CanvasDelegate)this.objectType, schema, (IdentityTransformer)this.schemaName, pointer);
     }

     @Override
     public boolean removeInternal(Object value) {
        FlexibleHolder holder = new FlexibleHolder((byte)1);
        IdentityTransformer transformer = (IdentityTransformer)this.schemaName;
        Object unwrappedValue = transformer.unwrapValue(value);
        realm_value_t unwrappedValue1 = transformer.toRealmValue(holder, unwrappedValue);
        LongPointerWrapper pointer = (LongPointerWrapper)this.nativePointer;
        // Only the erased flag is written back; unlike find and insert, erase has no index
        // out-parameter here.
        boolean[] erased = new boolean[1];
        long ptr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int state = RealmConstants.state;
        try {
           realmcJNI.realm_set_erase(ptr, unwrappedValue1.swigCPtr, unwrappedValue1, erased);
           boolean result = erased[0];
           return result;
        } finally {
           holder.cleanupValues();
        }
     }

     public void setPackageName(String packageName) {
        this.packageName = packageName;
     }
    
    public void setSchemaName(String schemaName) {
       this.schemaName = schemaName;
    }

    public void setKindValue(int kind) {
       this.kind = kind;
    }
    
    public void setObjectType(String objectType){
   	 this.objectType=objectType;
    }

    @Override
    public NativeRealm getRealm() {
       return (NativeRealm)this.packageName;
    }

    /**
     * This layout leaves kind at 0, so size returns 0 until a setter changes it.
     */
    public RealmSetImpl(CanvasDelegate type, NativeRealm schema, IdentityTransformer objectType, LongPointerWrapper nativePointer) {
       type.getClass();
       schema.getClass();
       this.objectType = type;
       this.packageName = schema;
       this.schemaName = objectType;
       this.nativePointer = nativePointer;
    }

    /**
     * All fields start null and kind 0; the setters must fill them before other methods cast them.
     */
    public RealmSetImpl() {
    }

 }
