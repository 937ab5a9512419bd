// Stand-in for B4A's ServiceHelper; this app's service runs in the background without a foreground notification, so it holds nothing.
package anywheresoftware.b4a.objects;

public class ServiceHelper {
    public ServiceHelper(android.app.Service service) {
    }

    public static void init() {
    }
}
