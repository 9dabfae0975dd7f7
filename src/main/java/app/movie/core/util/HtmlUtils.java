package app.movie.core.util;

public class HtmlUtils {

    /**
     * A config text made ready for Html.fromHtml: its line breaks become &lt;br&gt;, so plain
     * multi-line texts keep their lines and texts that are already HTML are unchanged.
     */
    public static String formatValue(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("\r\n", "\n").replace("\n", "<br>");
    }
}
