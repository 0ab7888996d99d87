/*
 * Immutable record of one session: generator, identifier, timing, crash flag, and app, user, OS,
 * device and event details. equals, hashCode and toString cover all twelve fields. getHandler
 * copies them into a new SessionBuilder.
 */
package unnamed;

import java.util.List;

public final class SessionRecord
extends HandlerHolder {
    /**
     * equals and hashCode dereference generator, identifier and app without null checks, so these
     * must be non-null.
     */
    public final String generator;
    public final String identifier;
    /**
     * appQualitySessionId, endedAt, user, os, device and events may be null. equals treats two
     * nulls as equal, and hashCode counts null as 0.
     */
    public final String appQualitySessionId;
    public final long startedAt;
    public final Long endedAt;
    public final boolean crashed;
    public final SessionApplication app;
    public final SessionUser user;
    public final SessionOperatingSystem os;
    public final DeviceInfoSource device;
    public final List events;
    public final int generatorType;

    public SessionRecord(String string2, String string3, String string4, long l, Long l2, boolean bl, SessionApplication application, SessionUser sessionUser, SessionOperatingSystem operatingSystem, DeviceInfoSource sessionDevice, List list, int n) {
        this.generator = string2;
        this.identifier = string3;
        this.appQualitySessionId = string4;
        this.startedAt = l;
        this.endedAt = l2;
        this.crashed = bl;
        this.app = application;
        this.user = sessionUser;
        this.os = operatingSystem;
        this.device = sessionDevice;
        this.events = list;
        this.generatorType = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof HandlerHolder) {
            SessionRecord other = (SessionRecord) object;
            // Required fields are compared first, then the nullable ones, where null on both sides
            // counts as equal.
            if (!this.generator.equals(other.generator) || !this.identifier.equals(other.identifier) || !(this.appQualitySessionId == null ? other.appQualitySessionId == null : this.appQualitySessionId.equals(other.appQualitySessionId)) || this.startedAt != other.startedAt) return false;
            if (this.endedAt == null ? other.endedAt != null : !this.endedAt.equals(other.endedAt)) return false;
            if (this.crashed == other.crashed && this.app.equals(other.app) && (this.user == null ? other.user == null : this.user.equals(other.user)) && (this.os == null ? other.os == null : this.os.equals(other.os)) && (this.device == null ? other.device == null : this.device.equals(other.device)) && (this.events == null ? other.events == null : this.events.equals(other.events)) && this.generatorType == other.generatorType) return true;
        }
        return false;
    }

    @Override
    public final SessionBuilder getHandler() {
        // The builder uses other field names: appQualitySessionId goes to appQualifier, endedAt to
        // sessionLength, user to signal, os to uiOrientation and device to log.
        SessionBuilder ma = new SessionBuilder();
        ma.generator = this.generator;
        ma.identifier = this.identifier;
        ma.appQualifier = this.appQualitySessionId;
        ma.startedAt = this.startedAt;
        ma.sessionLength = this.endedAt;
        ma.crashed = this.crashed;
        ma.app = this.app;
        ma.signal = this.user;
        ma.uiOrientation = this.os;
        ma.log = this.device;
        ma.events = this.events;
        ma.generatorType = this.generatorType;
        ma.initBits = (byte) 7;
        return ma;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into h, and the running value is multiplied by 1000003.
        // generatorType is XORed in last, with no multiply.
        int h = ((this.generator.hashCode() ^ 0xf4243) * 1000003 ^ this.identifier.hashCode()) * 1000003;
        int absent = 0;
        h = (h ^ (this.appQualitySessionId == null ? 0 : this.appQualitySessionId.hashCode())) * 1000003;
        long started = this.startedAt;
        // The long is folded as its upper 32 bits XOR its lower 32 bits. The boolean uses 1231 for
        // true and 1237 for false, the same values Boolean.hashCode uses.
        h = ((((h ^ (int) (started >>> 32 ^ started)) * 1000003 ^ (this.endedAt == null ? 0 : this.endedAt.hashCode())) * 1000003
                ^ (this.crashed ? 1231 : 1237)) * 1000003 ^ this.app.hashCode()) * 1000003;
        h = (h ^ (this.user == null ? 0 : this.user.hashCode())) * 1000003;
        h = (h ^ (this.os == null ? 0 : this.os.hashCode())) * 1000003;
        h = (h ^ (this.device == null ? 0 : this.device.hashCode())) * 1000003;
        h = (h ^ (this.events != null ? this.events.hashCode() : absent)) * 1000003;
        return this.generatorType ^ h;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order under the label Session.
        StringBuilder stringBuilder = new StringBuilder("Session{generator=").append(this.generator).append(", identifier=")
                .append(this.identifier).append(", appQualitySessionId=").append(this.appQualitySessionId)
                .append(", startedAt=").append(this.startedAt).append(", endedAt=").append(this.endedAt)
                .append(", crashed=").append(this.crashed).append(", app=").append(this.app)
                .append(", user=").append(this.user).append("").append(this.os).append(", device=").append(this.device)
                .append(", events=").append(this.events).append(", generatorType=");
        return DataClassHelpers.appendAndClose(this.generatorType, "}", stringBuilder);
    }
}
