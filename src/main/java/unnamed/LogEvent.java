/*
 * Holds a log event's timestamps, code, compliance data, source extension bytes or JSON, timezone
 * offset, network info and experiment ids, and gives them value-based equals, hashCode and
 * toString. equals compares every field: nullable ones null-safely and the byte array by content.
 * hashCode mixes the same fields in the same order with the multiplier 1000003, so equal events
 * get equal hashes.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
	public final long eventTimeMs;
	public final Integer eventCode;
	public final ProductInfo complianceData;
	public final long eventUptimeMs;
	public final byte[] sourceExtension;
	public final String sourceExtensionJsonProto3;
	public final long timezoneOffsetSeconds;
	public final EncodeInput networkConnectionInfo;
	public final ExperimentIds experimentIds;

	public LogEvent(long eventTimeMs, Integer eventCode, ProductInfo complianceData, long eventUptimeMs,
			byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds,
			EncodeInput networkConnectionInfo, ExperimentIds experimentIds) {
		this.eventTimeMs = eventTimeMs;
		this.eventCode = eventCode;
		this.complianceData = complianceData;
		this.eventUptimeMs = eventUptimeMs;
		this.sourceExtension = sourceExtension;
		this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
		this.timezoneOffsetSeconds = timezoneOffsetSeconds;
		this.networkConnectionInfo = networkConnectionInfo;
		this.experimentIds = experimentIds;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		} else {
			if (o instanceof LogEventBase) {
				LogEvent that = (LogEvent) o;
				if (this.eventTimeMs == that.eventTimeMs && (this.eventCode == null ? that.eventCode == null
						: this.eventCode.equals(that.eventCode)) && (this.complianceData == null ? that.complianceData == null
								: this.complianceData.equals(that.complianceData))
						&& this.eventUptimeMs == that.eventUptimeMs) {
					byte[] otherExtension = o instanceof LogEvent ? ((LogEvent) o).sourceExtension : that.sourceExtension;
					// Arrays.equals compares contents, so two events with equal but distinct byte
					// arrays are equal, and two null arrays also match.
					if (Arrays.equals(this.sourceExtension, otherExtension)) {
						if (this.sourceExtensionJsonProto3 == null ? that.sourceExtensionJsonProto3 == null
								: this.sourceExtensionJsonProto3.equals(that.sourceExtensionJsonProto3)) {
							if (this.timezoneOffsetSeconds == that.timezoneOffsetSeconds) {
								if (this.networkConnectionInfo == null ? that.networkConnectionInfo == null
										: this.networkConnectionInfo.equals(that.networkConnectionInfo)) {
									if (this.experimentIds == null ? that.experimentIds == null
											: this.experimentIds.equals(that.experimentIds)) {
										return true;
									}
								}
							}
						}
					}
				}
			}

			return false;
		}
	}

	@Override
	public final int hashCode() {
		long time = this.eventTimeMs;
		// Each step xors in a field hash and multiplies by 1000003. A long is folded to an int as
		// its high 32 bits xor its low 32 bits; for example, eventTimeMs 0x100000002 folds to
		// 0x100000003, whose int value is 3.
		int hash = ((int) (time ^ time >>> 32) ^ 1000003) * 1000003;
		int codeHash;
		if (this.eventCode == null) {
			codeHash = 0;
		} else {
			codeHash = this.eventCode.hashCode();
		}

		hash = (hash ^ codeHash) * 1000003;
		int fieldHash;
		if (this.complianceData == null) {
			fieldHash = 0;
		} else {
			fieldHash = this.complianceData.hashCode();
		}

		time = this.eventUptimeMs;
		hash = ((hash ^ fieldHash) * 1000003 ^ (int) (time ^ time >>> 32)) * 1000003;
		// Arrays.hashCode hashes the array's contents to match Arrays.equals in equals; a null
		// array hashes to 0.
		fieldHash = Arrays.hashCode(this.sourceExtension);
		int jsonHash;
		if (this.sourceExtensionJsonProto3 == null) {
			jsonHash = 0;
		} else {
			jsonHash = this.sourceExtensionJsonProto3.hashCode();
		}

		hash = (hash ^ fieldHash) * 1000003;
		time = this.timezoneOffsetSeconds;
		// From here on, the running hash sits in fieldHash and then codeHash, while hash holds
		// each field's own hash. The xor-multiply order still follows the field order.
		fieldHash = ((hash ^ jsonHash) * 1000003 ^ (int) (time ^ time >>> 32)) * 1000003;
		if (this.networkConnectionInfo == null) {
			hash = 0;
		} else {
			hash = this.networkConnectionInfo.hashCode();
		}

		codeHash = (fieldHash ^ hash) * 1000003;
		if (this.experimentIds == null) {
			hash = 0;
		} else {
			hash = this.experimentIds.hashCode();
		}

		return codeHash ^ hash;
	}

	@Override
	public final String toString() {
		// Arrays.toString prints the byte values rather than the array's identity.
		String result = "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode
				+ ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs
				+ ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3="
				+ this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds
				+ ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds
				+ "}";
		return result;
	}
}
