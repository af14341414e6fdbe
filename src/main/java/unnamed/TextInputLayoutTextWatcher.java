/*
 * Text watcher bound to one TextInputLayout; only afterTextChanged acts, and the before and
 * on-change callbacks do nothing.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;

public final class TextInputLayoutTextWatcher implements TextWatcher {
  final TextInputLayout layout;
  
  public TextInputLayoutTextWatcher(TextInputLayout textInputLayout)
  {
    layout = textInputLayout;
  }
  
  public final void afterTextChanged(Editable editable)
  {
    TextInputLayout.a(layout);
    if (TextInputLayout.b(layout)) {
      // The edited text's length is passed on only when the boolean call above returns true; the
      // first call runs on every edit.
      TextInputLayout.a(layout, editable.length());
    }
  }
  
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}
  
  public final void onTextChanged(CharSequence text, int start, int before, int count) {}
}
