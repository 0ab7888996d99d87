/*
 * Forwards analytics events to one of two listener types, chosen by eventType. Type 0 reports
 * events named in the watched user-property set as result code 2 with a mapped name. Any other
 * type reports events with non-null origin and unreserved name as code 3, carrying the name,
 * timestamp and params.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventListener implements EventListener2 {
	public final byte eventType;

	public final SetListener target;

	public AnalyticsEventListener(SetListener target, byte eventType) {
		this.eventType = eventType;
		this.target = target;
	}

	@Override
	public final void onEvent(String origin, String name, Bundle params, long timestamp) {
		SetListener listener = target;
		switch (eventType) {
		case 0:
			// The target must be the listener type that matches eventType, or this cast throws.
			AnalyticsUserPropertyFilter it = (AnalyticsUserPropertyFilter) listener;

			if (it.userPropertyNames.contains(name)) {
				Bundle bundle = new Bundle();
				String mapped = HtmlUtils.mapToParamName(name);
				// Falls back to the raw name when mapToParamName has no mapping.
				bundle.putString("events", mapped != null ? mapped : name);
				it.callback.onResult(2, bundle);
			}
			break;
		default:
			if (origin != null && !AnalyticsNames.reserved.contains(name)) {
				Bundle event = new Bundle();
				event.putString("name", name);
				event.putLong("timestampInMillis", timestamp);
				event.putBundle("params", params);
				((AppMeasurementUserPropertyListener) listener).callback.onResult(3, event);
			}
			break;
		}
	}
}
