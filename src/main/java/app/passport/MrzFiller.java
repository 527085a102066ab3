/*
 * Holds the MRZ filler constant, two '<' characters ("<<").
 */
package app.passport;

public final class MrzFiller {

    public static final String FILLER = String.valueOf('<') + '<';

}
