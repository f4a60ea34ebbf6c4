/*
 * Calls ApiModelOutline's factories and setter with known values and reads each value back from
 * the platform object, then builds a minimal in-memory JPEG carrying an EXIF Make tag and reads it
 * through ApiModelOutline.openExifInterfaceFromStream.
 */
package com.getui.gtc.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;
import android.media.MediaCodec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiModelOutlineTest {
    @Test
    public void buildsEachPlatformObjectFromItsValues() {
        NotificationChannel channel = ApiModelOutline.createNotificationChannel("news", "News",
                NotificationManager.IMPORTANCE_LOW);
        assertEquals("news", channel.getId());
        assertEquals("News", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());

        MediaCodec.CryptoInfo.Pattern pattern = ApiModelOutline.createCryptoPattern(1, 9);
        assertEquals(1, pattern.getEncryptBlocks());
        assertEquals(9, pattern.getSkipBlocks());

        // The purposes are bit flags, so ENCRYPT (1) OR DECRYPT (2) gives 3, and getPurposes must
        // return that same combined mask.
        int purposes = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;
        KeyGenParameterSpec spec = ApiModelOutline.createKeyGenParameterSpecBuilder("push", purposes).build();
        assertEquals("push", spec.getKeystoreAlias());
        assertEquals(purposes, spec.getPurposes());

        // assertSame below compares identity, so the test requires the options to hold the very
        // ColorSpace object passed in, not an equal one.
        BitmapFactory.Options options = new BitmapFactory.Options();
        ColorSpace p3 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        ApiModelOutline.setPreferredColorSpace(options, p3);
        assertSame(p3, options.inPreferredColorSpace);
    }

    /**
     * TIFF offsets, big-endian as ByteBuffer defaults and "MM" declares: the 8-byte header points
     * to the IFD at 8; the IFD holds a 2-byte count, one 12-byte entry and a 4-byte zero next-IFD
     * offset, ending at 26, where the 5 value bytes sit, for 31 bytes. The entry's value offset 26
     * counts from the TIFF start.
     */
    @Test
    public void readsExifFromAStream() throws Exception {
        // A TIFF block with one IFD entry, Make (ASCII, 5 bytes), whose value follows the IFD.
        ByteBuffer tiff = ByteBuffer.allocate(31).put("MM".getBytes()).putShort((short) 42).putInt(8)
                .putShort((short) 1).putShort((short) 0x010F).putShort((short) 2).putInt(5).putInt(26)
                .putInt(0).put("Acme\0".getBytes());
        // The APP1 length 39 counts its own 2 bytes, the 6-byte "Exif\0\0" header and the 31 TIFF
        // bytes; 0xFFD8 opens the image and 0xFFD9 ends it.
        ByteBuffer jpeg = ByteBuffer.allocate(47).putShort((short) 0xFFD8).putShort((short) 0xFFE1)
                .putShort((short) 39).put("Exif\0\0".getBytes()).put(tiff.array()).putShort((short) 0xFFD9);
        ExifInterface exif = ApiModelOutline.openExifInterfaceFromStream(new ByteArrayInputStream(jpeg.array()));
        // The ASCII value's trailing NUL is not part of the expected string.
        assertEquals("Acme", exif.getAttribute(ExifInterface.TAG_MAKE));
    }
}
