// Stand-in for the HttpUtils2 library's service type; the app only declares fields of it.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
