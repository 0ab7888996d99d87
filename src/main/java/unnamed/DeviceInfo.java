/*
 * Immutable value record for one device's architecture code, model, core count, RAM, disk space,
 * simulator flag, state code, manufacturer and model class, with field-by-field equality, a
 * matching hash and a labelled text form.
 */
package unnamed;

public final class DeviceInfo extends DeviceInfoSource {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceInfo(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state,
            String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceInfoSource) {
            DeviceInfo other = (DeviceInfo) o;
            // Primitive fields are compared with == and the three strings with equals, so model,
            // manufacturer and modelClass must be non-null on this object.
            if (arch == other.arch && model.equals(other.model) && cores == other.cores && ram == other.ram
                    && diskSpace == other.diskSpace && simulator == other.simulator && state == other.state
                    && manufacturer.equals(other.manufacturer) && modelClass.equals(other.modelClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and then multiplication by 1000003, starting from arch
        // XOR 0xf4243; a long is reduced to int by XORing its high and low halves, and the boolean
        // adds 1231 for true or 1237 for false, as Long.hashCode and Boolean.hashCode do.
        int h = (((arch ^ 0xf4243) * 1000003 ^ model.hashCode()) * 1000003 ^ cores) * 1000003;
        long ram = this.ram;
        long diskSpace = this.diskSpace;
        int h1 = (((((h ^ (int) (ram ^ ram >>> 32)) * 1000003 ^ (int) (diskSpace ^ diskSpace >>> 32)) * 1000003
                ^ (simulator ? 1231 : 1237)) * 1000003 ^ state) * 1000003 ^ manufacturer.hashCode()) * 1000003;
        return modelClass.hashCode() ^ h1;
    }

    @Override
    public final String toString() {
        // The builder holds everything up to the modelClass label; the last value and the closing
        // brace go to Helpers.concatAndBuild.
        return Helpers.concatAndBuild(new StringBuilder("Device{arch=").append(arch).append(", model=").append(model)
                .append(", cores=").append(cores).append(", ram=").append(ram).append(", diskSpace=").append(diskSpace)
                .append(", simulator=").append(simulator).append(", state=").append(state).append(", manufacturer=")
                .append(manufacturer).append(", modelClass="), modelClass, "}");
    }
}
