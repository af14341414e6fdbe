/*
 * Stores string values in SharedPreferences encrypted with an AES key that is created on first use
 * and kept in a keystore file with the same name as the preferences. The "isInit" flag in those
 * preferences records that the key exists. putEncrypted and getDecrypted check the flag and call
 * createKeyStore when it is missing, while encryptString and decryptString skip that check. Values
 * go through CipherUtils with the key loaded for the preferences name and are stored as Base64
 * text.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class EncryptedPrefs {

    /**
     * Writes a fresh 128-bit AES key into a new keystore file in the app's private files,
     * overwriting any earlier file of that name, and then sets "isInit". Any failure is rethrown
     * as RuntimeException before the flag is written, so the flag only marks a key that was
     * stored.
     */
    public static void createKeyStore(Context context, String preferences) {
        try {
            // Generate a new 128-bit AES key
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES);
            keyGenerator.init(128);
            SecretKey secretKey = keyGenerator.generateKey();

            // Initialize an empty keystore
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty keystore.
            keyStore.load(null, "KEYSTORE_PASSWORD".toCharArray());

            // Store the key in the keystore and write it to the app's files
            KeyStore.ProtectionParameter protectionParameter = new KeyStore.PasswordProtection("KEY_ENTRY_PASSWORD".toCharArray());
            KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(secretKey);
            keyStore.setEntry("andasjDasddwD", secretKeyEntry, protectionParameter);
            FileOutputStream fos = context.openFileOutput(preferences, Context.MODE_PRIVATE);
            try {
                keyStore.store(fos, "KEYSTORE_PASSWORD".toCharArray());
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // mark as created

        SharedPreferences prefs = context.getSharedPreferences(preferences, Context.MODE_PRIVATE);
        // commit writes synchronously, so the flag is on disk before the method returns.
        prefs.edit().putBoolean("isInit", true).commit();
    }

    /**
     * Encrypts value with the key of these prefs; the result is Base64 like the stored values.
     */
    public static String encryptString(Context context, String preferences, String value) {
        // Unlike putEncrypted, this does not check "isInit" or create the keystore first.
        byte[] encrypted = CipherUtils.encrypt(CipherUtils.loadSecretKey(context, preferences), value.getBytes(Charset.forName("UTF-8")));
        return new String(Base64.encode(encrypted, Base64.DEFAULT));
    }

    /**
     * Reverses encryptString; a null value gives null.
     */
    public static String decryptString(Context context, String preferences, String value) {
        if (value == null) {
            return null;
        }
        byte[] decrypted = CipherUtils.decrypt(CipherUtils.loadSecretKey(context, preferences), Base64.decode(value, Base64.DEFAULT));
        return new String(decrypted, Charset.forName("UTF-8"));
    }

    public static void putEncrypted(Context context, String preferences, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(preferences, Context.MODE_PRIVATE);

        // If KeyStore has not been initiated yet -> create it.
        if (!prefs.getBoolean("isInit", false)) {
            createKeyStore(context, preferences);
        }

        SharedPreferences.Editor editor = prefs.edit();
        final String base64String;
        // A null value is stored as null rather than encrypted.
        if (value != null) {
            // Retrieve the key. Encrypt the message.
            byte[] byteArray = value.getBytes(Charset.forName("UTF-8"));
            byte[] encrypted = CipherUtils.encrypt(CipherUtils.loadSecretKey(context, preferences), byteArray);
            byte[] base64 = Base64.encode(encrypted, Base64.DEFAULT);
            base64String = new String(base64);
        } else {
            base64String = null;
        }
        editor.putString(key, base64String).commit();
    }

    public static String getDecrypted(Context context, String preferences, String key) {
        SharedPreferences prefs = context.getSharedPreferences(preferences, Context.MODE_PRIVATE);

        // If keystore has not been initiated yet -> create
        if (!prefs.getBoolean("isInit", false)) {
            // On preferences that were never initialised, this creates the key and returns null
            // without reading the stored entry.
            createKeyStore(context, preferences);
        } else {
            // Get the encrypted value. Decrypt it.
            String entry = prefs.getString(key, null);
            String decrypt = null;
            // A missing entry yields null; an existing one is Base64-decoded, decrypted with the
            // loaded key and read as UTF-8.
            if (entry != null) {
                byte[] base64decoded = Base64.decode(entry, Base64.DEFAULT);
                decrypt = new String(CipherUtils.decrypt(CipherUtils.loadSecretKey(context, preferences), base64decoded), Charset.forName("UTF-8"));
            }
            return decrypt;
        }
        return null;
    }
}
