package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

public final class SpanUtils {

    /**
     * Creates a spannable string with range specified spans.
     *
     * @param rawText  original text
     * @param subText  a string value that is contained in original text
     * @param spanObjs objects which will be set on specified string range
     * @return spanned string
     */
    public static SpannableString createSpannedText(String rawText, String subText, Object... spanObjs) {

        // Stays null when subText does not occur in rawText, so callers get null rather than
        // unstyled text.
        SpannableString resultStr = null;

        if (rawText == null) {

            resultStr = new SpannableString("");
        } else if (rawText.contains(subText)) {

            resultStr = new SpannableString(rawText);

            // Only the first occurrence is spanned. For example, rawText "abab" and subText "b"
            // give the range 1 to 2.
            int startPos = rawText.indexOf(subText);
            int endPos = startPos + subText.length();

            // the first two span objects are applied
            for (int i = 0; i < 2; i++) {

                // spanObjs must hold at least two objects, and any beyond the second are ignored.
                resultStr.setSpan(spanObjs[i], startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return resultStr;
    }

    /**
     * Concatenates strings in <code>texts</code> array with bold typeface and returns
     * concatenated spannable string builder.
     *
     * @param texts char sequence array to be concatenated
     * @return SpannableStringBuilder of concatenated texts
     */
    public static SpannableStringBuilder concat(CharSequence... texts) {

        return concatWithSpans(texts, new StyleSpan(Typeface.BOLD));
    }

    /**
     * Spans are attached at zero length before appending and then reset to cover exactly
     * 0..length. With no text they are removed, so an empty builder carries no spans.
     */
    private static SpannableStringBuilder concatWithSpans(CharSequence[] texts, Object... spans) {

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        applyStartSpans(ssb, spans);

        for (CharSequence text : texts) {

            ssb.append(text);
        }

        applyFullSpans(ssb, spans);

        return ssb;
    }

    private static void applyStartSpans(Spannable spannable, Object[] spans) {

        for (Object span : spans) {

            // A zero-length INCLUSIVE_EXCLUSIVE span is allowed, unlike an EXCLUSIVE_EXCLUSIVE
            // one.
            spannable.setSpan(span, 0, 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    private static void applyFullSpans(Spannable spannable, Object[] spans) {

        int textlen = spannable.length();

        for (Object span : spans) {

            // An empty range cannot take an EXCLUSIVE_EXCLUSIVE span, as setSpan rejects
            // zero-length spans with that flag, so the span is removed instead.
            if (textlen > 0) {

                spannable.setSpan(span, 0, textlen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {

                spannable.removeSpan(span);
            }
        }
    }
}
