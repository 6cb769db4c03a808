/*
 * Values live in one private preferences file and are written with apply, except for the salt.
 * storeJson writes the JSON and a sibling type key in one edit, and get rebuilds a Gson type from
 * that key. storeEncrypt and getDecrypt share a key that secretKey derives on first use and then
 * caches in the instance. On that first use it also creates and saves a random salt. Encrypted and
 * plain values share the same file, so each key must be read with the method that matched its
 * store call.
 */
package jp.dormelix.ssbp.core.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import jp.dormelix.ssbp.core.logger.LogUtil;

/**
 * The SDK's key/value store in shared preferences. Plain values are stored natively; objects and
 * lists as JSON together with their type, so get gives back the stored types; secrets encrypted
 * with AES-GCM under a key derived (PBKDF2) from the app's package and device id and a random salt
 * kept in the store.
 */
public class SharePrefCache {

    private static final String TAG = SharePrefCache.class.getSimpleName();
    private static final String PREFERENCES_NAME = "ssbp_cache";
    /**
     * A value's type name is kept under its own key plus this suffix.
     */
    private static final String TYPE_SUFFIX = "#type";
    private static final String SALT_KEY = "_crypto:salt";
    /**
     * The IV forms the first 12 bytes of every encrypted record, and getDecrypt splits the record
     * at this length.
     */
    private static final int GCM_IV_LENGTH = 12;
    private static final int GCM_TAG_BITS = 128;

    private final Context context;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    /**
     * The derived AES key, null until secretKey first runs.
     */
    private SecretKeySpec secretKey;

    public SharePrefCache(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void store(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void store(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void store(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void store(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Stores the value as JSON with its type; a list records the type of its elements.
     */
    public void storeJson(String key, Object value) {
        // Both keys go in one edit, so they are applied together.
        preferences.edit()
                .putString(key, gson.toJson(value))
                .putString(key + TYPE_SUFFIX, typeName(value))
                .apply();
    }

    private static String typeName(Object value) {
        // For null the type is "" and the JSON is "null"; get then reads it as Object and returns
        // null.
        if (value == null) return "";
        if (value instanceof Collection) {
            Iterator<?> it = ((Collection<?>) value).iterator();
            Object first = it.hasNext() ? it.next() : null;
            // Only the first element gives the element type: a list of Strings becomes
            // "java.util.List<java.lang.String>", and an empty list or a null first element gives
            // "java.util.List<>".
            return "java.util.List<" + (first == null ? "" : first.getClass().getName()) + ">";
        }
        return value.getClass().getName();
    }

    /**
     * What storeJson stored under key, as the type it was stored with; null when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        String json = preferences.getString(key, null);
        if (json == null) return null;
        // A missing type name is read as Object, so Gson then returns its generic maps, lists and
        // numbers.
        String typeName = preferences.getString(key + TYPE_SUFFIX, "");
        try {
            Type type;
            if (typeName.startsWith("java.util.List<")) {
                // The prefix and the closing ">" are removed to leave the element class name; an
                // empty one means Object.
                String element = typeName.substring("java.util.List<".length(), typeName.length() - 1);
                type = TypeToken.getParameterized(List.class, element.isEmpty() ? Object.class : Class.forName(element)).getType();
            } else {
                type = typeName.isEmpty() ? Object.class : Class.forName(typeName);
            }
            return (T) gson.fromJson(json, type);
        } catch (Exception e) {
            LogUtil.rawE(TAG, "get - error:", e);
            return null;
        }
    }

    /**
     * The caller's type is used and the stored type name is ignored.
     */
    public <T> T get(String key, Type type) {
        String json = preferences.getString(key, null);
        if (json == null) return null;
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            LogUtil.rawE(TAG, "get - error:", e);
            return null;
        }
    }

    /**
     * Stores the value encrypted: Base64 of the random IV followed by the AES-GCM ciphertext.
     */
    public void storeEncrypt(String key, String value) {
        if (value == null) {
            // Storing null removes the key, so getDecrypt then returns "".
            preferences.edit().remove(key).apply();
            return;
        }
        try {
            byte[] iv = new byte[GCM_IV_LENGTH];
            // Each call draws a fresh IV, so the same value is stored as different text each time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(), new GCMParameterSpec(GCM_TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // For example, a 5-byte value gives 5 ciphertext bytes plus a 16-byte tag, which with
            // the 12-byte IV makes 33 bytes before Base64.
            byte[] stored = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, stored, 0, iv.length);
            System.arraycopy(encrypted, 0, stored, iv.length, encrypted.length);
            preferences.edit().putString(key, Base64.getEncoder().encodeToString(stored)).apply();
        } catch (Exception e) {
            LogUtil.rawE(TAG, "storeEncrypt - error:", e);
        }
    }

    /**
     * The value storeEncrypt stored under key; "" when there is none or it does not decrypt.
     */
    public String getDecrypt(String key) {
        String stored = preferences.getString(key, null);
        if (stored == null) return "";
        try {
            byte[] data = Base64.getDecoder().decode(stored);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read back from the first 12 bytes. If the key differs, for instance
            // because the salt or device id changed, the tag check fails and the result is "".
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), new GCMParameterSpec(GCM_TAG_BITS, data, 0, GCM_IV_LENGTH));
            return new String(cipher.doFinal(data, GCM_IV_LENGTH, data.length - GCM_IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtil.rawE(TAG, "getDecrypt - error:", e);
            return "";
        }
    }

    /**
     * Synchronized so that concurrent first calls derive one key and create only one salt.
     */
    private synchronized SecretKeySpec secretKey() throws Exception {
        if (secretKey == null) {
            String saltText = preferences.getString(SALT_KEY, null);
            if (saltText == null) {
                byte[] salt = new byte[16];
                new SecureRandom().nextBytes(salt);
                saltText = Base64.getEncoder().encodeToString(salt);
                // commit writes synchronously, so the salt is stored before any value encrypted
                // under it.
                preferences.edit().putString(SALT_KEY, saltText).commit();
            }
            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The password joins the package name and the ANDROID_ID, so stored secrets decrypt
            // only under the same pair and salt.
            char[] password = (context.getPackageName() + ":" + deviceId).toCharArray();
            // 10000 iterations give a 256-bit key, used as an AES-256 key.
            PBEKeySpec spec = new PBEKeySpec(password, Base64.getDecoder().decode(saltText), 10000, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            secretKey = new SecretKeySpec(key, "AES");
        }
        return secretKey;
    }
}
