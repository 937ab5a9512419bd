// Stand-in for B4A's Msgbox; this app shows no modal message boxes, so there is nothing to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    /**
     * Empty here, where B4A closes open modal dialogs.
     */
    public static void dismiss(boolean all) {
    }
}
