package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times are ms since the epoch, or text in the "yyyy-MM-dd HH:mm:ss" form the preferences keep
 * (e.g. the AppPrefs default "2008-08-08 20:08:08").
 */
public class TimeUtils {

    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DATE = "yyyy-MM-dd";
    public static final long DAY_MS = 24L * 60 * 60 * 1000;

    public static long now() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTime() {
        return format(now());
    }

    public static String format(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(millis));
    }

    public static Date parse(long millis) {
        return new Date(millis);
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; text in neither form gives 0.
     */
    public static long toMillis(String time) {
        if (StringUtils.isBlank(time)) {
            return 0;
        }
        String[] patterns = {PATTERN, PATTERN_DATE};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        return 0;
    }

    /**
     * Whole days from now until the given time, rounded up; 0 once it has passed.
     */
    public static long daysUntil(String time) {
        long left = toMillis(time) - now();
        if (left <= 0) {
            return 0;
        }
        return (left + DAY_MS - 1) / DAY_MS;
    }
}
