/*
 * Input filter that accepts an edit only when the resulting text matches the pattern or could
 * still grow into a match.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexInputFilter implements InputFilter {
    private Pattern pattern;

    public RegexInputFilter(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end,
                                      Spanned dest, int dstart, int dend) {
        String replacement = source.subSequence(start, end).toString();
        // Builds the text as it would read after the edit: the prefix, the inserted text, then the
        // rest after dend.
        String newValue = dest.subSequence(0, dstart).toString()
                + replacement
                + dest.subSequence(dend, dest.length()).toString();
        Matcher matcher = this.pattern.matcher(newValue);
        // hitEnd lets partial input pass: pattern \d{3} accepts "12" because matching ran out of
        // input. Returning null keeps the edit; the empty string rejects it.
        if (matcher.matches() || matcher.hitEnd()) {
            return null;
        }
        return "";
    }
}
