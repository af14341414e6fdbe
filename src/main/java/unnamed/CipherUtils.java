/*
 * Loads an AES key from a keystore file in app-private storage and encrypts or decrypts byte
 * arrays with AES in CBC mode with PKCS5 padding. encrypt puts a fresh random 16-byte IV in front
 * of the ciphertext, and decrypt reads the first 16 bytes back as the IV, so decrypt takes exactly
 * the layout encrypt returns. Every checked failure is rethrown wrapped in a RuntimeException.
 */
package unnamed;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public final class CipherUtils {
    static SecretKey loadSecretKey(Context context, String fileName) {
        try {
            // Uses the platform's default keystore type, so load parses the stored file in that
            // format.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            FileInputStream fis = null;
            try {
                fis = context.openFileInput(fileName);
                keyStore.load(fis, "KEYSTORE_PASSWORD".toCharArray());
            } finally {
                if (fis != null) {
                    // Close failures are ignored so they cannot replace an exception already
                    // thrown by load.
                    try { fis.close(); } catch (IOException ignored) {}
                }
            }
            // The cast expects the alias to hold a secret-key entry; another entry type fails the
            // cast, and a missing alias gives null, so getSecretKey throws; both end up as
            // RuntimeException.
            KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry)
                    keyStore.getEntry("andasjDasddwD",
                            new KeyStore.PasswordProtection("KEY_ENTRY_PASSWORD".toCharArray()));
            return entry.getSecretKey();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static byte[] decrypt(SecretKey key, byte[] ivAndCiphertext) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Input shorter than 16 bytes throws from arraycopy, and that is wrapped like every
            // other failure.
            byte[] iv = new byte[16];
            System.arraycopy(ivAndCiphertext, 0, iv, 0, 16);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            byte[] ciphertext = new byte[ivAndCiphertext.length - 16];
            System.arraycopy(ivAndCiphertext, 16, ciphertext, 0, ciphertext.length);
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
            return cipher.doFinal(ciphertext);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static byte[] encrypt(SecretKey key, byte[] plaintext) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // A new random IV on each call makes equal plaintexts encrypt differently; the IV
            // travels in clear in front of the output.
            SecureRandom random = new SecureRandom();
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
            byte[] ciphertext = cipher.doFinal(plaintext);
            // Output length is 16 plus the padded ciphertext: a 20-byte plaintext pads to 32
            // bytes, giving 48.
            byte[] result = new byte[16 + ciphertext.length];
            System.arraycopy(iv, 0, result, 0, 16);
            System.arraycopy(ciphertext, 0, result, 16, ciphertext.length);
            return result;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
