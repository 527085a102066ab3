/*
 * Immutable year, month and day triple with value equality; no range checks are made, so any int
 * combination is accepted.
 */
package app.travel.mrz;

/**
 * Date value.
 */
public final class Date {

    private final int year;
    private final int month;
    private final int day;

    /**
     * Stores the three numbers as given, including zero or negative values.
     */
    public Date(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    
    public final int getDay() {
        return day;
    }

    
    public final int getMonth() {
        return month;
    }

    
    public final int getYear() {
        return year;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Date)) {
            return false;
        }
        Date other = (Date) obj;
        return this.year == other.year && this.month == other.month && this.day == other.day;
    }

    @Override
    public int hashCode() {
        // Folds the fields in year, month, day order with multiplier 31: year 1, month 2, day 3
        // gives (1*31+2)*31+3 = 1026.
        return (this.year * 31 + this.month) * 31 + this.day;
    }

    @Override
    public String toString() {
        return "Date(" +
                "year=" + this.year + ", " +
                "month=" + this.month + ", " +
                "day=" + this.day + ")";
    }
}
