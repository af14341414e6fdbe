/*
 * Encrypts a string with an RSA public key read from a raw resource and returns the result as
 * Base64. The key is parsed on the first call and cached in a static field that later calls reuse.
 * Padding is OAEP with SHA-1, and any exception is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class RsaEncryptor {
    private static RSAPublicKey publicKey;

    public static String encrypt(Context context, String plaintext)
            throws IOException, InvalidKeyException, NoSuchAlgorithmException,
                   InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
                   NoSuchPaddingException {
        try {
            if (publicKey == null) {
                InputStream keyStream = context.getResources().openRawResource(2131165187);
                // available() is taken as the full resource size, and one read fills the array
                // with the DER-encoded X.509 key.
                byte[] keyBytes = new byte[keyStream.available()];
                keyStream.read(keyBytes);
                keyStream.close();
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                publicKey = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
            }
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // getBytes uses the default charset (UTF-8 on Android); flag 2 is Base64.NO_WRAP, so
            // the output has no line breaks. Plaintext longer than the key's byte size minus 42
            // fails in doFinal.
            return Base64.encodeToString(cipher.doFinal(plaintext.getBytes()), 2);
        } catch (Exception e) {
            e.getMessage();
            throw e;
        }
    }
}
