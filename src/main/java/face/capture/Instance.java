/*
 * Stateless singleton; its one member is the shared INSTANCE.
 */
package face.capture;

public final class Instance {
    public static final Instance INSTANCE = new Instance();
}
