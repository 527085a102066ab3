/*
 * Stateless singleton with no fields beyond its shared INSTANCE.
 */
package app.passport;

public final class UnitObject {
    public final static UnitObject INSTANCE = new UnitObject();
}
