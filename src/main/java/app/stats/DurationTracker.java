/*
 * Measures the interval between successive recorded end times; each consume reports the gap since
 * the previous consume.
 */
package app.stats;

/// 概要
/// 処理時間を測定する
public final class DurationTracker implements StatisticsSource
{
    private Long endTimeMillis = null;

    @Override 
    public void recordEndTime(long timeMillis)
    {
        setEndTime(timeMillis);
    }

    @Override 
    public Statistics consumeStatistics()
    {
        // Example: record 1000, then consume gives null; record 1600, then consume gives 600;
        // consume again gives 0.
        Statistics statistics = new Statistics(startTimeMillis != null ? endTimeMillis - startTimeMillis : null);
        commitStart();
        return statistics;
    }

    private void setEndTime(long timeMillis)
    {
        endTimeMillis = timeMillis;
    }

    private void commitStart()
    {
        startTimeMillis = endTimeMillis;
    }

    private Long startTimeMillis = null;
}
