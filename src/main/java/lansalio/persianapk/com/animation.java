package lansalio.persianapk.com;

/**
 * The app's modules declare a field of this module's type and use nothing of it.
 */
public class animation {
}
