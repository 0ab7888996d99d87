/*
 * Holds an immutable snapshot of one device reading: battery level and velocity, proximity,
 * orientation, and RAM and disk use. equals, hashCode and toString all work over the same six
 * fields, so two snapshots with equal readings compare and hash alike.
 */
package unnamed;

public final class DeviceState extends DeviceStateBase {
    /**
     * May be null; equals treats null as equal only to another null, and hashCode counts it as 0.
     */
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;
    public DeviceState(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (object instanceof DeviceStateBase) {
            DeviceStateBase ds = (DeviceStateBase) object;
            // The boxed battery level is compared with equals, and the primitive fields with ==.
            return !(batteryLevel == null ? ((DeviceState) ds).batteryLevel != null: !batteryLevel.equals(((DeviceState) ds).batteryLevel)) && batteryVelocity == ((DeviceState) ds).batteryVelocity && proximityOn == ((DeviceState) ds).proximityOn && orientation == ((DeviceState) ds).orientation && ramUsed == ((DeviceState) ds).ramUsed && diskUsed == ((DeviceState) ds).diskUsed;
        } else return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and then multiplied by 1000003; booleans give 1231 for true and
        // 1237 for false, the same values Boolean.hashCode uses.
        int h = (((((batteryLevel == null ? 0 : batteryLevel.hashCode()) ^ 1000003) * 1000003 ^ batteryVelocity) * 1000003
                ^ (proximityOn ? 1231 : 1237)) * 1000003 ^ orientation) * 1000003;
        // Each long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does;
        // ramUsed is mixed in before the last multiply and diskUsed after it.
        return (int) (diskUsed ^ (diskUsed >>> 32)) ^ (h ^ (int) (ramUsed ^ (ramUsed >>> 32))) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Device{batteryLevel=")
            .append(batteryLevel).append(", batteryVelocity=")
            .append(batteryVelocity).append(", proximityOn=")
            .append(proximityOn).append(", orientation=")
            .append(orientation).append(", ramUsed=")
            .append(ramUsed).append(", diskUsed=");
        // The helper takes diskUsed, the closing brace and the builder, and produces the final
        // text.
        return Strings.appendLongAndString(diskUsed, "}", sb);
    }

}
