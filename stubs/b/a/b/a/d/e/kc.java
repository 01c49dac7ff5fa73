package b.a.b.a.d.e;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.a.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Stand-in for the analytics client that com.google.android.gms.measurement.a.a_2 wraps (the
 * client is not part of this build). Nothing is sent anywhere: one shared instance keeps in
 * memory the events, user properties (by origin), current screen, consent bundle and names it is
 * given, and every answer is read from those.
 */
public class kc {

    private static kc shared;

    private final String id = UUID.randomUUID().toString();
    private final List<Bundle> events = new ArrayList<>();
    private final Map<String, Map<String, Object>> userProperties = new HashMap<>();
    private final Bundle consent = new Bundle();
    private String screenName;
    private String screenClass;
    private String startedName;
    private String endedName;
    private long lastNumber;

    public static kc a(Context context) {
        if (shared == null) {
            shared = new kc();
        }
        return shared;
    }

    /**
     * The extra arguments answer nothing here, so this gives the same shared instance.
     */
    public static kc a(Context context, String first, String second, String third, Bundle bundle) {
        return a(context);
    }

    public a_2 f() {
        return new a_2(this);
    }

    /**
     * Each call gives the next number.
     */
    public long a() {
        return ++lastNumber;
    }

    public String b() {
        return id;
    }

    /**
     * Logs an event, kept as a bundle of its origin, name and params.
     */
    public void a(String origin, String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        events.add(event);
    }

    /**
     * Gives the kept events of this origin whose name starts with the prefix; a null origin or
     * prefix matches any.
     */
    public List<Bundle> a(String origin, String namePrefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle event : events) {
            if ((origin == null || origin.equals(event.getString("origin")))
                    && (namePrefix == null || String.valueOf(event.getString("name")).startsWith(namePrefix))) {
                found.add(event);
            }
        }
        return found;
    }

    /**
     * Keeps a bundle whole as an event; a(String, String) finds it by its "origin" and "name".
     */
    public void a(Bundle event) {
        events.add(new Bundle(event));
    }

    /**
     * Drops the kept events with this origin and name.
     */
    public void b(String origin, String name, Bundle params) {
        events.removeIf(event -> Objects.equals(origin, event.getString("origin"))
                && Objects.equals(name, event.getString("name")));
    }

    public void a(String origin, String name, Object value) {
        Map<String, Object> byName = userProperties.get(origin);
        if (byName == null) {
            byName = new HashMap<>();
            userProperties.put(origin, byName);
        }
        byName.put(name, value);
    }

    /**
     * Gives the user properties of this origin whose name starts with the prefix; a null prefix
     * matches every name. The flag changes nothing here.
     */
    public Map<String, Object> a(String origin, String namePrefix, boolean flag) {
        Map<String, Object> found = new HashMap<>();
        Map<String, Object> byName = userProperties.get(origin);
        if (byName != null) {
            for (Map.Entry<String, Object> property : byName.entrySet()) {
                if (namePrefix == null || property.getKey().startsWith(namePrefix)) {
                    found.put(property.getKey(), property.getValue());
                }
            }
        }
        return found;
    }

    /**
     * Gives how many user properties are kept for this origin.
     */
    public int c(String origin) {
        Map<String, Object> byName = userProperties.get(origin);
        return byName == null ? 0 : byName.size();
    }

    public void a(Activity activity, String name, String className) {
        screenName = name;
        screenClass = className;
    }

    public String c() {
        return screenName;
    }

    public String d() {
        return screenClass;
    }

    /**
     * Adds the bundle's entries to the consent kept so far; with reply set, gives a copy of it.
     */
    public Bundle a(Bundle bundle, boolean reply) {
        consent.putAll(bundle);
        return reply ? new Bundle(consent) : null;
    }

    public void a(String name) {
        startedName = name;
    }

    public void b(String name) {
        endedName = name;
    }

    public String g() {
        return startedName;
    }

    public String e() {
        return endedName;
    }
}
