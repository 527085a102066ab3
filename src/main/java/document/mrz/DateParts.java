/*
 * Immutable holder of year, month and day as boxed Integers, created through of and stored without
 * range checks.
 */
package document.mrz;

public final class DateParts {

  private final Integer year;
  private final Integer month;
  private final Integer day;

  private DateParts(Integer year, Integer month, Integer day) {
    // Stored as given; from DefaultDateParser the year is two digits, such as 99, not a full year.
    this.year = year;
    this.month = month;
    this.day = day;
  }

  public static DateParts of(Integer year, Integer month, Integer day) {
    return new DateParts(year, month, day);
  }

  public Integer getDay() {
    return day;
  }

  public Integer getMonth() {
    return month;
  }

  public Integer getYear() {
    return year;
  }

  @Override
  public String toString() {
    return "Date{"
        + "year="
        + year
        + ", month="
        + month
        + ", day="
        + day
        + '}';
  }

}
