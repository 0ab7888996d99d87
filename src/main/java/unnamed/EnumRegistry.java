/*
 * Holds two maps that the instance methods use as lookup tables: enumToProto and getPrimitive look
 * keys up in pendingResults, protoToEnum looks them up in pendingTasks, and each throws
 * GeneralSecurityException when a key is missing. failAll treats the same maps as pending results
 * and tasks mapped to Boolean flags and fails them with a given Status. The no-argument
 * constructor makes both maps weakly keyed and synchronized; the other constructor takes
 * caller-supplied maps as they are. createEmpty touches no instance state and returns a new
 * EncoderRegistry with two empty HashMaps.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EnumRegistry {
    public final Map pendingResults;
    public final Map pendingTasks;

    public EnumRegistry() {
        // Weak keys let an entry vanish once its key is no longer strongly reachable elsewhere.
        // The synchronized wrapper guards single calls but not copying or iteration, hence the
        // explicit locks in failAll.
        this.pendingResults = Collections.synchronizedMap(new WeakHashMap());
        this.pendingTasks = Collections.synchronizedMap(new WeakHashMap());
    }

    public static EncoderRegistry createEmpty() {
        EncoderRegistry registry = new EncoderRegistry();
        registry.primary = new HashMap();
        registry.secondary = new HashMap();
        return registry;
    }

    public Object enumToProto(Enum enumValue) throws GeneralSecurityException {
        Object value = this.pendingResults.get(enumValue);
        if (value == null) {
            throw new GeneralSecurityException("Unable to convert proto enum: ".concat(String.valueOf(enumValue)));
        }
        return value;
    }

    /**
     * Each map is copied under its own lock, as a synchronizedMap requires for iteration, and the
     * failures are then issued on the copies without holding either lock. With
     * resultCanBeCompatible false, only entries whose value is true are failed; with true, every
     * entry is failed.
     */
    public void failAll(boolean resultCanBeCompatible, Status status) {
        Map pendingResults = this.pendingResults;
        HashMap map2;
        synchronized (pendingResults) {
            map2 = new HashMap(pendingResults);
        }
        Map pendingTasks = this.pendingTasks;
        HashMap map;
        synchronized (pendingTasks) {
            map = new HashMap(pendingTasks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            if (!resultCanBeCompatible && !((Boolean) entry.getValue())) continue;
            ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!resultCanBeCompatible && !((Boolean) entry.getValue())) continue;
            ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
        }
    }

    public Enum protoToEnum(Object protoValue) throws GeneralSecurityException {
        Enum enumValue = (Enum) this.pendingTasks.get(protoValue);
        if (enumValue == null) {
            throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(protoValue)));
        }
        return enumValue;
    }

    /**
     * The primitive of the given class for the key, built by the constructor that was registered
     * (EncoderRegistry.registerConstructor) for the key's exact class and that primitive class.
     */
    public Object getPrimitive(JobFactory key, Class primitiveClass) throws GeneralSecurityException {
        PrimitiveTypePair pair = new PrimitiveTypePair(key.getClass(), primitiveClass);
        ClassBinding binding = (ClassBinding) this.pendingResults.get(pair);
        if (binding == null) {
            throw new GeneralSecurityException("No PrimitiveConstructor for " + pair + " available");
        }
        return binding.provider.decodeKey(key);
    }

    public EnumRegistry(Map pendingResults, Map pendingTasks) {
        this.pendingResults = pendingResults;
        this.pendingTasks = pendingTasks;
    }
}
