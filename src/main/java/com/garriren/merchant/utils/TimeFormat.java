/*
 * Turns a stored millisecond timestamp into a short label relative to now, taken from
 * JCoreInterface.getReportTime() and multiplied by 1000, so treated as seconds. Both instants are
 * formatted with the same resource pattern and cut at fixed offsets into year, month, day, hour
 * and minute. Comparisons therefore run on calendar fields, not elapsed time. getTime and
 * getDetailTime follow the same decision tree: different year, same month, then the previous month
 * judged by the stored month's length. getDetailTime adds the hour and minute to every label but
 * the same-day one, which is already the time alone.
 */
package com.garriren.merchant.utils;

import android.content.Context;

import cn.jiguang.api.JCoreInterface;

import com.garriren.merchant.R;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class TimeFormat {

    /**
     * Instant to describe, in milliseconds since the epoch, as passed to new Date.
     */
    private long mTimeStamp;
    /**
     * Supplies the format pattern and the weekday names from resources.
     */
    private Context mContext;

    public TimeFormat(Context mContext, long mTimeStamp) {
        this.mContext = mContext;
        this.mTimeStamp = mTimeStamp;
    }

    /**
     * in hh:mm when in the same day
     *
     * @return
     */
    public String getTime() {
        String formatTimeStr = "";
        Date date = new Date(mTimeStamp);
        // The substrings below require the pattern to put a four-digit year at 0-4, month at 5-7,
        // day at 8-10, hour at 11-13 and minute at 14-16, as "yyyy-MM-dd HH:mm" would; parseInt
        // drops leading zeros, so "03" becomes 3 and labels read like "3-5".
        String time = TimeFormat.format(date, mContext.getString(R.string.jmui_time_format_accuracy));
        String year = time.substring(0, 4);
        int month = Integer.parseInt(time.substring(5, 7));
        int day = Integer.parseInt(time.substring(8, 10));
        String hour = time.substring(11, 13);
        String minute = time.substring(14, 16);

        long sysTime = JCoreInterface.getReportTime();
        Date currentDate = new Date(sysTime * 1000);
        String currentTime = TimeFormat.format(currentDate, mContext.getString(R.string.jmui_time_format_accuracy));
        String currentYear = currentTime.substring(0, 4);
        int currentMonth = Integer.parseInt(currentTime.substring(5, 7));
        int currentDay = Integer.parseInt(currentTime.substring(8, 10));
        String currentHour = currentTime.substring(11, 13);
        String currentMinute = currentTime.substring(14, 16);

        long diff = sysTime * 1000 - mTimeStamp;     //time difference in milliseconds    时间差毫秒值
        long diffDays = diff / (24 * 60 * 60 * 1000);    //时间差天数
        long diffHours = diff / (60 * 60 * 1000);    //时间差小时数
        long diffMinutes = diff / (60 * 1000);       //时间差分钟数
        long diffSeconds = diff / 1000;              //时间差秒数

        // The month rules below run only within one year, so the last day of a year seen from the
        // first day of the next shows year-month-day rather than 昨天.
        if (year.equals(currentYear)) {
            if (month == currentMonth) {
                if (day == currentDay) {
                    formatTimeStr = hour + ":" + minute;
                } else if (currentDay - day == 1) {
                    formatTimeStr = "昨天";
                } else if (currentDay - day == 2) {
                    formatTimeStr = "前天";
                } else if ((currentDay - day) > 2 && (currentDay - day) < 8) {
                    // getDay() returns 0 for Sunday up to 6 for Saturday, so the final else
                    // handles 0. Example: now the 10th, timestamp the 5th, gap 5, and the label is
                    // the 5th's weekday.
                    int dayOfWeek = date.getDay();
                    if (dayOfWeek == 1) {
                        formatTimeStr = mContext.getString(R.string.jmui_monday);
                    } else if (dayOfWeek == 2) {
                        formatTimeStr = mContext.getString(R.string.jmui_tuesday);
                    } else if (dayOfWeek == 3) {
                        formatTimeStr = mContext.getString(R.string.jmui_wednesday);
                    } else if (dayOfWeek == 4) {
                        formatTimeStr = mContext.getString(R.string.jmui_thursday);
                    } else if (dayOfWeek == 5) {
                        formatTimeStr = mContext.getString(R.string.jmui_friday);
                    } else if (dayOfWeek == 6) {
                        formatTimeStr = mContext.getString(R.string.jmui_saturday);
                    } else {
                        formatTimeStr = mContext.getString(R.string.jmui_sunday);
                    }
                } else {
                    // Gaps of 8 days or more, and negative gaps from a timestamp later than now,
                    // show month-day.
                    formatTimeStr = month + "-" + day;
                }
            } else if (month == 1 || month == 3 || month == 5 || month == 7 ||
                    month == 8 || month == 10 || month == 12) {
                // For the previous month in the same year, 前天 and 昨天 cover its last days seen
                // from the 1st and 2nd of this month. Anything else shows month-day.
                if (currentMonth - month == 1 && ((currentDay == 1 && day == 30) || (currentDay == 2 && day == 31))) {
                    // Example: month 3 day 31 seen from month 4 day 2 gives a month gap of 1 with
                    // currentDay 2 and day 31, so 前天.
                    formatTimeStr = "前天";
                } else if (currentMonth - month == 1 && (currentDay == 1 && day == 31)) {
                    formatTimeStr = "昨天";
                } else {
                    // Any other pair, including a stored month after the current one, shows
                    // month-day.
                    formatTimeStr = month + "-" + day;
                }
            } else if (month == 2) {
                // February's rules use 28 as its last day: day 28 from the 1st is 昨天, and day 27
                // from the 1st or day 28 from the 2nd is 前天.
                if (currentMonth - month == 1 && ((currentDay == 1 && day == 27) || (currentDay == 2 && day == 28))) {
                    formatTimeStr = "前天";
                } else if (currentMonth - month == 1 && currentDay == 1 && day == 28) {
                    formatTimeStr = "昨天";
                } else {
                    formatTimeStr = month + "-" + day;
                }
            } else if (month == 4 || month == 6 || month == 9 || month == 11) {
                // Thirty-day months: day 30 from the 1st is 昨天, while day 29 from the 1st and day
                // 30 from the 2nd are both 前天.
                if (currentMonth - month == 1 && currentDay == 1 && day == 29) {
                    formatTimeStr = "前天";
                } else if (currentMonth - month == 1 && currentDay == 1 && day == 30) {
                    formatTimeStr = "昨天";
                } else if (currentMonth - month == 1 && currentDay == 2 && day == 30) {
                    formatTimeStr = "前天";
                } else {
                    formatTimeStr = month + "-" + day;
                }
            }

        } else {
            // The year keeps four digits while month and day lose leading zeros, e.g. "2021-3-5".
            formatTimeStr = year + "-" + month + "-" + day;
        }

        return formatTimeStr;
    }

    /**
     * in yyyy-M-d HH:mm when cross a year
     *
     * @return
     */
    public String getDetailTime() {
        String formatTimeStr = "";
        Date date = new Date(mTimeStamp);
        String time = TimeFormat.format(date, mContext.getString(R.string.jmui_time_format_accuracy));

        String year = time.substring(0, 4);
        int month = Integer.parseInt(time.substring(5, 7));
        int day = Integer.parseInt(time.substring(8, 10));
        String hour = time.substring(11, 13);
        String minute = time.substring(14, 16);

        long sysTime = JCoreInterface.getReportTime();
        Date currentDate = new Date(sysTime * 1000);
        String currentTime = TimeFormat.format(currentDate, mContext.getString(R.string.jmui_time_format_accuracy));
        String currentYear = currentTime.substring(0, 4);
        int currentMonth = Integer.parseInt(currentTime.substring(5, 7));
        int currentDay = Integer.parseInt(currentTime.substring(8, 10));
        String currentHour = currentTime.substring(11, 13);
        String currentMinute = currentTime.substring(14, 16);

        long diff = sysTime * 1000 - mTimeStamp;     //time difference in milliseconds    时间差毫秒值
        long diffDays = diff / (24 * 60 * 60 * 1000);    //时间差天数
        long diffHours = diff / (60 * 60 * 1000);    //时间差小时数
        long diffMinutes = diff / (60 * 1000);       //时间差分钟数
        long diffSeconds = diff / 1000;              //时间差秒数
        // A different year gives the full date with the time, unlike getTime, which shows the date
        // alone.
        if (!year.equals(currentYear)) {
            formatTimeStr = year + "-" + month + "-" + day + " " + hour + ":" + minute;
        } else {
            if (month == currentMonth) {
                if (day != currentDay) {
                    if ((currentDay - day) == 1) {
                        formatTimeStr = "昨天 " + hour + ":" + minute;
                    } else if ((currentDay - day) == 2) {
                        formatTimeStr = "前天 " + hour + ":" + minute;
                    } else if ((currentDay - day) > 2 && (currentDay - day) < 8) {
                        // Same weekday mapping as getTime, with a space and HH:mm appended, e.g.
                        // the day's name followed by " 14:05".
                        int dayOfWeek = date.getDay();
                        if (dayOfWeek == 1) {
                            formatTimeStr = mContext.getString(R.string.jmui_monday) + " " + hour + ":" + minute;
                        } else if (dayOfWeek == 2) {
                            formatTimeStr = mContext.getString(R.string.jmui_tuesday) + " " + hour + ":" + minute;
                        } else if (dayOfWeek == 3) {
                            formatTimeStr = mContext.getString(R.string.jmui_wednesday) + " " + hour + ":" + minute;
                        } else if (dayOfWeek == 4) {
                            formatTimeStr = mContext.getString(R.string.jmui_thursday) + " " + hour + ":" + minute;
                        } else if (dayOfWeek == 5) {
                            formatTimeStr = mContext.getString(R.string.jmui_friday) + " " + hour + ":" + minute;
                        } else if (dayOfWeek == 6) {
                            formatTimeStr = mContext.getString(R.string.jmui_saturday) + " " + hour + ":" + minute;
                        } else {
                            formatTimeStr = mContext.getString(R.string.jmui_sunday) + " " + hour + ":" + minute;
                        }
                    } else {
                        // Gaps of 8 days or more, or negative gaps, show month-day with the time.
                        formatTimeStr = month + "-" + day + " " + hour + ":" + minute;
                    }
                } else {
                    // A same-day timestamp shows only HH:mm, with no label.
                    formatTimeStr = hour + ":" + minute;
                }
            } else if (month == 1 || month == 3 || month == 5 || month == 7 ||
                    month == 8 || month == 10 || month == 12) {
                // The previous-month rules match getTime's case by case; only the appended time
                // differs.
                if (currentMonth - month == 1 && ((currentDay == 1 && day == 30) || (currentDay == 2 && day == 31))) {
                    formatTimeStr = "前天 " + hour + ":" + minute;
                } else if (currentMonth - month == 1 && (currentDay == 1 && day == 31)) {
                    formatTimeStr = "昨天 " + hour + ":" + minute;
                } else {
                    formatTimeStr = month + "-" + day + " " + hour + ":" + minute;
                }
            } else if (month == 2) {
                if (currentMonth - month == 1 && ((currentDay == 1 && day == 27) || (currentDay == 2 && day == 28))) {
                    formatTimeStr = "前天 " + hour + ":" + minute;
                } else if (currentMonth - month == 1 && currentDay == 1 && day == 28) {
                    formatTimeStr = "昨天 " + hour + ":" + minute;
                } else {
                    formatTimeStr = month + "-" + day + " " + hour + ":" + minute;
                }
            } else if (month == 4 || month == 6 || month == 9 || month == 11) {
                if (currentMonth - month == 1 && currentDay == 1 && day == 29) {
                    formatTimeStr = "前天 " + hour + ":" + minute;
                } else if (currentMonth - month == 1 && currentDay == 1 && day == 30) {
                    formatTimeStr = "昨天 " + hour + ":" + minute;
                } else if (currentMonth - month == 1 && currentDay == 2 && day == 30) {
                    formatTimeStr = "前天 " + hour + ":" + minute;
                } else {
                    formatTimeStr = month + "-" + day + " " + hour + ":" + minute;
                }
            }
        }
        return formatTimeStr;
    }

    public static String format(Date date, String formatString) {
        // A new SimpleDateFormat per call, with the default locale and time zone, so no formatter
        // instance is shared between calls or threads.
        SimpleDateFormat formatter = new SimpleDateFormat(formatString);
        return formatter.format(date);
    }
}
