/*
 * Thin facade over MeasurementClient. Instances come from the static getInstance methods, which
 * ask the client for its sdk object, and every later call delegates to that client. The
 * annotations state the rules callers must keep: name length ranges, nullability, and which calls
 * must stay off the main thread.
 */
package com.google.android.gms.measurement.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import com.google.android.gms.internal.measurement.MeasurementClient;

import java.util.List;
import java.util.Map;

/**
 * Holds no state beyond the client; every method passes its arguments through unchanged and
 * returns the client's result.
 */
public class AppMeasurementSdk {
    /**
     * Set once by the constructor and never replaced; every call goes to it.
     */
    private final MeasurementClient client;

    public AppMeasurementSdk(MeasurementClient client) {
        this.client = client;
    }

    /**
     * Callers must hold INTERNET, ACCESS_NETWORK_STATE and WAKE_LOCK. The instance comes from the
     * client type, not from this constructor.
     */
    @RequiresPermission(allOf = {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WAKE_LOCK"})
    public static AppMeasurementSdk getInstance(@NonNull Context context) {
        return MeasurementClient.getInstance(context).getSdk();
    }

    /**
     * first, second, third and the bundle go to the client's factory exactly as given; the bundle
     * carries no nullability annotation.
     */
    @RequiresPermission(allOf = {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WAKE_LOCK"})
    public static AppMeasurementSdk getInstance(@NonNull Context context, @NonNull String first, @NonNull String second, @NonNull String third, Bundle bundle) {
        return MeasurementClient.getInstance(context, first, second, third, bundle).getSdk();
    }

    public long generateEventId() {
        // Returns whatever id the client generates; this class keeps no counter.
        return this.client.generateEventId();
    }

    /**
     * Marked for a worker thread, so it must not run on the main thread. The second argument
     * allows at most 23 characters, one fewer than the Map variant below.
     */
    @WorkerThread
    public List<Bundle> getConditionalUserProperties(@Nullable String origin, @Nullable @Size(min = 1, max = 23) String propertyNamePrefix) {
        return this.client.getConditionalUserProperties(origin, propertyNamePrefix);
    }

    @WorkerThread
    public Map<String, Object> getUserProperties(@Nullable String origin, @Nullable @Size(min = 1, max = 24) String propertyNamePrefix, boolean includeInternal) {
        // Must also stay off the main thread; includeInternal is passed on untouched, and a given
        // prefix must be 1 to 24 characters.
        return this.client.getUserProperties(origin, propertyNamePrefix, includeInternal);
    }

    /**
     * Both names, when not null, must be 1 to 36 characters; the activity must not be null.
     */
    public void setCurrentScreen(@NonNull Activity activity, @Nullable @Size(min = 1, max = 36) String screenName, @Nullable @Size(min = 1, max = 36) String screenClass) {
        this.client.setCurrentScreen(activity, screenName, screenClass);
    }

    /**
     * Makes the same client call as performActionWithResponse, but passes false and drops any
     * result.
     */
    public void performAction(Bundle bundle) {
        this.client.performAction(bundle, false);
    }

    public void beginAdUnitExposure(@NonNull @Size(min = 1) String adUnitId) {
        // Begin and end each take a non-empty ad unit id; this class does not track which begins
        // have been ended.
        this.client.beginAdUnitExposure(adUnitId);
    }

    /**
     * The property name must be 1 to 24 characters; the clear event's name and params may be null.
     */
    public void clearConditionalUserProperty(@NonNull @Size(min = 1, max = 24) String userPropertyName, @Nullable String clearEventName, @Nullable Bundle clearEventParams) {
        this.client.clearConditionalUserProperty(userPropertyName, clearEventName, clearEventParams);
    }

    public void setUserProperty(String origin, String name, Object value) {
        this.client.setUserProperty(origin, name, value);
    }

    /**
     * Passes true, unlike performAction, and returns the client's Bundle.
     */
    public Bundle performActionWithResponse(Bundle bundle) {
        return this.client.performAction(bundle, true);
    }

    public String getAppIdOrigin() {
        return this.client.getAppIdOrigin();
    }

    public void endAdUnitExposure(@NonNull @Size(min = 1) String adUnitId) {
        this.client.endAdUnitExposure(adUnitId);
    }

    public void logEvent(String origin, String name, Bundle params) {
        // origin, name and params go to the client as given, with no annotated limits.
        this.client.logEvent(origin, name, params);
    }

    @WorkerThread
    public int getMaxUserProperties(@NonNull @Size(min = 1) String origin) {
        // Must run off the main thread, and origin must be non-empty.
        return this.client.getMaxUserProperties(origin);
    }

    /**
     * This getter and the screen and app id getters below may return null, so callers must handle
     * that case.
     */
    @Nullable
    public String getAppInstanceId() {
        return this.client.getAppInstanceId();
    }

    public void setConditionalUserProperty(@NonNull Bundle conditionalUserProperty) {
        // The bundle must not be null; its contents are not checked here.
        this.client.setConditionalUserProperty(conditionalUserProperty);
    }

    @Nullable
    public String getCurrentScreenClass() {
        return this.client.getCurrentScreenClass();
    }

    @Nullable
    public String getCurrentScreenName() {
        return this.client.getCurrentScreenName();
    }

    @Nullable
    public String getGmpAppId() {
        return this.client.getGmpAppId();
    }
}
