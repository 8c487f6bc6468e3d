/*
 * Converts between Date, Calendar, epoch timestamps and strings, and builds display patterns that
 * follow the device's date-unit order and 12/24-hour setting. Every SimpleDateFormat is built
 * locally inside the function that uses it, so no formatter state is shared between calls. Most
 * string helpers catch runtime errors and return an empty string or null instead of throwing. The
 * display-pattern getters all go through getPatternForLocal, which picks a day-, month- or
 * year-first variant, adapts the hour letters to the context's clock setting, then localizes the
 * "at" word. The functions marked for API level O use java.time instead of the legacy classes.
 */
package com.rendarex.data.util

import android.content.Context
import android.os.Build
import android.text.format.DateUtils
import androidx.annotation.RequiresApi
import com.rendarex.data.client.model.event.Event
import java.sql.Timestamp
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.zone.ZoneRulesException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    const val ISO_8601_FORMAT = "yyyy-MM-dd'T'hh:mm:ss"
    /**
     * The Z is quoted, so it is written or matched as a literal letter; the actual zone comes only
     * from whatever time zone the formatter is given.
     */
    const val ISO_INSTANT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val HOUR_MINUTE_FORMAT = "HH:mm"
    const val HOUR_MINUTE_SECOND_FORMAT = "HH:mm:ss"
    const val MINUTE_SECOND_FORMAT = "mm:ss"
    const val LONG_DAY_FORMAT = "EEEE"
    const val ONLY_DAY_FORMAT = "d"
    const val OUTPUT_DATE_FORMAT = "MMMM d"
    const val OUTPUT_DATE_FORMAT_SHORT_MD = "EEE, MMM dd"
    const val API_DAY_FORMAT = "yyyy-MM-dd"
    /**
     * An unquoted Z reads and writes a numeric offset such as +0200; OPEN_FORMAT_2 adds
     * milliseconds before it.
     */
    const val OPEN_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val OPEN_FORMAT_2 = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val HOUR_MINUTE_12H_FORMAT = "hh:mma"
    const val HOUR_MINUTE_12H_FORMAT_SPACE = "hh:mm a"
    const val HOUR_MINUTE_24H_FORMAT = "HH:mm"
    const val SHORT_MONTH_FORMAT = "MMM"

    private const val LONG_MONTH_FORMAT = "MMMM"

    private const val EMPTY = ""
    private const val GMT = "GMT"
    const val API_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val UTC = "UTC"
    /**
     * Returned by differenceInMins when no end calendar is given.
     */
    private const val ERROR_VALUE = -1

    private const val FORMAT_DAY_MONTH = "%s %s"

    /**
     * Compared with the output of getDateUnitOrder; any other order, DMY included, selects the
     * day-first pattern.
     */
    private const val MDY = "MDY"
    private const val YMD = "YMD"

    private const val OUTPUT_DATE_TIME_FORMAT_YMD = "yyyy, MMM d - HH:mm"
    private const val OUTPUT_DATE_TIME_FORMAT_DMY = "d MMM, yyyy - HH:mm"
    private const val OUTPUT_DATE_TIME_FORMAT_MDY = "MMM d, yyyy - HH:mm"

    /**
     * In 12-hour mode H becomes h and the existing "ma" suppresses a second marker, giving "h:mma
     * - d MMMM, yyyy"; in 24-hour mode "ma" collapses to "m", giving "H:mm - d MMMM, yyyy".
     */
    private const val OUTPUT_TIME_DATE_FORMAT_DMY = "H:mma - d MMMM, yyyy"
    private const val OUTPUT_TIME_DATE_FORMAT_MDY = "h:mma - MMMM d, yyyy"
    private const val OUTPUT_TIME_DATE_FORMAT_YMD = "H:mma - yyyy, MMMM d"

    private const val OUTPUT_DATE_TIME_FORMAT_COMMA_YMD = "yyyy MMM d, hh:mm a"
    private const val OUTPUT_DATE_TIME_FORMAT_COMMA_DMY = "d MMM yyyy, hh:mm a"
    private const val OUTPUT_DATE_TIME_FORMAT_COMMA_MDY = "MMM d yyyy, hh:mm a"

    private const val OUTPUT_DATE_TIME_FORMAT_AT_YMD = "yyyy MMM d 'at' h:mm a"
    private const val OUTPUT_DATE_TIME_FORMAT_AT_DMY = "d MMM yyyy 'at' h:mm a"
    private const val OUTPUT_DATE_TIME_FORMAT_AT_MDY = "MMM d yyyy 'at' h:mm a"

    private const val COUNTDOWN_FORMAT_YMD = "yyyy MMM d 'at' hh:mm a"
    private const val COUNTDOWN_FORMAT_DMY = "d MMM yyyy 'at' hh:mm a"
    private const val COUNTDOWN_FORMAT_MDY = "MMM d yyyy 'at' hh:mm a"

    private const val OUTPUT_SELECTED_EVENT_DATE_FORMAT_YMD = "yyyy MMM d - HH:mm"
    private const val OUTPUT_SELECTED_EVENT_DATE_FORMAT_DMY = "d MMM yyyy - HH:mm"
    private const val OUTPUT_SELECTED_EVENT_DATE_FORMAT_MDY = "MMM d yyyy - HH:mm"

    private const val OUTPUT_DAY_FORMAT_YMD = "yyyy MMM dd"
    private const val OUTPUT_DAY_FORMAT_DMY = "dd MMM yyyy"
    private const val OUTPUT_DAY_FORMAT_MDY = "MMM dd yyyy"

    private const val OUTPUT_DATE_FORMAT_SHORT_DM = "EEE, dd MMM"
    private const val LINE_UP_FORMAT = "EEE - dd"

    @JvmStatic
    fun calendarToDateString(calendar: Calendar): String {
        // Locale.ENGLISH keeps digits ASCII; the formatter uses the device default zone, not the
        // Calendar's own zone.
        val formatter = SimpleDateFormat(API_DAY_FORMAT, Locale.ENGLISH)

        return try {
            formatter.format(calendar.time)
        } catch (e: RuntimeException) {
            e.localizedMessage
            EMPTY
        }
    }

    @JvmStatic
    fun calendarToSimpleString(calendar: Calendar, context: Context): String {
        // The field order follows the locale, while month names stay English.
        val formatter = SimpleDateFormat(getOutputDayFormat(context), Locale.ENGLISH)

        return try {
            formatter.format(calendar.time)
        } catch (e: RuntimeException) {
            e.localizedMessage
            EMPTY
        }
    }

    @JvmStatic
    fun compareTimes(d1: Date, d2: Date): Int {
        // Taking the remainder of a day keeps only the UTC time of day, so 10:00 against 09:30
        // gives 36,000,000 − 34,200,000 = 1,800,000, a positive result. Each remainder is below
        // 86,400,000, so the Int conversions cannot overflow. Epoch values before 1970 give
        // negative remainders.
        val MIlliSecsPerDay = 3600000 * 24
        val t1 =
            d1.time % MIlliSecsPerDay // try to ignore the date first and force both dates into same date
        val t2 = d2.time % MIlliSecsPerDay
        return t1.toInt() - t2.toInt()
    }

    @JvmStatic
    fun dateLocalToString(date: Date?, pattern: String): String {
        val locale = Locale.getDefault()
        val timeZone = TimeZone.getDefault()
        return dateToString(date, pattern, locale, timeZone)
    }

    @JvmStatic
    fun dateToString(date: Date?, pattern: String, locale: Locale): String {
        val timeZone = TimeZone.getDefault()
        return dateToString(date, pattern, locale, timeZone)
    }

    @JvmStatic
    fun differenceInMins(startCal: Calendar, endCal: Calendar?): Int {
        if (endCal != null) {
            // Converts to whole seconds first, then integer-divides by 60, truncating toward zero:
            // 89 seconds gives 1, and an end before the start gives a negative count.
            return ((endCal.timeInMillis - startCal.timeInMillis) / 1000).toInt() / 60
        }
        return ERROR_VALUE
    }

    @JvmStatic
    fun formatScheduleDate(calendar: Calendar, context: Context): String {
        return try {
            // Uses the system time format for the context, so the output follows its 12/24-hour
            // setting.
            val formatter = android.text.format.DateFormat.getTimeFormat(context)
            formatter.format(calendar.time)
        } catch (e: RuntimeException) {
            e.localizedMessage
            EMPTY
        }
    }

    /**
     * Rewrites hour and AM/PM letters to match the device clock. With 24-hour time, "d MMM yyyy
     * 'at' h:mm a" becomes "d MMM yyyy 'at' H:mm". With 12-hour time, "d MMM yyyy - HH:mm" becomes
     * "d MMM yyyy - hh:mm a" through the plain, non-regex "mm" replacement. Uppercase month
     * letters are never touched because the matches are case-sensitive.
     */
    private fun get24or12HoursPattern(pattern: String, context: Context): String {
        val etHour = "h"
        val etHour24 = "H"
        val etMinuteWithSpace = "m a"
        val etMinuteNoSpace = "ma"
        val etMinute = "mm"
        val etMinuteWithSpace2 = "mm a"
        return if (android.text.format.DateFormat.is24HourFormat(context)) {
            pattern.replace(etHour.toRegex(), etHour24).replace(etMinuteWithSpace.toRegex(), "m")
                .replace(etMinuteNoSpace.toRegex(), "m")
        } else {
            val pattern12h = pattern.replace(etHour24.toRegex(), etHour)
            // Append the AM/PM marker only when the pattern has none yet
            if (!pattern12h.contains(etMinuteWithSpace) && !pattern12h.contains(etMinuteNoSpace)) {
                pattern12h.replace(etMinute, etMinuteWithSpace2)
            } else {
                pattern12h
            }
        }
    }

    @JvmStatic
    fun getCalenderFromString(pattern: String, date: String?): Calendar? {
        val mCalendar = Calendar.getInstance()
        val mFormat = SimpleDateFormat(pattern, Locale.getDefault())
        try {
            // A null string returns null before any parsing; parsing uses the default locale and
            // zone.
            mCalendar.time = mFormat.parse(date ?: return null)
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
        return mCalendar
    }

    // Reduces the locale's short date pattern to its unit order, e.g. "DMY"
    private fun getDateUnitOrder(locale: Locale): String {
        val dateFormat =
            DateFormat.getDateInstance(DateFormat.SHORT, locale) as SimpleDateFormat
        // Strips every non-letter, then collapses runs of the same letter. A pattern such as
        // "M/d/yy" becomes "Mdyy", then "Mdy", then "MDY".
        return dateFormat.toPattern().replace("\\P{L}".toRegex(), "")
            .replace("(.)\\1+".toRegex(), "$1").uppercase(Locale.getDefault())
    }

    private fun getDayOfMonthSuffix(n: Int): String {
        // Checked before the remainder, because 11, 12 and 13 would otherwise get "st", "nd" and
        // "rd"; 21 gives "st" and 22 gives "nd".
        if (n in 11..13) {
            return "th"
        }
        return when (n % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    /**
     * Replaces every "at" substring, quoted literals included. German turns 'at' into 'um'; other
     * non-English languages get a quoted space. Patterns without "at" pass through unchanged.
     */
    private fun getLocaleTranslationForFormat(format: String): String {
        var result = format
        val currentLocale = Locale.getDefault().language
        if (Locale.GERMAN.language == currentLocale) {
            result = format.replace("at", "um")
        } else if (Locale.ENGLISH.language != currentLocale) {
            result = format.replace("at", " ")
        }
        return result
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getIsoInstantLocalTime(): String {
        // Takes the wall-clock time in the system zone and then appends the literal Z of
        // ISO_INSTANT.
        val currentDate = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern(ISO_INSTANT)
        return currentDate.format(formatter)
    }

    @JvmStatic
    fun getOutputDateTimeFormat(context: Context?) = getPatternForLocal(
        OUTPUT_DATE_TIME_FORMAT_DMY,
        OUTPUT_DATE_TIME_FORMAT_MDY,
        OUTPUT_DATE_TIME_FORMAT_YMD,
        context
    )

    @JvmStatic
    fun getOutputDayFormat(context: Context): String {
        return getPatternForLocal(
            OUTPUT_DAY_FORMAT_DMY,
            OUTPUT_DAY_FORMAT_MDY,
            OUTPUT_DAY_FORMAT_YMD,
            context
        )
    }

    @JvmStatic
    fun getOutputTimeDateFormat(context: Context?): String {
        return getPatternForLocal(
            OUTPUT_TIME_DATE_FORMAT_DMY,
            OUTPUT_TIME_DATE_FORMAT_MDY,
            OUTPUT_TIME_DATE_FORMAT_YMD,
            context
        )
    }

    private fun getPatternForLocal(
        dpm: String,
        mpd: String,
        ymd: String,
        context: Context?
    ): String {
        val locale = Locale.getDefault()
        // The pattern is resolved in three steps: first the unit order picks the variant, then the
        // hour letters are adapted, then "at" is translated. A null context skips only the hour
        // step, so the hour letters stay as written in the constants.
        val unitFormat = getDateUnitOrder(locale)

        val dateTimeFormat: String =
            when (unitFormat) {
                MDY -> {
                    mpd
                }
                YMD -> {
                    ymd
                }
                else -> {
                    dpm
                }
            }
        val pattern: String = if (context != null) {
            get24or12HoursPattern(dateTimeFormat, context)
        } else {
            dateTimeFormat
        }
        return getLocaleTranslationForFormat(pattern)
    }

    private fun getTimeSpentSince(date: Date): String? {
        // Produces relative text measured against the current time, with abbreviated month names.
        return DateUtils.getRelativeTimeSpanString(
            date.time,
            System.currentTimeMillis(),
            DateUtils.FORMAT_ABBREV_MONTH.toLong()
        ).toString()
    }

    private fun isOlderThan24Hours(date: Date): Boolean {
        // The product is 86,400,000, which fits in an Int. Future dates give a negative difference
        // and so count as not older.
        val hoursHistory: Int = 24 * DateUtils.HOUR_IN_MILLIS.toInt()
        return (System.currentTimeMillis() - date.time) > hoursHistory
    }

    @JvmStatic
    fun patternToPattern(date: String?, inputPattern: String, outputPattern: String): String {
        // Parsing is done in GMT and formatting in the device zone, so "10:00" on a +02:00 device
        // comes out as "12:00". A null or unparseable input yields an empty string.
        val sessionDate = stringToDate(date, inputPattern)
        return dateLocalToString(sessionDate, outputPattern)
    }

    @JvmStatic
    fun stringToDate(sDate: String?, pattern: String, setTimezone: Boolean): Date? {
        val default = Locale.getDefault()
        return stringToDate(sDate, pattern, default, setTimezone)
    }

    @JvmStatic
    fun stringToDate(sDate: String?, pattern: String): Date? {
        val locale = Locale.getDefault()
        return stringToDate(sDate, pattern, locale, true)
    }

    private fun stringToDate(
        sDate: String?,
        pattern: String,
        locale: Locale,
        setTimezone: Boolean
    ): Date? {
        // A null string returns null without parsing. Both invalid patterns (runtime errors) and
        // unparseable text (ParseException) also return null. parse(String) may stop before the
        // end of the text, so trailing characters after a match are ignored.
        return try {
            val dateFormat = SimpleDateFormat(pattern, locale)
            if (setTimezone) {
                dateFormat.timeZone = TimeZone.getTimeZone(GMT)
            }
            if (sDate != null) {
                dateFormat.parse(sDate)
            } else {
                null
            }
        } catch (e: RuntimeException) {
            e.localizedMessage
            null
        } catch (e: ParseException) {
            e.localizedMessage
            null
        }
    }

    @JvmStatic
    fun timestampMillisToDate(timestampDate: Long): Date {
        // Passing through Timestamp keeps the same millisecond value.
        val tsTemp = Timestamp(timestampDate)
        return Date(tsTemp.time)
    }

    @JvmStatic
    fun timestampToDate(timestampDate: Long): Date {
        // Treats the input as epoch seconds; the multiplication is done in Long.
        return timestampMillisToDate(timestampDate * 1000)
    }

    @JvmStatic
    fun dateToString(date: Date?, pattern: String, locale: Locale, timeZone: TimeZone): String {
        // All dateToString overloads end here. A null date gives an empty string, and a pattern
        // rejected with an IllegalArgumentException also gives an empty string.
        return try {
            val format = SimpleDateFormat(pattern, locale)
            format.timeZone = timeZone
            if (date != null) {
                format.format(date)
            } else {
                EMPTY
            }
        } catch (e: RuntimeException) {
            e.localizedMessage
            EMPTY
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun convertToTimezoneDate(
        sessionDate: String?,
        timezone: String? = null
    ): LocalDateTime? {
        if (sessionDate != null) {
            // An offset in the string is kept and the time brought to UTC; a string without one is
            // read as UTC. With a +02:00 zone, 12:00+02:00 stays 12:00. Parse errors are thrown to
            // the caller because the try starts below this line.
            val localDateTime = ZonedDateTime.parse(sessionDate, DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneOffset.UTC))
                .withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
            // An unknown region id throws ZoneRulesException and falls back to the system zone.
            // Other DateTimeException cases from ZoneId.of, such as a malformed id, propagate to
            // the caller. A null sessionDate returns null.
            return try {
                val zonedZone = if (timezone != null) {
                    ZoneId.of(timezone)
                } else ZoneId.systemDefault()
                localDateTime
                    .atZone(ZoneOffset.UTC)
                    .withZoneSameInstant(zonedZone)
                    .toLocalDateTime()
            } catch (e: ZoneRulesException) {
                e.localizedMessage
                localDateTime
                    .atZone(ZoneOffset.UTC)
                    .withZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDateTime()
            }
        }
        return null
    }

    fun getCountdownFormat(context: Context?) = getPatternForLocal(
        COUNTDOWN_FORMAT_DMY,
        COUNTDOWN_FORMAT_MDY,
        COUNTDOWN_FORMAT_YMD,
        context
    )

    fun getCurrentDateForPattern(pattern: String): String {
        // The no-locale constructor uses the default locale, and the current instant is rendered
        // in UTC.
        val formatter = SimpleDateFormat(pattern)
        formatter.timeZone = TimeZone.getTimeZone(UTC)
        return formatter.format(Calendar.getInstance().time)
    }

    fun getCurrentDateMidnightForPattern(pattern: String): String {
        // Midnight is computed and formatted in the device default zone.
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val formatter = SimpleDateFormat(pattern)
        return formatter.format(cal.time)
    }

    @Throws(ParseException::class)
    fun getDateGivenAnIsoInstant(isoInstant: String): Date {
        // The input must contain milliseconds and a trailing Z. Parsing in UTC treats the literal
        // Z as UTC, and a ParseException reaches the caller.
        val format: DateFormat = SimpleDateFormat(ISO_INSTANT)
        format.timeZone = TimeZone.getTimeZone(UTC)
        val parseAliveDate: Date = format.parse(isoInstant)
        return Date(parseAliveDate.time)
    }

    fun getHoursSpentSince(date: Date, context: Context): String? {
        // Dates more than 24 hours old get an absolute date and time; newer ones get relative
        // text.
        return if (isOlderThan24Hours(date))
            dateLocalToString(date, getCountdownFormat(context))
        else getTimeSpentSince(date)
    }

    fun getOutputDateFormatShort(context: Context): String {
        // Both month-first and year-first orders get the month-first short pattern; only the
        // remaining orders get the day-first one.
        return getPatternForLocal(
            OUTPUT_DATE_FORMAT_SHORT_DM,
            OUTPUT_DATE_FORMAT_SHORT_MD,
            OUTPUT_DATE_FORMAT_SHORT_MD,
            context
        )
    }

    fun getOutputDateTimeFormatAt(context: Context?) = getPatternForLocal(
        OUTPUT_DATE_TIME_FORMAT_AT_DMY,
        OUTPUT_DATE_TIME_FORMAT_AT_MDY,
        OUTPUT_DATE_TIME_FORMAT_AT_YMD,
        context
    )

    fun getOutputDateTimeWithCommaFormat(context: Context): String {
        return getPatternForLocal(
            OUTPUT_DATE_TIME_FORMAT_COMMA_DMY,
            OUTPUT_DATE_TIME_FORMAT_COMMA_MDY,
            OUTPUT_DATE_TIME_FORMAT_COMMA_YMD,
            context
        )
    }

    fun getOutputSelectedEventDateFormat(context: Context?) = getPatternForLocal(
        OUTPUT_SELECTED_EVENT_DATE_FORMAT_DMY,
        OUTPUT_SELECTED_EVENT_DATE_FORMAT_MDY,
        OUTPUT_SELECTED_EVENT_DATE_FORMAT_YMD,
        context
    )

    fun getStartOfCurrentDay(): Date {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.time
    }

    fun getTimeFormat(context: Context): String {
        // Returns a fixed pattern instead of rewriting one through get24or12HoursPattern.
        return if (android.text.format.DateFormat.is24HourFormat(context)) HOUR_MINUTE_FORMAT else HOUR_MINUTE_12H_FORMAT_SPACE
    }

    fun lineUpFormatter(event: Event, context: Context): String? {
        return try {
            // Only the first entry of the event's dates is used.
            val mSchDate = event.dates?.firstOrNull()?.startAt
            val mSchEndDate = event.dates?.firstOrNull()?.endAt
            val simpleDateFormat = SimpleDateFormat(LINE_UP_FORMAT, Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getDefault()
            val date = simpleDateFormat.format(mSchDate)
            val mCalendar = Calendar.getInstance()
            mCalendar.time = mSchDate
            val day = mCalendar.get(Calendar.DAY_OF_MONTH)
            // Builds text such as "Fri - 22nd" followed by the start and end times in the system
            // time format, joined by " - ". A null start makes Calendar.setTime throw, so the
            // function returns null.
            val openDate =
                date + getDayOfMonthSuffix(day) + " " + android.text.format.DateFormat.getTimeFormat(
                    context
                ).format(mSchDate) + " - " + android.text.format.DateFormat.getTimeFormat(context)
                    .format(mSchEndDate)
            openDate
        } catch (e: RuntimeException) {
            e.localizedMessage
            null
        }
    }

    fun openCalendarToString(calendar: Calendar): String {
        val dateFormat: DateFormat = SimpleDateFormat(OPEN_FORMAT_2, Locale.ENGLISH)
        var date = EMPTY

        try {
            // The time is written with the default zone's numeric offset; on a runtime error the
            // empty string is kept.
            date = dateFormat.format(calendar.time)
        } catch (re: RuntimeException) {
            re.localizedMessage
        }
        return date
    }

    fun openStringToCalendar(dateStr: String?): Calendar {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat(OPEN_FORMAT, Locale.ENGLISH)
        try {
            // On a null or unparseable string the exception is swallowed, and the calendar keeps
            // the current time from getInstance.
            calendar.time = dateFormat.parse(dateStr)
        } catch (re: RuntimeException) {
            re.localizedMessage
        } catch (pe: ParseException) {
            pe.localizedMessage
        }
        return calendar
    }

    fun stringToLocalTime(sDate: String?, context: Context): String {
        val sessionTimeFormat = if (android.text.format.DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
        // An offset in the string decides the instant, and the result is shown as device-local
        // hours and minutes; unparseable input gives an empty string.
        return dateLocalToString(stringToDate(sDate, OPEN_FORMAT), sessionTimeFormat)
    }
}
