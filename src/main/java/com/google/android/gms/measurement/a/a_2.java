package com.google.android.gms.measurement.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import b.a.b.a.d.e.kc;

import java.util.List;
import java.util.Map;

/**
 * Holds no state beyond the delegate; every method passes its arguments through unchanged and
 * returns the delegate's result.
 */
public class a_2 {
    private final kc a;

    public a_2(kc delegate) {
        this.a = delegate;
    }

    /**
     * Callers must hold INTERNET, ACCESS_NETWORK_STATE and WAKE_LOCK. The instance comes from the
     * delegate type, not from this constructor.
     */
    @RequiresPermission(allOf = {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WAKE_LOCK"})
    public static a_2 a(@NonNull Context context) {
        return kc.a(context).f();
    }

    @RequiresPermission(allOf = {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WAKE_LOCK"})
    public static a_2 a(@NonNull Context context, @NonNull String first, @NonNull String second, @NonNull String third, Bundle bundle) {
        return kc.a(context, first, second, third, bundle).f();
    }

    public long a() {
        return this.a.a();
    }

    /**
     * Marked for a worker thread, so it must not run on the main thread. The second argument
     * allows at most 23 characters, one fewer than the Map variant below.
     */
    @WorkerThread
    public List<Bundle> a(@Nullable String first, @Nullable @Size(min = 1, max = 23) String second) {
        return this.a.a(first, second);
    }

    @WorkerThread
    public Map<String, Object> a(@Nullable String first, @Nullable @Size(min = 1, max = 24) String second, boolean flag) {
        return this.a.a(first, second, flag);
    }

    public void a(@NonNull Activity activity, @Nullable @Size(min = 1, max = 36) String first, @Nullable @Size(min = 1, max = 36) String second) {
        this.a.a(activity, first, second);
    }

    /**
     * Makes the same delegate call as b(Bundle), but passes false and drops any result.
     */
    public void a(Bundle bundle) {
        this.a.a(bundle, false);
    }

    public void a(@NonNull @Size(min = 1) String value) {
        this.a.a(value);
    }

    public void a(@NonNull @Size(min = 1, max = 24) String first, @Nullable String second, @Nullable Bundle bundle) {
        this.a.a(first, second, bundle);
    }

    public void a(String first, String second, Object value) {
        this.a.a(first, second, value);
    }

    /**
     * Passes true, unlike a(Bundle), and returns the delegate's Bundle.
     */
    public Bundle b(Bundle bundle) {
        return this.a.a(bundle, true);
    }

    public String b() {
        return this.a.b();
    }

    public void b(@NonNull @Size(min = 1) String value) {
        this.a.b(value);
    }

    public void b(String first, String second, Bundle bundle) {
        this.a.b(first, second, bundle);
    }

    @WorkerThread
    public int c(@NonNull @Size(min = 1) String value) {
        return this.a.c(value);
    }

    @Nullable
    public String c() {
        return this.a.g();
    }

    public void c(@NonNull Bundle bundle) {
        this.a.a(bundle);
    }

    @Nullable
    public String d() {
        return this.a.c();
    }

    @Nullable
    public String e() {
        return this.a.d();
    }

    @Nullable
    public String f() {
        return this.a.e();
    }
}
