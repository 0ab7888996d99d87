/*
 * Serializable value holding required session details plus an optional background time and process
 * data map. The mask constructor serves deserialization and the three-argument one direct use.
 * copy builds a new instance, keeping whichever original fields its mask selects.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

@Serializable2
public final class SessionData {

	public static final SerializerHolder15 Companion = new SerializerHolder15();
	/**
	 * Per-field serializer slots; only the third, for processDataMap, is filled, built lazily in
	 * PUBLICATION mode.
	 */
	public static final Lazy[] serializers = {
			null,
			null,
			LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider6((byte)19))
	};
	public final SessionDetails2 sessionDetails;
	public final TimeMillis backgroundTime;
	public final Map processDataMap;

	public SessionData(int i, SessionDetails2 sessionDetails, TimeMillis backgroundTime, Map processDataMap) {
		// Bit 1 marks sessionDetails as present and is required. Bits 2 and 4 mark the optional
		// fields, which become null when unset; for example, mask 5 sets sessionDetails and
		// processDataMap and leaves backgroundTime null.
		if (1 == (i & 1)) {
			this.sessionDetails = sessionDetails;
			if ((i & 2) == 0) {
				this.backgroundTime = null;
			} else {
				this.backgroundTime = backgroundTime;
			}
			if ((i & 4) == 0) {
				this.processDataMap = null;
				return;
			} else {
				this.processDataMap = processDataMap;
				return;
			}
		}
		SerializationErrors.throwMissingFields(i, 1, SerializerObject.INSTANCE.getDescriptor());
		throw null;
	}

	public SessionData(SessionDetails2 sessionDetails2, TimeMillis timeStart, Map exitStates) {
		sessionDetails2.getClass();
		this.sessionDetails = sessionDetails2;
		this.backgroundTime = timeStart;
		this.processDataMap = exitStates;
	}

	public static SessionData copy(SessionData sessionData, SessionDetails2 sessionDetails2, TimeMillis timeMillis, Map map, int i) {
		// A set bit keeps the original's field instead of the argument; for example, mask 6 takes
		// the new sessionDetails but keeps backgroundTime and processDataMap.
		if ((i & 1) != 0) {
			sessionDetails2 = sessionData.sessionDetails;
		}
		if ((i & 2) != 0) {
			timeMillis = sessionData.backgroundTime;
		}
		if ((i & 4) != 0) {
			map = sessionData.processDataMap;
		}
		sessionData.getClass();
		sessionDetails2.getClass();
		return new SessionData(sessionDetails2, timeMillis, map);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SessionData)) {
			return false;
		}
		SessionData sessionData = (SessionData)o;
		if (!ComposeParcelUtils.nullSafeEquals(this.sessionDetails, sessionData.sessionDetails)) {
			return false;
		}
		if (!ComposeParcelUtils.nullSafeEquals(this.backgroundTime, sessionData.backgroundTime)) {
			return false;
		}
		if (!ComposeParcelUtils.nullSafeEquals(this.processDataMap, sessionData.processDataMap)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Computes 31 * (31 * hash(sessionDetails) + hash of backgroundTime's ms) +
		// hash(processDataMap), using 0 for a null optional field.
		int hashCode = this.sessionDetails.hashCode() * 31;
		TimeMillis timeMillis = this.backgroundTime;
		int hashCode2 = (hashCode + (timeMillis == null ? 0 : Long.hashCode(timeMillis.ms))) * 31;
		Map map = this.processDataMap;
		return hashCode2 + (map != null ? map.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "SessionData(sessionDetails=" + this.sessionDetails + ", backgroundTime=" + this.backgroundTime + ", processDataMap=" + this.processDataMap + ')';
	}
}
