/*
 * Picks one comparison rule by kind, and each rule casts both arguments to one type, so objects of
 * another type throw ClassCastException. Kinds 0 to 2 pass their keys with the arguments swapped:
 * files with the later modification time and the later name come first. The other numbered kinds
 * compare in argument order, several with a second key that breaks ties. Every unlisted kind hands
 * the pair to ZOrderSorter.merger.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class MultiComparator implements Comparator {
    /**
     * Fixed at construction; any value outside 0 to 14 reaches the default branch.
     */
    public final byte kind;

    public MultiComparator(byte b) {
        this.kind = b;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        switch (this.kind) {
            case 0: {
                FlagHolder2 first = (FlagHolder2) object1;
                FlagHolder2 second = (FlagHolder2) object2;
                boolean secondEnabled = second.enabled;
                boolean firstEnabled = first.enabled;
                // The arguments are swapped, so if compareInts orders ascending, a holder with
                // enabled true sorts before one with false.
                return ComposeParcelUtils.compareInts(secondEnabled ? 1 : 0, firstEnabled ? 1 : 0);
            }
            case 1: {
                Long firstModified = ((File) object1).lastModified();
                Long secondModified = ((File) object2).lastModified();
                // second.compareTo(first) puts the larger lastModified first, e.g. a file stamped
                // 200 before one stamped 100.
                return secondModified.compareTo(firstModified);
            }
            case 2: {
                String firstName = ((File) object1).getName();
                String secondName = ((File) object2).getName();
                return secondName.compareTo(firstName);
            }
            case 3:
                return ((DocumentKey) object1).compareTo((DocumentKey) object2);
            case 4: {
                RangeSpec first = (RangeSpec) object1;
                RangeSpec second = (RangeSpec) object2;
                // Orders by source and then by index; kind 5 reverses this priority, comparing
                // index first.
                int result = first.source.compareTo(second.source);
                if (result != 0) {
                    return result;
                }
                Integer firstIndex = first.index;
                Integer secondIndex = second.index;
                return firstIndex.compareTo(secondIndex);
            }
            case 5: {
                RangeSpec first = (RangeSpec) object1;
                RangeSpec second = (RangeSpec) object2;
                int result = Integer.compare(first.index, second.index);
                if (result != 0) {
                    return result;
                }
                return first.source.compareTo(second.source);
            }
            case 6: {
                Document first = (Document) object1;
                Document second = (Document) object2;
                return first.key.compareTo(second.key);
            }
            case 7: {
                byte[] firstBytes = (byte[]) object1;
                byte[] secondBytes = (byte[]) object2;
                // A shorter array always sorts first, whatever it holds. Equal lengths compare
                // byte by byte as signed values, e.g. {1, 2} against {1, 5} returns 2 - 5 = -3,
                // and a byte of -1 sorts before 1.
                if (firstBytes.length == secondBytes.length) {
                    for (int i = 0; i < firstBytes.length; ++i) {
                        byte firstByte = firstBytes[i];
                        byte secondByte = secondBytes[i];
                        if (firstByte == secondByte) continue;
                        return firstByte - secondByte;
                    }
                    return 0;
                }
                return firstBytes.length - secondBytes.length;
            }
            case 8: {
                ScopeInvalidation first = (ScopeInvalidation) object1;
                ScopeInvalidation second = (ScopeInvalidation) object2;
                return ComposeParcelUtils.compareInts(first.index, second.index);
            }
            case 9: {
                StatusRequest first = (StatusRequest) object1;
                StatusRequest second = (StatusRequest) object2;
                // Test campaigns come before the others. Ties are broken by ascending
                // priority.
                if (first.isTestCampaign() && !second.isTestCampaign()) {
                    return -1;
                }
                if (second.isTestCampaign() && !first.isTestCampaign()) {
                    return 1;
                }
                return Integer.compare(first.getPriority(), second.getPriority());
            }
            case 10: {
                IntRange first = (IntRange) object1;
                IntRange second = (IntRange) object2;
                // Orders by width last - first, e.g. a range from 3 to 10 (width 7) sorts before
                // one from 0 to 9 (width 9).
                int firstSpan = first.last - first.first;
                int secondSpan = second.last - second.first;
                return firstSpan - secondSpan;
            }
            case 11: {
                DensityHolder first = (DensityHolder) object1;
                DensityHolder second = (DensityHolder) object2;
                float firstDensity = first.getPrimaryOrder();
                float secondDensity = second.getPrimaryOrder();
                // Ascending z-index. Equal z-indexes fall back to the place order.
                if (firstDensity == secondDensity) {
                    int firstDefault = first.getSecondaryOrder();
                    int secondDefault = second.getSecondaryOrder();
                    return ComposeParcelUtils.compareInts(firstDefault, secondDefault);
                }
                return Float.compare(firstDensity, secondDensity);
            }
            case 12: {
                DensityHolder first = (DensityHolder) object1;
                DensityHolder second = (DensityHolder) object2;
                return ComposeParcelUtils.compareInts(first.depth, second.depth);
            }
            case 13: {
                FieldIndex first = (FieldIndex) object1;
                FieldIndex second = (FieldIndex) object2;
                // A lower index-state sequence number sorts first; equal numbers fall back to
                // comparing collection groups.
                int result = Long.compare(first.getIndexState().getSequenceNumber(), second.getIndexState().getSequenceNumber());
                if (result != 0) {
                    return result;
                }
                return first.getCollectionGroup().compareTo(second.getCollectionGroup());
            }
            case 14: {
                MutationBatch first = (MutationBatch) object1;
                MutationBatch second = (MutationBatch) object2;
                // Ascending batchId, so batches sort in id order.
                return Integer.compare(first.batchId, second.batchId);
            }
            default: {
                // Any other kind delegates to ZOrderSorter.merger, whose result must be a
                // Number.
                return ((Number) ZOrderSorter.merger.invoke(object1, object2)).intValue();
            }
        }
    }
}
