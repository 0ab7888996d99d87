package unnamed;

public final class WheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public WheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WheelScrollDelta) {
                WheelScrollDelta mouseWheelScrollDelta = (WheelScrollDelta) other;
                if (PackedOffset.equalsPacked(this.value, mouseWheelScrollDelta.value)
                        && this.timeMillis == mouseWheelScrollDelta.timeMillis
                        && this.shouldApplyImmediately
                                == mouseWheelScrollDelta.shouldApplyImmediately) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final WheelScrollDelta mergeWith(WheelScrollDelta other) {
        return new WheelScrollDelta(
                PackedOffset.plus(this.value, other.value),
                Math.max(this.timeMillis, other.timeMillis),
                this.shouldApplyImmediately);
    }

    @Override
    public final int hashCode() {
        int iHashCode =
                HashUtils.combine(Long.hashCode(this.value) * 31, 31, this.timeMillis);
        return Boolean.hashCode(this.shouldApplyImmediately) + iHashCode;
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value="
                + PackedOffset.asString(this.value)
                + ", timeMillis="
                + this.timeMillis
                + ", shouldApplyImmediately="
                + this.shouldApplyImmediately
                + ")";
    }
}
