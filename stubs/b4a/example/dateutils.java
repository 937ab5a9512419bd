// Stand-in for the DateUtils library's module type; the app only declares fields of it.
package b4a.example;

public class dateutils {
}
