/*
 * Stand-in for the Spanner library (not served here): the text colour and background colour
 * spans that the app applies.
 */
package lt.neworld.spanner;

import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

public class Spans {
    public static Span foreground(int color) {
        return () -> new ForegroundColorSpan(color);
    }

    public static Span background(int color) {
        return () -> new BackgroundColorSpan(color);
    }
}
