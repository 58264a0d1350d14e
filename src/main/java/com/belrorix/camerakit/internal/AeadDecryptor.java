/*
 * Parcelable AES-GCM decryptor that holds a key and optional associated data. With no associated
 * data, decryption is delegated to GcmDecryptor.decrypt with the key. With associated data, it
 * builds a GCM cipher over an AES block engine in decrypt mode, sizes the output from the cipher's
 * buffered and MAC lengths, processes the input and finishes with tag verification. writeToParcel
 * writes the key and the associated data, each preceded by a length.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;

import java.security.GeneralSecurityException;

public final class AeadDecryptor implements EncryptionAlgorithm {

    public final byte[] key;
    public final GcmDecryptor cipher;
    public final byte[] associatedData;

    public AeadDecryptor(byte[] key) {
        this.key = key;
        this.associatedData = null;
        this.cipher = new GcmDecryptor();
    }

    @Override
    public final byte[] decrypt(byte[] input) throws GeneralSecurityException {
        byte[] associatedData = this.associatedData;
        if (associatedData == null) {
            return GcmDecryptor.decrypt(this.key, input);
        }
        byte[] key = this.key;
        // Inputs of 12 bytes or fewer are rejected before any cipher is set up.
        if (input.length <= 12) {
            throw new IllegalStateException("Input is not sufficiently long!");
        }
        GcmCipher gcmCipher = new GcmCipher(new AesBlockEngine());
        NonceParameters parameters = new NonceParameters(new KeyBytes(key, key.length), associatedData);
        int outputLength = 0;
        gcmCipher.init(false, parameters);
        // In decrypt mode the output is the input plus any buffered bytes minus the MAC length.
        // For example, 60 input bytes with a MAC length of 16 give 44. If the total is below the
        // MAC length, the size stays 0.
        int totalLength = input.length + gcmCipher.bufferedLength;
        if (gcmCipher.forEncryption) {
            outputLength = gcmCipher.macLength + totalLength;
        } else {
            int macLength = gcmCipher.macLength;
            if (totalLength >= macLength) {
                outputLength = totalLength - macLength;
            }
        }
        byte[] output = new byte[outputLength];
        int written = gcmCipher.process(input.length, input, output);
        try {
            gcmCipher.doFinal(output, written);
            return output;
        } catch (InvalidTagException e) {
            throw new GeneralSecurityException(e);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.key.length);
        parcel.writeByteArray(this.key);
        byte[] bArr = this.associatedData;
        if (bArr == null) {
            // A value of -1 takes the place of a length to mark that there is no associated data.
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(bArr.length);
        parcel.writeByteArray(this.associatedData);
    }
}
