/*
 * Contract for recording end times and taking the accumulated timing statistics.
 */
package app.stats;

public interface StatisticsSource
{
    void recordEndTime(long timeMillis);
    Statistics consumeStatistics();
}
