/*
 * Static helpers that each call one Android platform constructor or set one platform field, and
 * hand the result straight back to the caller. No state is kept between calls, and nothing is
 * checked or caught, so platform behaviour and exceptions reach the caller unchanged.
 */
package com.getui.gtc.compat;

import android.app.NotificationChannel;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;
import android.media.MediaCodec;
import android.security.keystore.KeyGenParameterSpec;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;

public final class ApiModelOutline {
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence name,
            int importance) {
        return new NotificationChannel(channelId, name, importance);
    }

    /**
     * Any IOException from reading the descriptor propagates to the caller.
     */
    public static ExifInterface openExifInterface(FileDescriptor fileDescriptor) throws IOException {
        return new ExifInterface(fileDescriptor);
    }

    /**
     * Reads EXIF data from the stream; read failures surface as IOException.
     */
    public static ExifInterface openExifInterfaceFromStream(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }

    /**
     * Arguments pass through in the same order: blocks to encrypt first, then blocks to skip.
     */
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int blocksToEncrypt,
            int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static KeyGenParameterSpec.Builder createKeyGenParameterSpecBuilder(String keyStoreAlias,
            int purpose) {
        return new KeyGenParameterSpec.Builder(keyStoreAlias, purpose);
    }

    public static void noOp() { }

    public static void setPreferredColorSpace(BitmapFactory.Options options,
            ColorSpace inPreferredColorSpace) {
        // Mutates the caller's Options object in place, so the change applies to any later decode
        // that uses this same instance.
        options.inPreferredColorSpace = inPreferredColorSpace;
    }
}
