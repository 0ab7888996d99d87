/*
 * Maps anchor keys to numeric positions and answers position lookups, the smallest position, and
 * the key nearest a point, overall or on one side only. Missing positions come back as NaN and an
 * empty map gives a null key. Scans follow the map's iteration order, and a later entry wins only
 * when strictly closer, so ties go to the earlier one.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
	public final Map anchors;

	public MapDraggableAnchors(Map anchors) {
		this.anchors = anchors;
	}

	/**
	 * The stored value must be a Float here; an absent key or a null value gives NaN.
	 */
	public final float positionOf(Object key) {
		Float position = (Float) this.anchors.get(key);
		float result;
		if (position != null) {
			result = position;
		} else {
			result = Float.NaN;
		}

		return result;
	}

	/**
	 * With {a=0, b=100, c=200} and target 120 the distances are 120, 20 and 80, so b is returned.
	 * A one-entry map returns its key without measuring.
	 */
	public final Object closestAnchor(float target) {
		Iterator iterator = this.anchors.entrySet().iterator();
		Object best;
		if (!iterator.hasNext()) {
			best = null;
		} else {
			best = iterator.next();
			if (iterator.hasNext()) {
				Map.Entry first = (Map.Entry) best;
				float bestDistance = Math.abs(target - ((Number) first.getValue()).floatValue());

				do {
					Map.Entry entry = (Map.Entry) iterator.next();
					float distance = Math.abs(target - ((Number) entry.getValue()).floatValue());
					// Float.compare ranks NaN above every number, so an entry with a NaN position
					// never displaces another, while a NaN best is displaced by any real distance.
					if (Float.compare(bestDistance, distance) > 0) {
						best = entry;
						bestDistance = distance;
					}
				} while (iterator.hasNext());
			}
		}

		Map.Entry bestEntry = (Map.Entry) best;
		Object key;
		if (bestEntry != null) {
			key = bestEntry.getKey();
		} else {
			key = null;
		}
		return key;
	}

	/**
	 * NaN for an empty map; Math.min also yields NaN if any position is NaN.
	 */
	public final float minPosition() {
		Iterator iterator = this.anchors.values().iterator();
		Float min;
		if (!iterator.hasNext()) {
			min = null;
		} else {
			float value = ((Number) iterator.next()).floatValue();
			while (iterator.hasNext()) {
				value = Math.min(value, ((Number) iterator.next()).floatValue());
			}
			min = value;
		}

		float result;
		if (min != null) {
			result = min;
		} else {
			result = Float.NaN;
		}

		return result;
	}

	/**
	 * forward keeps anchors at or after target, otherwise at or before it; a distance of 0 counts.
	 * With {a=0, b=100, c=200} and target 120, forward gives infinity, infinity, 80, so c;
	 * backward gives 120, 20, infinity, so b. When every anchor is on the wrong side, all
	 * distances are infinite and the first entry is returned.
	 */
	public final Object closestAnchorInDirection(float target, boolean forward) {
		Iterator iterator = this.anchors.entrySet().iterator();
		Object best;
		if (!iterator.hasNext()) {
			best = null;
		} else {
			best = iterator.next();
			if (iterator.hasNext()) {
				float position = ((Number) ((Map.Entry) best).getValue()).floatValue();
				float bestDistance;
				if (forward) {
					bestDistance = position - target;
				} else {
					bestDistance = target - position;
				}

				// Anchors on the wrong side never win
				if (bestDistance < 0.0F) {
					bestDistance = Float.POSITIVE_INFINITY;
				}

				do {
					Map.Entry entry = (Map.Entry) iterator.next();
					float entryPosition = ((Number) entry.getValue()).floatValue();
					float distance;
					if (forward) {
						distance = entryPosition - target;
					} else {
						distance = target - entryPosition;
					}

					if (distance < 0.0F) {
						distance = Float.POSITIVE_INFINITY;
					}

					if (Float.compare(bestDistance, distance) > 0) {
						best = entry;
						bestDistance = distance;
					}
				} while (iterator.hasNext());
			}
		}

		Map.Entry bestEntry = (Map.Entry) best;
		Object key;
		if (bestEntry != null) {
			key = bestEntry.getKey();
		} else {
			key = null;
		}

		return key;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof MapDraggableAnchors)) {
			return false;
		} else {
			Map otherAnchors = ((MapDraggableAnchors) other).anchors;
			return this.anchors.equals(otherAnchors);
		}
	}

	@Override
	public final int hashCode() {
		// Hashes only the map, matching equals, which compares only the maps.
		return this.anchors.hashCode() * 31;
	}

	@Override
	public final String toString() {
		String text = String.valueOf(this.anchors);
		StringBuilder builder = new StringBuilder();
		builder.append("MapDraggableAnchors(");
		builder.append(text);
		builder.append(')');
		text = builder.toString();

		return text;
	}
}
