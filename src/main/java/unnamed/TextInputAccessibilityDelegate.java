/*
 * Adjusts the events and node info sent for a TextInputLayout. Each override first lets the base
 * delegate fill in its defaults, then replaces the class name or adds values read from the layout
 * through its static accessors d, e and c. Text and error are added only when they are non-empty,
 * and the label target only when e returns one.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Accessibility delegate for a {@link TextInputLayout}: reports its class name,
 * its text, its edit text and its error text to accessibility services.
 */
public final class TextInputAccessibilityDelegate extends BaseAccessibilityDelegate {

    final TextInputLayout inputLayout;

    private TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    /**
     * Public entry point; the byte argument is ignored and the private constructor does the work.
     */
    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout, byte unused) {
        this(textInputLayout);
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // Calling super first lets the base fill in the event before the class name is replaced.
        super.onPopulateAccessibilityEvent(host, event);
        event.setClassName(TextInputLayout.class.getSimpleName());
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);

        CharSequence text = TextInputLayout.d(inputLayout).o;
        // Null or empty text is skipped, so no blank entry is added to the event's text list.
        if (!TextUtils.isEmpty(text)) {
            event.getText().add(text);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoWrapper info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        info.setClassName(TextInputLayout.class.getSimpleName());

        CharSequence text = TextInputLayout.d(inputLayout).o;
        if (!TextUtils.isEmpty(text)) {
            AccessibilityNodeInfoWrapper.IMPL.setText(info.nodeInfo, text);
        }

        // setLabelFor is only called with a non-null result of e.
        if (TextInputLayout.e(inputLayout) != null) {
            AccessibilityNodeInfoWrapper.IMPL.setLabelFor(info.nodeInfo, TextInputLayout.e(inputLayout));
        }

        // Error text, if an error view is present
        text = TextInputLayout.c(inputLayout) != null ?
                TextInputLayout.c(inputLayout).getText() : null;
        if (!TextUtils.isEmpty(text)) {
            // An error first marks the node content invalid and then attaches the message; with no
            // error text, neither call is made.
            AccessibilityNodeInfoWrapper.IMPL.setContentInvalid(info.nodeInfo);
            AccessibilityNodeInfoWrapper.IMPL.setError(info.nodeInfo, text);
        }
    }
}
