// Stand-in for the CustomProgressDialog library's class; the app only initializes it and never shows it.
package njdude.customprogressbar;

public class customprogressdialog {
    public String _initialize(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.ActivityWrapper activity, int width, double left,
            int height, String text, int textSize, int color, String style) {
        return "";
    }
}
