/*
 * Wraps an instant as epoch milliseconds so it can be parceled as one long, compared, and
 * converted on each call into a Joda DateTime or a java.util.Date. Formatting goes through ICU
 * SimpleDateFormat on API 24 and above and through Joda below that. The API helpers fix the
 * unlocalized yyyyMMdd pattern for both writing and parsing. The day checks build fresh DateTime
 * values in the default zone and compare year and day-of-year.
 */
package se.ixdazo.viktklubb.model

import android.icu.text.SimpleDateFormat
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat
import java.util.Locale
import java.util.Date as JavaDate
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.utils.date.PathDate

/**
 * A parcelable point in time, stored as epoch milliseconds.
 */
data class Date(val milliseconds: Long) : Parcelable, Comparable<Date> {

  /**
   * Keeps only the instant and drops the DateTime's zone, so later conversions use the default
   * zone.
   */
  constructor(dateTime: DateTime) : this(dateTime.millis)

  val dateTime: DateTime
    get() = dateTime()

  fun dateTime(): DateTime {
    return DateTime(milliseconds)
  }

  fun javaDate(): JavaDate {
    return JavaDate(milliseconds)
  }

  fun format(pattern: String, localize: Boolean = true): String = with(javaDate()) {
    // With localize false the pattern passes through unchanged, so fixed formats like yyyyMMdd
    // stay the same in every locale.
    val localizedPattern = if(localize) DateFormat.getBestDateTimePattern(Locale.getDefault(), pattern) else pattern
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      SimpleDateFormat(localizedPattern).format(this)
    } else {
      // Older platforms fall back to Joda with the unlocalized pattern
      DateTimeFormat.forPattern(pattern).print(dateTime())
    }
  }

  fun toPathDate(): PathDate = PathDate.from(this)

  fun toApiPathDate(): String = format("yyyyMMdd", false)

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(milliseconds)
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<Date> {
      // Reads back the single long that writeToParcel wrote.
      override fun createFromParcel(parcel: Parcel) = Date(parcel.readLong())
      override fun newArray(size: Int): Array<Date?> = arrayOfNulls(size)
    }

    fun now(): Date = Date(DateTime.now().millis)

    /**
     * Joda throws IllegalArgumentException when the string does not match the pattern.
     */
    fun parse(dateString: String, pattern: String): Date =
        DateTimeFormat.forPattern(pattern).parseDateTime(dateString).toParcelableDate()

    fun parseApiDate(dateString: String): Date =
        parse(dateString, "yyyyMMdd")
  }

  val isYesterday: Boolean
    get() {
      // Year is compared along with day-of-year so that the same day number in another year does
      // not match.
      val date = DateTime.now().minusDays(1)
      return date.year() == dateTime().year() && date.dayOfYear() == dateTime().dayOfYear()
    }

  val isToday: Boolean
    get() {
      val date = DateTime.now()
      return date.year() == dateTime().year() && date.dayOfYear() == dateTime().dayOfYear()
    }

  val isTomorrow: Boolean
    get() {
      val date = DateTime.now().plusDays(1)
      return date.year() == dateTime().year() && date.dayOfYear() == dateTime().dayOfYear()
    }

  val isWithinCurrentYear: Boolean
    get() = DateTime.now().year() == dateTime().year()

  fun isSameDay(date: Date?): Boolean {
    // A null date never counts as the same day.
    if(date == null) return false
    val first = dateTime()
    val second = date.dateTime()
    return first.year() == second.year() && first.dayOfYear() == second.dayOfYear()
  }

  /**
   * Equal milliseconds give 0, and in that case both isBefore and isAfter are false.
   */
  override fun compareTo(other: Date): Int = milliseconds.compareTo(other.milliseconds)

  infix fun isBefore(another: Date): Boolean = milliseconds < another.milliseconds

  infix fun isAfter(another: Date): Boolean = milliseconds > another.milliseconds

  override fun toString(): String = format("dd-MM-yyyy | HH:mm", false)

}
