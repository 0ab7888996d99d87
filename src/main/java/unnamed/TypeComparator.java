/*
 * One Comparator whose ordering is chosen by the kind byte given at construction. Kinds 0 to 10
 * cover case-insensitive strings, coordinate x, layer source with nulls first, Scope URIs,
 * mixed-type values, Map.Entry keys and ActivityTransition types. Every other kind, including 11,
 * compares Long values. The shared scopeOrder and longOrder instances use kinds 3 and 11.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class TypeComparator implements Comparator {
	public final byte kind;

	public static final TypeComparator scopeOrder = new TypeComparator((byte) 3);

	public static final TypeComparator longOrder = new TypeComparator((byte) 11);

	public TypeComparator(byte kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object a, Object b) {
		int result;
		switch (this.kind) {
			case 0: {
				final String left = (String) a;
				final String right = (String) b;
				// CASE_INSENSITIVE_ORDER makes "abc" and "ABC" compare as equal.
				result = String.CASE_INSENSITIVE_ORDER.compare(left, right);
				break;
			}
			case 1: {
				Coordinate coordinate = (Coordinate) a;
				Coordinate coordinate2 = (Coordinate) b;
				// Only x is compared, so points with equal x and different y tie.
				result = Double.valueOf(coordinate.x).compareTo(coordinate2.x);
				break;
			}
			case 2: {
				Layer layerA = (Layer) a;
				Layer layerB = (Layer) b;
				result = ObjectEquality.compareNullsFirst(layerA.source, layerB.source);
				break;
			}
			// Cases 3 and 4 give the same ordering; they differ only in the order of the casts.
			case 3: {
				Scope scopeB = (Scope) b;
				Scope scopeA = (Scope) a;
				result = scopeA.scopeUri.compareTo(scopeB.scopeUri);
				break;
			}
			case 4: {
				Scope scopeA = (Scope) a;
				Scope scopeB = (Scope) b;
				result = scopeA.scopeUri.compareTo(scopeB.scopeUri);
				break;
			}
			case 5: {
				// Values of different kinds are ordered by HashUtils.compareKinds. Values of the
				// same kind are compared directly, with ordinals 0 to 3 selecting Boolean, String,
				// Long or Double. Any other ordinal ends in a NullPointerException.
				int kindA = ValueKinds.kindOf(a);
				int kindB = ValueKinds.kindOf(b);
				if (kindA == kindB) {
					int ordinal = HashUtils.ordinal(kindA);
					if (ordinal != 0) {
						if (ordinal != 1) {
							if (ordinal != 2) {
								if (ordinal != 3) {
									throw null;
								}
								result = ((Double) a).compareTo((Double) b);
							} else {
								result = ((Long) a).compareTo((Long) b);
							}
						} else {
							result = ((String) a).compareTo((String) b);
						}
					} else {
						result = ((Boolean) a).compareTo((Boolean) b);
					}
				} else {
					result = HashUtils.compareKinds(kindA, kindB);
				}
				break;
			}
			case 6: {
				// Keys must be Strings; a null key on either side throws NullPointerException from
				// compareTo.
				String keyA = (String) ((Map.Entry) a).getKey();
				String keyB = (String) ((Map.Entry) b).getKey();
				result = keyA.compareTo(keyB);
				break;
			}

			case 7: {
				Map.Entry entryA = (Map.Entry) a;
				Map.Entry entryB = (Map.Entry) b;
				// Both entries and both keys must be non-null; the getClass calls on the keys
				// enforce that before compareTo runs.
				Objects.requireNonNull(entryA);
				Objects.requireNonNull(entryB);

				final Object keyA = entryA.getKey();
				final Object keyB = entryB.getKey();
				final Comparable comparableA = (Comparable) keyA;
				final Comparable comparableB = (Comparable) keyB;
				comparableA.getClass();
				comparableB.getClass();
				result = comparableA.compareTo(comparableB);
				break;
			}

			case 8: {
				ActivityTransition transitionA = (ActivityTransition) a;
				ActivityTransition transitionB = (ActivityTransition) b;
				Preconditions5.checkNotNull(transitionA);
				Preconditions5.checkNotNull(transitionB);
				// Orders by activityType, then by transitionType. The returns skip the shared result.
				int aType = transitionA.activityType;
				int bType = transitionB.activityType;
				if (aType != bType) {
					if (aType < bType) {
						return -1;
					}
					return 1;
				} else {
					int aOrdinal = transitionA.transitionType;
					int bOrdinal = transitionB.transitionType;
					if (aOrdinal != bOrdinal) {
						// For example, transition types 1 and 0 give 1, so when activity types
						// match, lower transition types sort first.
						if (aOrdinal >= bOrdinal) {
							return 1;
						}
						return -1;
					} else {
						return 0;
					}
				}
			}

			case 9: {
				// Same logic as case 5, except the kind comes from ValueKinds.keyKindOf.
				int kindA = ValueKinds.keyKindOf(a);
				int kindB = ValueKinds.keyKindOf(b);
				if (kindA == kindB) {
					int ordinal = HashUtils.ordinal(kindA);
					if (ordinal != 0) {
						if (ordinal != 1) {
							if (ordinal != 2) {
								if (ordinal != 3) {
									throw null;
								}
								result = ((Double) a).compareTo((Double) b);
							} else {
								result = ((Long) a).compareTo((Long) b);
							}
						} else {
							result = ((String) a).compareTo((String) b);
						}
					} else {
						result = ((Boolean) a).compareTo((Boolean) b);
					}
				} else {
					result = HashUtils.compareKinds(kindA, kindB);
				}
				break;
			}
			case 10: {
				// Same as case 6.
				String keyA = (String) ((Map.Entry) a).getKey();
				String keyB = (String) ((Map.Entry) b).getKey();
				result = keyA.compareTo(keyB);
				break;
			}
			// Every kind outside 0 to 10 lands here and unboxes both values as Long. Long.compare
			// avoids subtraction overflow: Long.MIN_VALUE against 1 still gives a negative result.
			default: {
				Long right = (Long) b;
				result = Long.compare((Long) a, right);
			}
		}

		return result;
	}
}
