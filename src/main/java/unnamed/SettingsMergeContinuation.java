/*
 * Merges a preferences snapshot into a settings scope without overwriting keys the scope already
 * has. Only snapshot entries whose value is a Boolean, Float, Integer, Long, String or Set are
 * copied; others are dropped. invoke() creates a fresh continuation per call, stores both inputs
 * in fields, then runs the body at once, so the fields are always set before invokeSuspend reads
 * them. The result is a new Scope2 over a copied map; the target scope itself is not changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettingsMergeContinuation extends LambdaContinuation implements Function3 {
    public PreferencesSnapshot source;
    public Scope2 target;

    public SettingsMergeContinuation(int arity, Continuation3 completion) {
        super(arity, completion);
    }

    /**
     * For example, with target keys {a} and snapshot {a: 1, b: true, c: an unsupported object},
     * the result holds the target's a, adds b, and skips c.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        PreferencesSnapshot source = this.source;
        Scope2 target = this.target;

        // Only the names of the target's keys are compared, so a snapshot key matches when its
        // string equals an existing key's name.
        Iterable keys = (Iterable) target.getValues().keySet();
        int capacity = CollectionMath.sizeOrDefault(keys, 10);
        ArrayList keyNames = new ArrayList<>(capacity);
        for (SettingKey key : (Iterable<SettingKey>) keys) {
            keyNames.add(key.name);
        }

        // Entries of the snapshot that the target does not hold yet.
        LinkedHashMap snapshot = source.snapshot();
        LinkedHashMap missing = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
            if (!keyNames.contains((String) entry.getKey())) {
                missing.put(entry.getKey(), entry.getValue());
            }
        }

        Map current = target.getValues();
        LinkedHashMap currentCopy = new LinkedHashMap<>(current);
        // merged writes into a copy, so set calls below leave the target's map untouched.
        Scope2 merged = new Scope2(currentCopy, false);
        for (Map.Entry entry : (Set<Map.Entry>) missing.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                merged.set(new SettingKey(key), value);
                continue;
            }
            if (value instanceof Float) {
                merged.set(new SettingKey(key), value);
                continue;
            }
            if (value instanceof Integer) {
                merged.set(new SettingKey(key), value);
                continue;
            }
            if (value instanceof Long) {
                merged.set(new SettingKey(key), value);
                continue;
            }
            if (value instanceof String) {
                merged.set(new SettingKey(key), value);
                continue;
            }
            if (value instanceof Set) {
                merged.set(new SettingKey(key), (Set) value);
            }
        }

        // The result is built over yet another copy with the flag set to true, so it shares no map
        // with merged.
        Map mergedValues = merged.getValues();
        LinkedHashMap frozenValues = new LinkedHashMap<>(mergedValues);
        return new Scope2(frozenValues, true);
    }

    /**
     * The three arguments are expected in the order snapshot, scope, completion; a wrong type
     * fails with ClassCastException at these casts.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        PreferencesSnapshot snapshot = (PreferencesSnapshot) first;
        Scope2 scope = (Scope2) second;
        Continuation3 completion = (Continuation3) third;
        SettingsMergeContinuation continuation = new SettingsMergeContinuation(3, completion);
        continuation.source = snapshot;
        continuation.target = scope;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }
}
