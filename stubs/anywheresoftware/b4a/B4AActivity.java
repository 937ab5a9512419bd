// Stand-in for B4A's B4AActivity interface, written from this app's calls.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
