/*
 * Encrypts and decrypts strings with AES-CBC and returns hex text. encrypt draws a fresh IV,
 * derives the key, encrypts, and prefixes the IV before hex-encoding. decrypt reverses those steps
 * in the same order. Both return null instead of throwing when the crypto or the input fails.
 * toHex is package-visible so that the signing code can reuse it.
 */
package com.quabezo.common.encryption;

import com.quabezo.common.util.LogUtils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC 加解密：密钥为 key 的 SHA-256，密文为十六进制的 IV + 密文
 */
public class AESUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String content, String key) {
        try {
            // A new random 16-byte IV on each call makes the same plaintext encrypt differently
            // every time.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // Copies the IV and then the ciphertext into one array. For example, a 5-byte
            // plaintext pads to 16 bytes, giving 32 bytes, or 64 hex characters, in total.
            byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return toHex(out);
        } catch (GeneralSecurityException e) {
            LogUtils.e("AESUtils", "encrypt error: " + e.getMessage());
            // Callers get null on a cipher failure and must check for it.
            return null;
        }
    }

    /**
     * 解密失败（密钥不对、密文损坏）时返回 null
     */
    public static String decrypt(String content, String key) {
        try {
            byte[] data = fromHex(content);
            // The first 16 bytes are the IV. An array of 16 bytes or fewer holds no ciphertext and
            // returns null.
            if (data.length <= 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(data, 0, 16));
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            LogUtils.e("AESUtils", "decrypt error: " + e.getMessage());
            return null;
        }
    }

    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        // SHA-256 always yields 32 bytes, so a key string of any length becomes a 256-bit AES key.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }

    /**
     * Writes each byte as two lowercase hex digits; masking with 0xF stops sign extension. For
     * example, byte -1 (0xFF) gives "ff".
     */
    static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }

    private static byte[] fromHex(String hex) {
        // An odd-length string cannot pair into bytes, so it is rejected before any parsing.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd length");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit returns -1 for a non-hex character and accepts both upper and lower
            // case.
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not hex");
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }
}
