package oid;

import je.u_2;

/**
 * Base and sub identifiers share one arc and pair up by their last number: 2, 3 or 4.
 */
public interface OidConstants {
    public static final u_2 oidBaseTwo = new u_2("1.2.392.200011.61.1.1.1.2");
    public static final u_2 oidBaseThree = new u_2("1.2.392.200011.61.1.1.1.3");
    public static final u_2 oidBaseFour = new u_2("1.2.392.200011.61.1.1.1.4");
    public static final u_2 oidSubTwo = new u_2("1.2.392.200011.61.1.1.3.2");
    public static final u_2 oidSubThree = new u_2("1.2.392.200011.61.1.1.3.3");
    public static final u_2 oidSubFour = new u_2("1.2.392.200011.61.1.1.3.4");
}
