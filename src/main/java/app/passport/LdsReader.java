/*
 * Reads the document's LDS1 files from the chip into a master file. A first pass opens every known
 * file ID only to sum their lengths, which becomes the total for progress. A second pass reads
 * COM, SOD and DG1 to DG16 except DG6 in fixed order, each through a progress listener that adds
 * to one shared counter. Files the chip refuses come back without bytes and missing ones as null;
 * process wraps any error that escapes in LdsReadException.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;

public final class LdsReader implements NfcCommandProcessor {
    /**
     * Card service used to open files by short file identifier in both passes.
     */
    public final DocumentCardService serviceAdapter;
    /**
     * Reads a file stream to bytes while reporting progress to a callback.
     */
    public final streams.ProgressBytesReader progressReader;

    public LdsReader(TracingPassportService passportServiceAdapter, streams.ProgressBytesReader inputStreamToBytesWithProgressReader) {
        Intrinsics.checkNotNullParameter(passportServiceAdapter, "passportServiceAdapter");
        Intrinsics.checkNotNullParameter(inputStreamToBytesWithProgressReader, "inputStreamToBytesWithProgressReader");
        this.serviceAdapter = passportServiceAdapter;
        this.progressReader = inputStreamToBytesWithProgressReader;
    }

    @Override
    public final nfc.lds.LdsMasterFile process(ProgressListenerAdapter listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        nfc.lds.Lds1eMrtdApplication dataGroups;
        try {
            dataGroups = readAllDataGroups(listener);
        } catch (Exception e) {
            throw new LdsReadException(e);
        }
        return new nfc.lds.LdsMasterFile(dataGroups);
    }

    /**
     * Reads one file by its short file identifier. It returns the file with its bytes, or a file
     * built without bytes when the chip denies access to a file it holds (security status not
     * satisfied, as for EAC-protected DG3 and DG4). File not found and any other status word from
     * the card return null, so an absent data group stays absent; a card error without a status
     * word (the connection dropped) and other errors are rethrown with the file ID. The stream is
     * closed on success and on failure.
     */
    public final nfc.lds.ElementaryFile readDataGroup(ProgressListenerAdapter listener, TotalCounter counter, nfc.lds.ElementaryFile.ElementaryFileId fileId) {
        // Stays null unless the security-status branch below sets it.
        nfc.lds.ElementaryFile file = null;
        net.sf.scuba.smartcards.CardServiceException cardError;
        l1: {
            Exception error;
            l2: {
                net.sf.scuba.smartcards.CardFileInputStream stream;
                try {
                    // Opening can already fail with a status word, for example when the file is
                    // absent, so a CardServiceException here goes straight to the status-word
                    // checks after the l1 block.
                    stream = this.serviceAdapter.readFileBySfi(fileId.getCode());
                } catch (net.sf.scuba.smartcards.CardServiceException e) {
                    cardError = e;
                    break l1;
                } catch (Exception e1) {
                    error = e1;
                    break l2;
                }
                nfc.lds.ElementaryFile readFile;
                try {
                    // Each file gets its own listener, but all of them share counter, so the
                    // percentage is over the total of all files.
                    byte[] bytes = this.progressReader.readDataGroup(stream, 224, new ReadProgressListener(listener, counter, fileId));
                    readFile = new nfc.lds.ElementaryFile(fileId, bytes);
                } catch (Throwable e1) {
                    try {
                        throw e1;
                    } catch (Throwable e2) {
                        try {
                            if (false) {
                                throw (net.sf.scuba.smartcards.CardServiceException) null;
                            }
                            // Closes the stream, adds any close error to the read error as
                            // suppressed, and rethrows the read error. A CardServiceException
                            // raised while reading therefore gets the same status-word handling as
                            // one raised while opening.
                            CloseableKt.closeFinally(stream, e1);
                            throw e2;
                        } catch (net.sf.scuba.smartcards.CardServiceException e3) {
                            cardError = e3;
                            break l1;
                        } catch (Exception e3) {
                            error = e3;
                            break l2;
                        }
                    }
                }
                try {
                    if (false) {
                        throw (net.sf.scuba.smartcards.CardServiceException) null;
                    }
                    // Normal close; if it fails, the error also goes through the status-word or
                    // generic path and the bytes just read are discarded.
                    CloseableKt.closeFinally(stream, null);
                    return readFile;
                } catch (net.sf.scuba.smartcards.CardServiceException e1) {
                    cardError = e1;
                    break l1;
                } catch (Exception e1) {
                    error = e1;
                }
            }
            // Reached for errors that are not CardServiceException; the message names the file ID.
            throw new RuntimeException("Unable to read LDS1 Elementary File: " + fileId, error);
        }
        // status word 0x6982 (security status not satisfied): the file is on the chip but cannot be
        // read
        if ((short) cardError.getSW() == net.sf.scuba.smartcards.ISO7816.SW_SECURITY_STATUS_NOT_SATISFIED) {
            file = new nfc.lds.ElementaryFile(fileId, null);
        } else if (cardError.getSW() == net.sf.scuba.smartcards.CardServiceException.SW_NONE) {
            throw new RuntimeException("Unable to read LDS1 Elementary File: " + fileId, cardError);
        }
        // Null here means file not found (0x6A82) or another status word: the group is absent.
        return file;
    }

    /**
     * Every file is opened twice: once here only for its length, and once in readDataGroup for its
     * contents.
     */
    public final nfc.lds.Lds1eMrtdApplication readAllDataGroups(ProgressListenerAdapter listener) {
        // total length of all files, used as the base for progress reporting
        Iterator iterator = ArraysKt.asList(nfc.lds.ElementaryFile.ElementaryFileId.values()).iterator();
        int total = 0;
        while (iterator.hasNext()) {
            nfc.lds.ElementaryFile.ElementaryFileId fileId = (nfc.lds.ElementaryFile.ElementaryFileId) iterator.next();
            int length;
            l1: {
                l2: {
                    net.sf.scuba.smartcards.CardFileInputStream stream;
                    Exception error;
                    try {
                        stream = this.serviceAdapter.readFileBySfi(fileId.getCode());
                    } catch (Exception e2) {
                        // A failure to open a file, including a missing file, counts its length as
                        // 0 and does not stop the pass.
                        error = e2;
                        break l2;
                    }
                    try {
                        // Only the length is taken; no content is read in this pass.
                        length = stream.getLength();
                    } catch (Throwable e2) {
                        try {
                            throw e2;
                        } catch (Throwable e3) {
                            try {
                                // Closes the stream with the length error attached; that error
                                // then makes this file count as 0.
                                CloseableKt.closeFinally(stream, e2);
                                throw e3;
                            } catch (Exception e4) {
                                error = e4;
                                break l2;
                            }
                        }
                    }
                    try {
                        CloseableKt.closeFinally(stream, null);
                        break l1;
                    } catch (Exception e2) {
                        error = e2;
                    }
                }
                length = 0;
            }
            // Example: COM 30, SOD 1800, DG1 93 and DG2 15000 bytes, with every other file failing
            // to open, give a total of 16923.
            total += length;
        }
        // One counter for the whole read, so the percentage climbs across files instead of
        // restarting for each one.
        TotalCounter counter = new TotalCounter(total);
        nfc.lds.ElementaryFile com;
        // COM, SOD, DG1 and DG2 go through checkNotNull; the later groups skip it and may be null in
        // the result. Files are read in this fixed order.
        Intrinsics.checkNotNull(com = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.COM));
        nfc.lds.ElementaryFile sod;
        // A null COM, SOD, DG1 or DG2 makes checkNotNull throw, which process turns into
        // LdsReadException; a file built without bytes passes the check.
        Intrinsics.checkNotNull(sod = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.SOD));
        nfc.lds.ElementaryFile dg1;
        Intrinsics.checkNotNull(dg1 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG1));
        nfc.lds.ElementaryFile dg2;
        Intrinsics.checkNotNull(dg2 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG2));
        // From here on, a file the chip lacks stays null and a file it refuses is a file without
        // bytes.
        nfc.lds.ElementaryFile dg3 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG3);
        nfc.lds.ElementaryFile dg4 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG4);
        nfc.lds.ElementaryFile dg5 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG5);
        nfc.lds.ElementaryFile dg7 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG7);
        nfc.lds.ElementaryFile dg8 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG8);
        nfc.lds.ElementaryFile dg9 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG9);
        nfc.lds.ElementaryFile dg10 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG10);
        nfc.lds.ElementaryFile dg11 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG11);
        nfc.lds.ElementaryFile dg12 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG12);
        nfc.lds.ElementaryFile dg13 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG13);
        nfc.lds.ElementaryFile dg14 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG14);
        nfc.lds.ElementaryFile dg15 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG15);
        nfc.lds.ElementaryFile dg16 = readDataGroup(listener, counter, nfc.lds.ElementaryFile.ElementaryFileId.DG16);
        // DG6 is neither read nor passed.
        return new nfc.lds.Lds1eMrtdApplication(com, sod, dg1, dg2, dg3, dg4, dg5, dg7, dg8, dg9, dg10, dg11, dg12, dg13, dg14, dg15, dg16);
    }
}
