package unnamed;

/**
 * Process start hook run first in AppBilyoner.onCreate. The app has no start-up work to do here.
 */
public final class StartupTasks {
    public static void run() {
    }
}
