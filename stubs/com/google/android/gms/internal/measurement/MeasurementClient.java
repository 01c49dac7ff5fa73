package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Stand-in for the analytics client that com.google.android.gms.measurement.api.AppMeasurementSdk
 * wraps (the client is not part of this build). Nothing is sent anywhere: one shared instance
 * keeps in memory the events, user properties (by origin), conditional user properties, current
 * screen and action bundle it is given, and every answer is read from those.
 */
public class MeasurementClient {

    /**
     * How many user properties an origin may have.
     */
    private static final int MAX_USER_PROPERTIES = 25;

    private static MeasurementClient shared;

    private final String appInstanceId = UUID.randomUUID().toString();
    private final List<Bundle> events = new ArrayList<>();
    private final Map<String, Map<String, Object>> userProperties = new HashMap<>();
    private final List<Bundle> conditionalUserProperties = new ArrayList<>();
    private final Bundle actions = new Bundle();
    private String screenName;
    private String screenClass;
    private long lastEventId;

    /**
     * The context is not used here, though the real client needs it to reach the measurement
     * service; every call gives the one shared instance.
     */
    public static MeasurementClient getInstance(Context context) {
        if (shared == null) {
            shared = new MeasurementClient();
        }
        return shared;
    }

    /**
     * The extra arguments answer nothing here, so this gives the same shared instance.
     */
    public static MeasurementClient getInstance(Context context, String first, String second, String third, Bundle bundle) {
        return getInstance(context);
    }

    public AppMeasurementSdk getSdk() {
        return new AppMeasurementSdk(this);
    }

    /**
     * Each call gives the next number.
     */
    public long generateEventId() {
        return ++lastEventId;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    /**
     * No app id is configured in this build, so there is neither an id nor an origin of one.
     */
    public String getGmpAppId() {
        return null;
    }

    public String getAppIdOrigin() {
        return "";
    }

    /**
     * Keeps an event as a bundle of its origin, name and params.
     */
    public void logEvent(String origin, String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        events.add(event);
    }

    public void setUserProperty(String origin, String name, Object value) {
        Map<String, Object> byName = userProperties.get(origin);
        if (byName == null) {
            byName = new HashMap<>();
            userProperties.put(origin, byName);
        }
        byName.put(name, value);
    }

    /**
     * Gives the user properties of this origin whose name starts with the prefix; a null prefix
     * matches every name. No internal properties are kept, so includeInternal changes nothing.
     */
    public Map<String, Object> getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal) {
        Map<String, Object> found = new HashMap<>();
        Map<String, Object> byName = userProperties.get(origin);
        if (byName != null) {
            for (Map.Entry<String, Object> property : byName.entrySet()) {
                if (propertyNamePrefix == null || property.getKey().startsWith(propertyNamePrefix)) {
                    found.put(property.getKey(), property.getValue());
                }
            }
        }
        return found;
    }

    public int getMaxUserProperties(String origin) {
        return MAX_USER_PROPERTIES;
    }

    /**
     * Keeps the bundle whole; getConditionalUserProperties finds it by its "origin" and "name".
     */
    public void setConditionalUserProperty(Bundle conditionalUserProperty) {
        conditionalUserProperties.add(new Bundle(conditionalUserProperty));
    }

    /**
     * Gives the kept conditional user properties of this origin whose name starts with the
     * prefix; a null origin or prefix matches any.
     */
    public List<Bundle> getConditionalUserProperties(String origin, String propertyNamePrefix) {
        // Gives the kept bundles themselves, so editing one changes later answers, whereas the
        // real client's answers are new bundles.
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            if ((origin == null || origin.equals(property.getString("origin")))
                    && (propertyNamePrefix == null || String.valueOf(property.getString("name")).startsWith(propertyNamePrefix))) {
                found.add(property);
            }
        }
        return found;
    }

    /**
     * Drops the kept conditional user properties of this name; no clear event is logged here.
     */
    public void clearConditionalUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams) {
        conditionalUserProperties.removeIf(property -> Objects.equals(userPropertyName, property.getString("name")));
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    public String getCurrentScreenName() {
        return screenName;
    }

    public String getCurrentScreenClass() {
        return screenClass;
    }

    /**
     * Adds the bundle's entries to those kept so far; with withResponse set, gives a copy of them.
     */
    public Bundle performAction(Bundle bundle, boolean withResponse) {
        actions.putAll(bundle);
        return withResponse ? new Bundle(actions) : null;
    }

    /**
     * No ad exposure is timed here.
     */
    public void beginAdUnitExposure(String adUnitId) {
    }

    public void endAdUnitExposure(String adUnitId) {
    }
}
