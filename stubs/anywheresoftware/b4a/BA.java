// Stand-in for the B4A runtime's BA (events, process state, conversions), written from this app's calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * One BA per module process (processBA) and one per activity instance (activityBA, which shares
 * its process BA's subs and paused state). Events are the module's static subs "_name", found by
 * lower-case name.
 */
public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static Handler handler = new Handler(Looper.getMainLooper());
    /** The activities that BAs were made for, so ExitApplication can end them. */
    public static final ArrayList<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

    public final Context context;
    public final BALayout vg;
    public final String className;
    public Activity activity;
    public Service service;
    public HashMap<String, Method> htSubs;
    public final SharedProcessBA sharedProcessBA;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused = true;
    }

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.vg = vg;
        this.className = className;
        applicationContext = context.getApplicationContext();
        packageName = applicationContext.getPackageName();
        if (context instanceof Activity) {
            activity = (Activity) context;
            activities.add(new WeakReference<Activity>(activity));
        }
        if (processBA == null) {
            htSubs = new HashMap<String, Method>();
            sharedProcessBA = new SharedProcessBA();
        } else {
            htSubs = processBA.htSubs;
            sharedProcessBA = processBA.sharedProcessBA;
        }
    }

    public void loadHtSubs(Class<?> module) {
        for (Method m : module.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && java.lang.reflect.Modifier.isStatic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub; while the module's activity is paused only allowDuringPause events run. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        Method m = htSubs.get(event.toLowerCase(cul));
        if (m == null) {
            if (throwErrorIfMissing)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if (!allowDuringPause && isActivityPaused())
            return null;
        return invoke(m, params);
    }

    /** Runs a static sub, rethrowing what it throws unchecked. */
    public static Object invoke(Method m, Object... params) {
        try {
            return m.invoke(null, params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** A module given by its class, by its name, or "" for this BA's own module. */
    public static Class<?> moduleClass(BA ba, Object module) throws ClassNotFoundException {
        if (module instanceof Class)
            return (Class<?>) module;
        String name = String.valueOf(module);
        return Class.forName(name.length() == 0 ? ba.className : packageName + "." + name.toLowerCase(cul));
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
    }

    /**
     * Does nothing in this stub, where B4A's BA hands the result to the object that started the
     * activity with that request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Always false in this stub, where B4A reports whether the app runs in the debugger's shell
     * mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        android.util.Log.i("B4A", text);
    }

    public static String NumberToString(double value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o).trim());
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    /** The index of the first value equal to o (numbers compared by value), or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (o instanceof Number && values[i] instanceof Number
                    ? ((Number) o).doubleValue() == ((Number) values[i]).doubleValue()
                    : values[i].equals(o))
                return i;
        }
        return -1;
    }
}
