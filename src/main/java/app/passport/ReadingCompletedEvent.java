/*
 * A stateless reading event, shared through the single INSTANCE field.
 */
package app.passport;

public final class ReadingCompletedEvent implements ReadingEvent {

    public static final ReadingCompletedEvent INSTANCE = new ReadingCompletedEvent();

}
