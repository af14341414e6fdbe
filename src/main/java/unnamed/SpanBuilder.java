/*
 * Builds a SpannableStringBuilder from text pieces, with the given spans covering the whole text;
 * bold, colored and clickable each wrap build with one span. parseDoubleSafe turns a string into a
 * double and gives 0 when the text cannot be parsed.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public final class SpanBuilder {

    public static SpannableStringBuilder build(final CharSequence[] parts, final Object... spans) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();

        // Spans are attached at position 0 before the text goes in and re-ranged afterwards.
        // setSpan on a span that is already attached moves it instead of adding a second one.
        applySpans(builder, spans);

        for (CharSequence s : parts) {
            builder.append(s);
        }

        applyRangeSpans(builder, spans);

        return builder;
    }

    private static void applySpans(final Spannable s, final Object[] spans) {
        for (Object o : spans) {
            s.setSpan(o, 0, 0, Spanned.SPAN_POINT_POINT);
        }
    }

    private static void applyRangeSpans(final Spannable s, final Object[] spans) {
        final int end = s.length();

        for (Object o : spans) {
            // Empty text leaves the spans detached, so no zero-length span stays in the result.
            if (end > 0) {
                s.setSpan(o, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                s.removeSpan(o);
            }
        }
    }

    public static SpannableStringBuilder bold(final CharSequence... cs) {
        // The typed array is passed as the varargs array itself, so spans holds exactly this one
        // span.
        return build(cs, new StyleSpan[] { new StyleSpan(Typeface.BOLD) });
    }

    public static SpannableStringBuilder colored(final int color, final CharSequence... cs) {
        return build(cs, new ForegroundColorSpan[] { new ForegroundColorSpan(color) });
    }

    public static SpannableStringBuilder clickable(final ClickableSpan listener, final CharSequence... cs) {
        return build(cs, new ClickableSpan[] { listener });
    }

    public static double parseDoubleSafe(final String value) {
        // Unparseable text returns 0. A null value is not caught, since Double.parseDouble throws
        // NullPointerException for it.
        double result = 0;

        try {
            result = Double.parseDouble(value);
        } catch (final NumberFormatException e) {
        }

        return result;
    }

}
