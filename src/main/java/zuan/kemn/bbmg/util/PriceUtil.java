/*
 * Converts between fen and yuan as strings, using exact BigDecimal division by 100 one way and
 * string slicing the other.
 */
package zuan.kemn.bbmg.util;

import java.math.BigDecimal;

/**
 * 价格转换(分/元)
 */
public class PriceUtil {

    /**
     * 将分转换成元
     */
    public static String fenToYuan(int a) {
        if (a == 0) {
            return "0";
        }
        // Math.abs drops the sign: -150 gives "1.5", 5 gives "0.05", and 300 gives "3".
        return BigDecimal.valueOf(Math.abs(a)).divide(new BigDecimal(100)).toString();
    }

    public static String fenToYuanLong(long a) {
        return BigDecimal.valueOf(Math.abs(a)).divide(new BigDecimal(100)).toString();
    }

    public static String fenToYuanBoxed(Long a) {
        if (a == null) {
            return "";
        }
        return BigDecimal.valueOf(Math.abs(a)).divide(new BigDecimal(100)).toString();
    }

    /**
     * 将元转换成分
     */
    public static String yuanToFen(String a) {
        // After removing $, ￥ and commas, digits beyond two decimals are cut without rounding.
        // "12.345" gives 1234, "12.5" gives 1250, and both "12." and "12" give 1200. Non-numeric
        // text makes Long.valueOf throw.
        String temp = a.replaceAll("\\$|\\￥|\\,", "");
        int index = temp.indexOf(".");
        int length = temp.length();
        Long l;
        if (index == -1) {
            l = Long.valueOf(temp + "00");
        } else if (length - index >= 3) {
            l = Long.valueOf((temp.substring(0, index + 3)).replace(".", ""));
        } else if (length - index == 2) {
            l = Long.valueOf((temp.substring(0, index + 2)).replace(".", "") + 0);
        } else {
            l = Long.valueOf((temp.substring(0, index + 1)).replace(".", "") + "00");
        }
        return l.toString();
    }
}
