// Stand-in for B4A's Common keywords, written from this app's calls; each hands on to Android's own APIs.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Common {
    public static final boolean True = true, False = false;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static float Density = 1;

    public static boolean Not(boolean value) {
        return !value;
    }

    public static void Log(String text) {
        BA.LogInfo(text);
    }

    public static int DipToCurrent(int length) {
        return (int) (length * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static class Colors {
        public static final int Black = android.graphics.Color.BLACK;

        public static int RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }

        public static int ARGB(int a, int r, int g, int b) {
            return android.graphics.Color.argb(a, r, g, b);
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
    }

    public static class DateTime {
        public static long getNow() {
            return System.currentTimeMillis();
        }
    }

    public static class Typeface {
        public static android.graphics.Typeface LoadFromAssets(String fileName) {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
        }
    }

    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
        InputStream in = File.OpenInput(dir, fileName);
        try {
            return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Bitmap>(), BitmapFactory.decodeStream(in));
        } finally {
            in.close();
        }
    }

    /** Runs the messages of this thread's queue that are due now, so a busy wait keeps the screen alive. */
    public static void DoEvents() {
        MessageQueue queue = Looper.myQueue();
        try {
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            Field next = Message.class.getDeclaredField("next");
            head.setAccessible(true);
            next.setAccessible(true);
            while (true) {
                Message m;
                synchronized (queue) {
                    m = (Message) head.get(queue);
                    if (m == null || m.getTarget() == null || m.getWhen() > SystemClock.uptimeMillis())
                        return;
                    head.set(queue, next.get(m));
                }
                m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Starts an Intent, or a module given by its class or by its name. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(ba.context, BA.moduleClass(ba, activity));
        if (!(ba.context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(intent);
    }

    public static void StartService(BA ba, Object service) throws ClassNotFoundException {
        ba.context.startService(new Intent(ba.context, BA.moduleClass(ba, service)));
    }

    /** Sets an alarm whose broadcast reaches the service's receiver, "&lt;service&gt;_BR", which starts it. */
    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws ClassNotFoundException {
        Class<?> module = BA.moduleClass(ba, service);
        Intent intent = new Intent(ba.context, Class.forName(module.getName() + "$" + module.getSimpleName() + "_BR"));
        PendingIntent operation = PendingIntent.getBroadcast(ba.context, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) ba.context.getSystemService(android.content.Context.ALARM_SERVICE))
                .set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, operation);
    }

    /** Finishes the app's activities and ends its process. */
    public static void ExitApplication() {
        for (WeakReference<Activity> a : BA.activities) {
            if (a.get() != null)
                a.get().finish();
        }
        BA.activities.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static Object CallSubNew(BA ba, Object module, String sub) throws ClassNotFoundException {
        return callSub(ba, module, sub);
    }

    public static Object CallSubNew2(BA ba, Object module, String sub, Object argument) throws ClassNotFoundException {
        return callSub(ba, module, sub, argument);
    }

    /** Calls a module's sub if it has one; an activity's subs only while it is in front. */
    private static Object callSub(BA ba, Object module, String sub, Object... arguments) throws ClassNotFoundException {
        Class<?> c = BA.moduleClass(ba, module);
        try {
            if (Activity.class.isAssignableFrom(c) && c.getField("mostCurrent").get(null) == null)
                return "";
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        for (Method m : c.getMethods()) {
            if (m.getName().equals("_" + sub.toLowerCase(BA.cul)))
                return BA.invoke(m, arguments);
        }
        return "";
    }
}
