/*
 * Invocation handler that wraps a SpinnerAdapter for a NoDefaultSpinner, forwarding calls to the
 * wrapped adapter by reflection. The getView Method is looked up once in the constructor and
 * compared with each invoked method. The prompt view is built from
 * NoDefaultSpinner.getDefaultLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.renbefen.bilyoner.views.NoDefaultSpinner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class NoDefaultSpinnerAdapterProxy implements InvocationHandler {
    protected SpinnerAdapter adapter;
    protected Method getView;
    final NoDefaultSpinner spinner;

    public NoDefaultSpinnerAdapterProxy(NoDefaultSpinner spinner, SpinnerAdapter adapter) {
        this.spinner = spinner;
        this.adapter = adapter;
        try {
            // A failed lookup is rethrown unchecked, so a constructed handler always holds a
            // non-null getView.
            this.getView = SpinnerAdapter.class.getMethod("getView", new Class[]{Integer.TYPE, View.class, ViewGroup.class});
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // For a negative position getView shows the spinner's prompt; all other calls go to the adapter.
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            Object o;
            // args[0] is cast only after the method matches getView, whose int position arrives
            // boxed. For example, -1 shows the prompt while 0 goes to the adapter.
            if (method.equals(this.getView) && ((Integer) args[0]).intValue() < 0) {
                int position = ((Integer) args[0]).intValue();
                View convertView = (View) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                if (position < 0) {
                    TextView textView = (TextView) ((LayoutInflater) this.spinner.getContext().getSystemService("layout_inflater")).inflate(NoDefaultSpinner.getDefaultLayout(this.spinner), parent, false);
                    o = textView;
                    textView.setText(this.spinner.getPrompt());
                } else {
                    o = this.adapter.getView(position, convertView, parent);
                }
            } else {
                o = method.invoke(this.adapter, args);
            }
            return o;
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }
}
