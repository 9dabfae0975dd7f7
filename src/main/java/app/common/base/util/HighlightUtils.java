/*
 * Colours keyword matches in a text by laying ForegroundColorSpans over a SpannableString.
 */
package app.common.base.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class HighlightUtils {

    public static final int HIGHLIGHT_COLOR = Color.parseColor("#FF5722");

    /**
     * Colours every occurrence of each keyword in the text; empty keywords are skipped.
     */
    public static CharSequence highlight(String text, String[] keywords) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        if (keywords == null) {
            return spannable;
        }
        for (String keyword : keywords) {
            // An empty keyword would match at the same index forever, since the search below would
            // never advance.
            if (keyword == null || keyword.length() == 0) {
                continue;
            }
            int index = text.indexOf(keyword);
            while (index >= 0) {
                // Each match gets its own span object; setting one object again would move it
                // rather than add it.
                spannable.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), index, index + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the match, so matches never overlap: "aa" in "aaaa" is
                // coloured at 0 and 2 only.
                index = text.indexOf(keyword, index + keyword.length());
            }
        }
        return spannable;
    }
}
