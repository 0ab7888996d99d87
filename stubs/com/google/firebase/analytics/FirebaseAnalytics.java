// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (play-services-measurement-api, not
// usable here): it records the events and user properties the app logs, for tests to read, and
// sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params == null ? new Bundle() : new Bundle(params);
        }
    }

    private final List<Event> events = new ArrayList<>();
    private final Map<String, String> userProperties = new LinkedHashMap<>();
    private String userId;
    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Event name must not be empty");
        }
        synchronized (events) {
            if (collectionEnabled) {
                events.add(new Event(name, params));
            }
        }
    }

    /** A null value removes the property. */
    public void setUserProperty(String name, String value) {
        synchronized (events) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }
    }

    /** The app's name for setUserProperty. */
    public void new_(String name, String value) {
        setUserProperty(name, value);
    }

    public void setUserId(String id) {
        synchronized (events) {
            userId = id;
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        synchronized (events) {
            collectionEnabled = enabled;
        }
    }

    public List<Event> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    public Map<String, String> getUserProperties() {
        synchronized (events) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(userProperties));
        }
    }

    public String getUserId() {
        synchronized (events) {
            return userId;
        }
    }
}
