package unnamed;

/**
 * Thrown when no installed application can receive a share.
 */
public class NoShareTargetException extends Exception {
}
