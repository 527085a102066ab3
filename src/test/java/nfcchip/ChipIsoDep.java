package nfcchip;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

/**
 * Part of the NFC chip stand-in: under Robolectric, IsoDep sends its APDUs to the
 * {@link TravelDocumentChip} behind the tag; once {@link #lost} is set, the tag is out of reach.
 */
@Implements(IsoDep.class)
public class ChipIsoDep extends ShadowIsoDep {
    public static boolean lost;
    private Tag tag;

    @Override
    @Implementation
    protected void __constructor__(Tag tag) {
        this.tag = tag;
    }

    @Override
    @Implementation
    protected byte[] transceive(byte[] data) throws TagLostException {
        if (lost) {
            throw new TagLostException();
        }
        return TravelDocumentChip.behind(tag).transceive(data);
    }
}
