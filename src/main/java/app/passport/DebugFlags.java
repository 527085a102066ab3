/*
 * Holds a single static, mutable boolean flag that starts as false.
 */
package app.passport;

public abstract class DebugFlags {

    public static boolean enabled = false;

}
