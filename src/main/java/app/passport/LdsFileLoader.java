/*
 * Turns the raw bytes of an LDS1 eMRTD application into typed JMRTD file objects, with one
 * createFromBytes call per elementary file, and bundles them into a ParsedLds. Files are parsed
 * one after another in a fixed order, so a malformed file stops the load at that point with the
 * factory's exception. PassportReader wraps any such exception as "Unable to parse master file".
 */
package app.passport;

import com.bribetra.dot.nfc.jmrtd.DG13File;

import java.lang.reflect.InvocationTargetException;

import nfc.lds.Lds1eMrtdApplication;
import org.jmrtd.lds.SODFile;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG11File;
import org.jmrtd.lds.icao.DG12File;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.lds.icao.DG15File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.DG7File;

public final class LdsFileLoader {
    /**
     * Declared as FileFactory, but it is final and the constructor only accepts an
     * ElementaryFileFactory, so the casts in loadLdsFiles always hold.
     */
    public final FileFactory fileReader;

    public LdsFileLoader(ElementaryFileFactory fileFactory) {
        this.fileReader = fileFactory;
    }

    public final ParsedLds loadLdsFiles(Lds1eMrtdApplication lds1eMrtdApplication) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        COMFile comFile = (COMFile) ((ElementaryFileFactory) this.fileReader).createFromBytes(lds1eMrtdApplication.getComFile(), COMFile.class);
        SODFile sodFile = (SODFile) ((ElementaryFileFactory) this.fileReader).createFromBytes(lds1eMrtdApplication.getSodFile(), SODFile.class);
        DG1File dg1File = (DG1File) ((ElementaryFileFactory) this.fileReader).createFromBytes(lds1eMrtdApplication.getDataGroup1(), DG1File.class);
        DG2File dg2File = (DG2File) ((ElementaryFileFactory) this.fileReader).createFromBytes(lds1eMrtdApplication.getDataGroup2(), DG2File.class);
        DG7File dg7File = (DG7File) ((ElementaryFileFactory) this.fileReader).createFromBytes(lds1eMrtdApplication.getDataGroup7(), DG7File.class);
        DG11File dg11File = (DG11File) ((ElementaryFileFactory) this.fileReader).createFromBytes(lds1eMrtdApplication.getDataGroup11(), DG11File.class);
        DG12File dg12File = (DG12File) ((ElementaryFileFactory) this.fileReader).createFromBytes(lds1eMrtdApplication.getDataGroup12(), DG12File.class);
        DG13File dg13File = (DG13File) ((ElementaryFileFactory) this.fileReader).createFromBytes(lds1eMrtdApplication.getDataGroup13(), DG13File.class);
        DG14File dg14File = (DG14File) ((ElementaryFileFactory) this.fileReader).createFromBytes(lds1eMrtdApplication.getDataGroup14(), DG14File.class);
        DG15File dg15File = (DG15File) ((ElementaryFileFactory) this.fileReader).createFromBytes(lds1eMrtdApplication.getDataGroup15(), DG15File.class);

        // Argument order must match the ParsedLds constructor. PassportReader later treats null
        // DG7, DG11, DG12 and DG13 entries as absent files.
        return new ParsedLds(comFile, sodFile, dg1File, dg2File, dg7File, dg11File, dg12File, dg13File);
    }
}
