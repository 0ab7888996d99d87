package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class ItemComparator implements Comparator {
	public final fp9 sorter;
	public final pw9 context;

	public ItemComparator(fp9 sorter, pw9 context) {
		this.sorter = sorter;
		this.context = context;
	}

	@Override
	public final int compare(Object first, Object second) {
		zs9 left = (zs9) first;
		zs9 right = (zs9) second;
		if (left instanceof wt9) {
			if (!(right instanceof wt9)) {
				return 1;
			}
			return 0;
		}
		if (right instanceof wt9) {
			return -1;
		}
		fp9 sorter = this.sorter;
		if (sorter == null) {
			return left.zzc().compareTo(right.zzc());
		}
		List list = Arrays.asList(new zs9[]{left, right});
		return (int) ux8.s(sorter.for_(this.context, list).zzd());
	}
}
