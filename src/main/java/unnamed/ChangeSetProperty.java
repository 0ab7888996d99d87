/*
 * Property reference that reads and writes one of eight array fields of a CollectionChangeSet
 * receiver, chosen by fieldIndex. Values 0–3 select the int[] fields (insertion, deletion,
 * modification and modification-after indices). Values 4–7 select the Object[] fields (deletion,
 * insertion, modification and modification-after ranges, in that order). getSettings and toHandle
 * delegate to the reflected form that computeReflected obtains through AdapterFactory.
 */
package unnamed;

public final class ChangeSetProperty extends FunctionReferenceBase implements SettableValue2 {
    /**
     * Any value outside 0–6 falls to the default branches and selects modificationRangesAfter.
     */
    public final byte fieldIndex;

    public ChangeSetProperty(Object receiver, Class owner, String name, String signature, int flags, byte fieldIndex) {
        super(receiver, owner, name, signature, flags);
        this.fieldIndex = fieldIndex;
    }

    @Override
    public final ReflectiveFunction computeReflected() {
        return AdapterFactory.factory.reflect(this);
    }

    @Override
    public final TransformFunction2 getSettings() {
        return ((SettableValue2) getReflected()).getSettings();
    }

    /**
     * Reading a field that is still null throws, so the change set must be filled before any get.
     * A receiver that is not a CollectionChangeSet fails with ClassCastException.
     */
    @Override
    public final Object get() {
        switch (this.fieldIndex) {
            case 0: {
                int[] indices = ((CollectionChangeSet) this.receiver).insertionIndices;
                if (indices == null) {
                    ComposeParcelUtils.throwUninitializedProperty("insertionIndices");
                    // If the helper ever returned, throw null would still end the branch with a
                    // NullPointerException.
                    throw null;
                } else {
                    return indices;
                }
            }
            case 1: {
                int[] indices = ((CollectionChangeSet) this.receiver).deletionIndices;
                if (indices == null) {
                    ComposeParcelUtils.throwUninitializedProperty("deletionIndices");
                    throw null;
                } else {
                    return indices;
                }
            }
            case 2: {
                int[] indices = ((CollectionChangeSet) this.receiver).modificationIndices;
                if (indices == null) {
                    ComposeParcelUtils.throwUninitializedProperty("modificationIndices");
                    throw null;
                } else {
                    return indices;
                }
            }
            case 3: {
                int[] indices = ((CollectionChangeSet) this.receiver).modificationIndicesAfter;
                if (indices == null) {
                    ComposeParcelUtils.throwUninitializedProperty("modificationIndicesAfter");
                    throw null;
                } else {
                    return indices;
                }
            }
            case 4: {
                Object[] ranges = ((CollectionChangeSet) this.receiver).deletionRanges;
                if (ranges == null) {
                    ComposeParcelUtils.throwUninitializedProperty("deletionRanges");
                    throw null;
                } else {
                    return ranges;
                }
            }
            case 5: {
                Object[] ranges = ((CollectionChangeSet) this.receiver).insertionRanges;
                if (ranges == null) {
                    ComposeParcelUtils.throwUninitializedProperty("insertionRanges");
                    throw null;
                } else {
                    return ranges;
                }
            }
            case 6: {
                Object[] ranges = ((CollectionChangeSet) this.receiver).modificationRanges;
                if (ranges == null) {
                    ComposeParcelUtils.throwUninitializedProperty("modificationRanges");
                    throw null;
                } else {
                    return ranges;
                }
            }
            default: {
                Object[] ranges = ((CollectionChangeSet) this.receiver).modificationRangesAfter;
                if (ranges == null) {
                    ComposeParcelUtils.throwUninitializedProperty("modificationRangesAfter");
                    throw null;
                } else {
                    return ranges;
                }
            }
        }
    }

    @Override
    public final Object invoke() {
        // Same result as get, with the same null-field failure.
        return this.get();
    }

    @Override
    public final void set(Object newValue) {
        // The new value is cast to int[] for 0–3 and to Object[] otherwise; a null value is stored
        // as given. A null receiver fails at getClass with NullPointerException.
        switch (this.fieldIndex) {
            case 0: {
                CollectionChangeSet changeSet = (CollectionChangeSet) this.receiver;
                int[] value = (int[]) newValue;
                changeSet.getClass();
                changeSet.insertionIndices = value;
                return;
            }
            case 1: {
                CollectionChangeSet changeSet = (CollectionChangeSet) this.receiver;
                int[] value = (int[]) newValue;
                changeSet.getClass();
                changeSet.deletionIndices = value;
                return;
            }
            case 2: {
                CollectionChangeSet changeSet = (CollectionChangeSet) this.receiver;
                int[] value = (int[]) newValue;
                changeSet.getClass();
                changeSet.modificationIndices = value;
                return;
            }
            case 3: {
                CollectionChangeSet changeSet = (CollectionChangeSet) this.receiver;
                int[] value = (int[]) newValue;
                changeSet.getClass();
                changeSet.modificationIndicesAfter = value;
                return;
            }
            case 4: {
                CollectionChangeSet changeSet = (CollectionChangeSet) this.receiver;
                Object[] serviceMetadata = (Object[]) newValue;
                changeSet.getClass();
                changeSet.deletionRanges = serviceMetadata;
                return;
            }
            case 5: {
                CollectionChangeSet changeSet = (CollectionChangeSet) this.receiver;
                Object[] serviceMetadata = (Object[]) newValue;
                changeSet.getClass();
                changeSet.insertionRanges = serviceMetadata;
                return;
            }
            case 6: {
                CollectionChangeSet changeSet = (CollectionChangeSet) this.receiver;
                Object[] serviceMetadata = (Object[]) newValue;
                changeSet.getClass();
                changeSet.modificationRanges = serviceMetadata;
                return;
            }
            default: {
                CollectionChangeSet changeSet = (CollectionChangeSet) this.receiver;
                Object[] serviceMetadata = (Object[]) newValue;
                changeSet.getClass();
                changeSet.modificationRangesAfter = serviceMetadata;
                return;
            }
        }
    }

    @Override
    public final ZeroArgCallback toHandle() {
        // Delegates to the reflected form, so it needs computeReflected to yield a SettableValue2.
        return ((SettableValue2) this.getReflected()).toHandle();
    }
}
