package unnamed;

/**
 * The signal a crashed execution died of: its name, code and fault address. A JVM crash has no
 * signal and records name "0", code "0" and address 0.
 */
public final class SignalInfo {
    public final String name;
    public final String code;
    public final long address;

    public SignalInfo(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SignalInfo)) {
            return false;
        }
        SignalInfo that = (SignalInfo) other;
        return this.name.equals(that.name) && this.code.equals(that.code) && this.address == that.address;
    }

    @Override
    public int hashCode() {
        int hash = (this.name.hashCode() ^ 1000003) * 1000003;
        hash = (hash ^ this.code.hashCode()) * 1000003;
        return hash ^ (int) (this.address ^ (this.address >>> 32));
    }

    @Override
    public String toString() {
        return "Signal{name=" + this.name + ", code=" + this.code + ", address=" + this.address + "}";
    }
}
