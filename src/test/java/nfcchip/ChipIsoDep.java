package nfcchip;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

/**
 * Part of the NFC chip stand-in: under Robolectric, IsoDep sends its APDUs to the
 * {@link TravelDocumentChip} behind the tag.
 */
@Implements(IsoDep.class)
public class ChipIsoDep extends ShadowIsoDep {
    private Tag tag;

    @Override
    @Implementation
    protected void __constructor__(Tag tag) {
        this.tag = tag;
    }

    @Override
    @Implementation
    protected byte[] transceive(byte[] data) {
        return TravelDocumentChip.behind(tag).transceive(data);
    }
}
