/*
 * Immutable value holding one session's identifiers, index, timestamp, data collection status and
 * installation credentials, with field-by-field equals, hashCode and toString.
 */
package unnamed;

public final class SessionInfo {
	public SessionInfo(
		final String sessionId,
		final String firstSessionId,
		final int sessionIndex,
		final long eventTimestampUs,
		final DataCollectionStatus dataCollectionStatus,
		final String firebaseInstallationId,
		final String firebaseAuthenticationToken
	) {
		this.sessionId = sessionId;
		this.firstSessionId = firstSessionId;
		this.sessionIndex = sessionIndex;
		this.eventTimestampUs = eventTimestampUs;
		this.dataCollectionStatus = dataCollectionStatus;
		this.firebaseInstallationId = firebaseInstallationId;
		this.firebaseAuthenticationToken = firebaseAuthenticationToken;
	}

	/**
	 * sessionId, firstSessionId and firebaseAuthenticationToken are compared null-safely, while
	 * dataCollectionStatus and firebaseInstallationId are dereferenced, so they must be non-null
	 * on this object.
	 */
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof SessionInfo that)) return false;
		if (!ComposeParcelUtils.nullSafeEquals(sessionId, that.sessionId)) return false;
		if (!ComposeParcelUtils.nullSafeEquals(firstSessionId, that.firstSessionId)) return false;
		if (sessionIndex != that.sessionIndex) return false;
		if (eventTimestampUs != that.eventTimestampUs) return false;
		if (!dataCollectionStatus.equals(that.dataCollectionStatus)) return false;
		if (!firebaseInstallationId.equals(that.firebaseInstallationId)) return false;
		return ComposeParcelUtils.nullSafeEquals(firebaseAuthenticationToken, that.firebaseAuthenticationToken);
	}

	/**
	 * Folds the fields in declaration order with multiplier 31 through helper combiners; hashCode
	 * is called directly on sessionId, dataCollectionStatus and firebaseAuthenticationToken, so a
	 * null there throws NullPointerException.
	 */
	public int hashCode() {
		var result = CommonUtils3.hashStringCombine(sessionId.hashCode() * 31, 31, firstSessionId);
		result = HashUtils.hashLongCombine(Strings.hashIntCombine(sessionIndex, result, 31), 31, eventTimestampUs);
		result = CommonUtils3.hashStringCombine((dataCollectionStatus.hashCode() + result) * 31, 31, firebaseInstallationId);
		return firebaseAuthenticationToken.hashCode() + result;
	}

	/**
	 * Produces SessionInfo(sessionId=..., firstSessionId=..., ...) with the fields in declaration
	 * order, ending with the token and ')'.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SessionInfo(sessionId=").append(sessionId).append(", firstSessionId=").append(firstSessionId).append(", sessionIndex=").append(sessionIndex).append(", eventTimestampUs=").append(eventTimestampUs).append(", dataCollectionStatus=").append(dataCollectionStatus).append(", firebaseInstallationId=").append(firebaseInstallationId).append(", firebaseAuthenticationToken=");
		return CommonUtils3.appendAndReturn(sb, firebaseAuthenticationToken, ')');
	}

	public final String sessionId;
	public final String firstSessionId;
	public final int sessionIndex;
	public final long eventTimestampUs;
	public final DataCollectionStatus dataCollectionStatus;
	public final String firebaseInstallationId;
	public final String firebaseAuthenticationToken;
}
