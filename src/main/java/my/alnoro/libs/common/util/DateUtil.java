package my.alnoro.libs.common.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * 获取一个月的某一天
     */
    public static int getDayOfMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取一个星期中的某一天
     */
    public static String getWeekdayString(long millis) {
        return getWeekdayString(new Date(millis));
    }

    /**
     * 获取一个星期中的某一天
     */
    public static String getWeekdayString(Date date) {
        final String dayString = "星期日,星期一,星期二,星期三,星期四,星期五,星期六";
        String scheduleDayOfWeek = dayString;
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayIndex = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayIndex < 0) {
            dayIndex = 0;
        }

        scheduleDayOfWeek = dayString.split(",")[dayIndex];
        return scheduleDayOfWeek;
    }

    /**
     * 获取指定日期是周几，并转换为中文简称
     */
    public static String getShortWeekday(Date date) {
        String[] dayString = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        String scheduleDayOfWeek;

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (index < 0) {
            index = 0;
        }

        scheduleDayOfWeek = dayString[index];
        return scheduleDayOfWeek;
    }

    public static String formatTime(long millis, String format) {
        Date date = new Date(millis);
        DateFormat df1 = new SimpleDateFormat(format);
        return df1.format(date);
    }

    public static String formatNow(String format) {
        Date date = new Date();
        DateFormat df1 = new SimpleDateFormat(format);
        return df1.format(date);
    }

    public static String formatDate(Date dt, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(dt);
    }

    public static String formatDateTime(Date dt) {
        return formatDate(dt, "yyyy-MM-dd HH:mm:ss");
    }


    public static String nowDateTime() {
        return formatCurrentTime("yyyy/MM/dd HH:mm:ss");
    }

    public static String formatCurrentTime(String format) {
        return formatDate(new Date(), format);
    }


    public static String defaultDateTime() {
        return "2000-10-10 10:10:10";
    }


    public static String getLastModified(Context context, String tag) {
        return PrefUtils.getStringFrom(PrefUtils.LAST_MODIFIED_KEY, context, tag, defaultDateTime());
    }

    public static void setLastModified(Context context, String tag, String lastModified) {
        PrefUtils.putStringTo(PrefUtils.LAST_MODIFIED_KEY, context, tag, lastModified);
    }


    public static Date parseDate(String dt, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        Date ret = null;
        try {
            ret = sf.parse(dt);
        } catch (Exception ex) {
        }

        return ret;
    }

    /**
     * 从多种格式进行日期解析
     *
     * @param formatHint 如果存在，则优先按此格式。
     */
    public static Date parseDateFlexible(String dt, String formatHint) {
        Date ret = null;
        if (formatHint != null && formatHint.length() > 0) {
            ret = parseDate(dt, formatHint);
        }
        if (ret == null) {
            ret = parseDate(dt, "yyyy-MM-dd H:m:s");
        }
        if (ret == null) {
            ret = parseDate(dt, "yyyy-MM-dd HH:mm");
        }
        if (ret == null) {
            ret = parseDate(dt, "yyyy-MM-dd HH:mm:ss");
        }
        if (ret == null) {
            ret = parseDate(dt, "yyyy-MM-dd HH:mm:ss,SSS");
        }
        if (ret == null) {
            ret = parseDate(dt, "yyyy-MM-dd");
        }
        if (ret == null) {
            ret = parseDate(dt, "yyyy-M-d");
        }
        if (ret == null) {
            ret = parseDate(dt, "yyyy-MM-dd H:m:s");
        }
        if (ret == null) {
            ret = parseDate(dt, "yyyy年MM月dd日 HH:mm:ss,SSS");
        }
        if (ret == null) {
            ret = parseDate(dt, "yyyy年MM月dd日 HH:mm:ss");
        }
        if (ret == null) {
            ret = parseDate(dt, "yyyy年MM月dd日 HH:mm");
        }
        if (ret == null) {
            ret = parseDate(dt, "yyyy年MM月dd日");
        }
        if (ret == null) {
            ret = parseDate(dt, "yyyy年M月d日");
        }
        return ret;
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 剔除毫秒数据（含逗号时），再去掉末尾三个字符（秒）
     */
    public static String stripMillis(String dt) {
        String ret = dt;
        if (!TextUtils.isEmpty(dt) && dt.contains(",")) {
            ret = dt.substring(0, dt.length() - 4);
        }
        try {
            ret = ret.substring(0, ret.length() - 3);
        } catch (Exception ex) {
        }
        return ret;
    }

    public static String firstPart(String dt) {
        String ret = dt;
        if (!TextUtils.isEmpty(dt) && dt.contains(",")) {
            ret = dt.split(",")[0];
        }
        return ret;
    }

    public static String reformat(String dt, String format) {
        Date dt0 = parseDateFlexible(dt, "yyyy-MM-dd HH:mm:ss,SSS");
        if (dt0 == null)
            return "";
        return formatDate(dt0, format);
    }

    public static Date addDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, day + days);
        return cal.getTime();
    }
}
