/*
 * Converts between timestamps, pattern strings and readable durations. Patterns are public static
 * strings; formatTimestamp and formatUtcTime render epoch values and parseDate goes the other way.
 * The remaining methods turn second, minute or millisecond counts into Chinese unit text. No
 * method keeps state, and each one that formats builds its own SimpleDateFormat.
 */
package zuan.kemn.bbmg.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class TimeUtils {

    /**
     * These patterns are public and not final, so any caller can reassign them for every other
     * user.
     */
    public static String datePattern = "yyyy-MM-dd";

    public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";

    public static String minutePattern = "yyyy-MM-dd HH:mm";

    public static String shortDatePattern = "MM-dd HH:mm";

    public static String chineseDatePattern = "yyyy年MM月dd日";

    public static String timePattern = "HH:mm:ss";

    public static String shortDateTimePattern = "MM-dd HH:mm:ss";

    public static String monthPattern = "yyyy-MM";

    public static String monthDayTimePattern = "MM月dd日 HH:mm";

    public static String hourMinutePattern = "HH:mm";

    public static String dotDateTimePattern = "yyyy.MM.dd HH:mm";

    public static String chineseDateTimePattern = "yyyy年MM月dd日 HH:mm";

    /**
     * 时间格式化
     */
    public static String formatDurationShort(long DurationSeconds) {
        // The branch is chosen by the whole-minute count. Zero prints the seconds remainder, 1 to
        // 23 prints the minute count, and 24 or more prints minutes divided by 24. For example, 90
        // gives minutes 1 and so "1小时", while 1500 gives minutes 25 and so "1天".
        int minutes = (int) Math.floor(DurationSeconds / 60);
        int seconds = (int) DurationSeconds % 60;
        String agotxt;
        if (minutes == 0) {
            agotxt = seconds + "分钟";
        } else if (minutes < 24) {
            agotxt = minutes + "小时";
        } else {
            agotxt = (int) Math.floor(minutes / 24) + "天";
        }

        return agotxt;
    }

    /**
     * 时间格式化
     */
    public static String formatDurationNumber(long DurationSeconds) {
        // Uses the same thresholds as formatDurationShort but returns only the number, which pairs
        // with durationUnit for the label. For example, 3000 gives 50 minutes, and 50 / 24 gives
        // "2".
        int minutes = (int) Math.floor(DurationSeconds / 60);
        int seconds = (int) DurationSeconds % 60;
        int x = 0;

        String agotxt;
        if (minutes == 0) {
            agotxt = seconds + "";
        } else if (minutes < 24) {
            agotxt = minutes + "";
        } else {
            x = (int) Math.floor(minutes / 24);
            agotxt = x + "";
        }

        return agotxt;
    }

    /**
     * 将秒格式化为时长文字，只保留最小的非零单位
     */
    public static String formatSeconds(int seconds) {
        // Each later nonzero unit overwrites the earlier result, so only the smallest nonzero unit
        // survives. For example, 3725 gives hours 1, minutes 2 and seconds 5, which yields "5秒".
        // Zero or negative input yields an empty string.
        int hours = seconds / 3600;
        int minutes = (seconds - hours * 3600) / 60;
        seconds = seconds % 60;

        String result = "";
        if (hours > 0) {
            result = hours + "小时";
        }
        if (minutes > 0) {
            result = minutes + "分钟";
        }
        if (seconds > 0) {
            result = seconds + "秒";
        }
        return result;
    }

    /**
     * 解析时间字符串
     *
     * @return 毫秒
     */
    public static long parseDate(String date, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            // Returns 0 when the text does not match the pattern or either argument is null, so 0
            // doubles as the failure value. The parse uses the device's default time zone.
            return format.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 格式化为倒计时
     *
     * @param millis 毫秒
     */
    public static String formatCountdown(long millis) {
        // Peels off days, hours, minutes and then seconds, zero-pads each to two digits and drops
        // leading zero units; any sub-second remainder is truncated. For example, 90,061,000 ms
        // gives "01天01时01分01秒".
        long day = millis / (24 * 60 * 60 * 1000);
        millis = millis - day * (24 * 60 * 60 * 1000);
        long hour = millis / (60 * 60 * 1000);
        millis = millis - hour * (60 * 60 * 1000);
        long min = millis / (60 * 1000);
        millis = millis - min * (60 * 1000);
        long sec = millis / 1000;
        String dayStr = (day < 10 ? "0" : "") + day;
        String hourStr = (hour < 10 ? "0" : "") + hour;
        String minStr = (min < 10 ? "0" : "") + min;
        String secStr = (sec < 10 ? "0" : "") + sec;
        if (day > 0) {
            return dayStr + "天" + hourStr + "时" + minStr + "分" + secStr + "秒";
        } else if (hour > 0) {
            return hourStr + "时" + minStr + "分" + secStr + "秒";
        } else if (min > 0) {
            return minStr + "分" + secStr + "秒";
        } else {
            // Only the seconds-only form has a space before the unit.
            return secStr + " 秒";
        }
    }

    /**
     * 格式化为时间差
     */
    public static String formatTimeAgo(long time) {
        // Elapsed whole seconds since a millisecond time. Under an hour it shows minutes, or 刚刚
        // below one minute. Under a day it shows hours, and beyond that it falls back to an
        // absolute MM-dd HH:mm:ss date.
        int s = (int) ((System.currentTimeMillis() - time) / 1000);
        String agotxt;

        int hours = (int) Math.floor(s / 3600);
        int minutes = s / 60;
        if (hours == 0) {
            if (minutes == 0) {
                agotxt = "刚刚";
            } else {
                agotxt = minutes + "分钟前";
            }
        } else if (hours < 24) {
            agotxt = hours + "小时前";
        } else {
            agotxt = formatTimestamp(time, shortDateTimePattern);
        }

        return agotxt;
    }

    /**
     * 返回时长对应的单位
     */
    public static String durationUnit(long DurationSeconds) {
        // Uses the same minute thresholds as formatDurationNumber, so the two together give one
        // number and its label.
        int minutes = (int) Math.floor(DurationSeconds / 60);
        int seconds = (int) DurationSeconds % 60;

        String agotxt;
        if (minutes == 0) {
            agotxt = "分钟";
        } else if (minutes < 24) {
            agotxt = "小时";
        } else {
            int days = (int) Math.floor(minutes / 24);
            agotxt = "天";
        }

        return agotxt;
    }

    /**
     * 将分钟格式化
     */
    public static String formatMinutesDuration(long minutes) {
        if (minutes <= 0) {
            return "0";
        }
        // Splits the value into days, hours and leftover minutes. When hours are present, the
        // leftover minutes become a one-decimal fraction of an hour. For example, 1590 gives 1
        // day, 2 hours and 30 minutes, which yields "1天2.5小时".
        long day = minutes / (24 * 60);
        minutes = minutes - day * (24 * 60);
        long hour = minutes / 60;
        minutes = minutes - hour * 60;
        String agotxt = "";

        if (day > 0) {
            agotxt = day + "天";
        }

        if (hour > 0) {
            if (minutes > 0) {
                DecimalFormat df = new DecimalFormat("#.0");
                double temp = hour + minutes / 60.0;
                String time = df.format(temp);
                agotxt += time + "小时";
                // Strips a ".0" produced when the leftover minutes round away. For example, 2
                // hours and 1 minute formats to "2.0" and ends as "2小时".
                agotxt = agotxt.replace(".0", "");
            } else {
                agotxt += hour + "小时";
            }
        } else {
            agotxt += minutes + "分钟";
        }

        return TextUtils.isEmpty(agotxt) ? "0" : agotxt;
    }

    /**
     * 将时间戳转化为格式
     */
    public static String formatTimestamp(long timestamp, String pattern) {
        // A null or empty pattern falls back to the full date-time pattern, and timestamps below 1
        // give empty text.
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        if (timestamp < 1) {
            return "";
        }
        DateFormat format = new SimpleDateFormat(pattern);
        // The digit count comes from the decimal text. For example, 1000000000 has 10 digits and
        // is multiplied by 1000. Output uses the device's default time zone.
        String time = timestamp + "";
        // 13 位视为毫秒，否则按秒处理
        return format.format(time.length() == 13 ? new Date(Long.parseLong(time)) : new Date(Long.parseLong(time) * 1000L));
    }

    /**
     * 将时间戳转化为格式
     */
    public static String formatUtcTime(long timestamp, String pattern) {
        // Unlike formatTimestamp, the value is always read as milliseconds and rendered in GMT, so
        // a duration formats as clock time; for example, 3,661,000 with "HH:mm:ss" gives 01:01:01.
        // There is no default pattern, and a null pattern makes the SimpleDateFormat constructor
        // throw.
        if (timestamp < 1) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(timestamp));
    }
}
