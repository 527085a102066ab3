package app.passport;

/**
 * Adds no methods; it only gives ReadingListener a separate type.
 */
public interface ReadingCallback extends ReadingListener {

}
