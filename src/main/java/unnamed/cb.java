/*
 * Runnable bound to a SwipeDismissBehavior, a view and a flag. If the behavior's b(a) result is
 * present and its b() returns true, it passes the view and itself to nv.a. Otherwise, when c is
 * true and a(a) is present, it calls a(a).a with the view.
 */
package unnamed;

import android.support.design.widget.SwipeDismissBehavior;
import android.view.View;

public final class cb implements Runnable {
    final SwipeDismissBehavior a;
    private final View b;
    private final boolean c;

    cb(SwipeDismissBehavior behavior, View b, boolean c) {
        a = behavior;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        if (SwipeDismissBehavior.b(a) != null && SwipeDismissBehavior.b(a).b()) {
            nv.a(b, this);
        } else if (c && SwipeDismissBehavior.a(a) != null) {
            SwipeDismissBehavior.a(a).a(b);
        }
    }
}
