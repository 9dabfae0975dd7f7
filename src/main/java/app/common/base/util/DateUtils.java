/*
 * Renders a Date as fixed-pattern text for display.
 */
package app.common.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * "yyyy-MM-dd HH:mm", e.g. "2020-08-08 20:08".
     */
    public static String format(Date date) {
        // A fresh formatter per call avoids sharing one SimpleDateFormat across threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
