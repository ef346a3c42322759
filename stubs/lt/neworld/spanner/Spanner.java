/*
 * Stand-in for the Spanner library (not served here): a text that marks every occurrence of a
 * word, ignoring case, with the given spans.
 */
package lt.neworld.spanner;

import android.text.Spanned;
import android.text.SpannableStringBuilder;

import java.util.Locale;

public class Spanner extends SpannableStringBuilder {

    public Spanner(CharSequence text) {
        super(text == null ? "" : text);
    }

    public Spanner span(String search, Span... spans) {
        if (search.isEmpty()) return this;
        String text = toString().toLowerCase(Locale.ROOT);
        String word = search.toLowerCase(Locale.ROOT);
        for (int start = text.indexOf(word); start >= 0; start = text.indexOf(word, start + word.length())) {
            for (Span span : spans) {
                setSpan(span.build(), start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }
}
