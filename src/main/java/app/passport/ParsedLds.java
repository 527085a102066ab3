/*
 * Groups the LDS files of one read: COM, SOD and data groups 1, 2, 7, 11, 12 and 13, each a parsed
 * object or null. All fields are public and final and are set only by the constructor, so the
 * instance does not change after it is built.
 */
package app.passport;

import com.bribetra.dot.nfc.jmrtd.DG13File;

import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG11File;
import org.jmrtd.lds.icao.DG12File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.DG7File;

/**
 * The LDS files parsed by JMRTD; a data group that was not read is null.
 */
public final class ParsedLds {
    public final COMFile comFile;
    public final SODFile sodFile;
    public final DG1File dg1File;
    public final DG2File dg2File;
    public final DG7File dg7File;
    public final DG11File dg11File;
    public final DG12File dg12File;
    public final DG13File dg13File;

    /**
     * Arguments follow field order and are stored without checks, so any of them may be null.
     */
    public ParsedLds(COMFile comFile, SODFile sodFile, DG1File dg1File, DG2File dg2File, DG7File dg7File, DG11File dg11File, DG12File dg12File, DG13File dg13File) {
        this.comFile = comFile;
        this.sodFile = sodFile;
        this.dg1File = dg1File;
        this.dg2File = dg2File;
        this.dg7File = dg7File;
        this.dg11File = dg11File;
        this.dg12File = dg12File;
        this.dg13File = dg13File;
    }

    /**
     * Only COM and SOD have getters; the data groups are read through the public fields.
     */
    public COMFile getComFile() {
        return comFile;
    }

    public SODFile getSodFile() {
        return sodFile;
    }
}
