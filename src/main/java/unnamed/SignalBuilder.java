package unnamed;

/** Builds the signal part (SignalInfo) of a crash event's execution; name, code and address are all required. */
public final class SignalBuilder {
    public String name;
    public String code;
    public Long address;

    public final void setName(String name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    public final void setCode(String code) {
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
    }

    public final void setAddress(long address) {
        this.address = Long.valueOf(address);
    }

    public final SignalInfo build() {
        if (this.name != null && this.code != null && this.address != null) {
            return new SignalInfo(this.name, this.code, this.address.longValue());
        }
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
            missing.append(" name");
        }
        if (this.code == null) {
            missing.append(" code");
        }
        if (this.address == null) {
            missing.append(" address");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
