/*
 * Stateless static helpers for strings: null and blank checks, a map lookup with a fallback, a
 * reflective read of an Android system property, a SHA-1 hex digest and two gzip-then-Base64
 * encoders. isBlank decides which inputs isNotBlank, sha1 and gzipToBase64 treat as empty. Methods
 * that can fail catch every exception and return a fallback instead (the default argument, null or
 * an empty string), so a caller cannot tell a failure from a real empty result.
 */
package com.alipay.sdk.m.z;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public abstract class StringUtils {
    public static String stackTraceToString(Throwable e) {
        StringWriter errors = new StringWriter();
        e.printStackTrace(new PrintWriter(errors));
        return errors.toString();
    }

    /**
     * Returns defaultValue when the map is null, when the key is absent, and when the key maps to
     * null.
     */
    public static String getMapValue(Map<String, String> map, String key, String defaultValue) {
        if (map != null) {
            String value = map.get(key);
            if (value != null) {
                return value;
            }
        }
        return defaultValue;
    }

    /**
     * Blank means null, empty, or made only of characters that Character.isWhitespace accepts, so
     * " \t\n" is blank but "a " is not.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int strLen = str.length();
        if (strLen == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEqual(String s1, String s2) {
        if (s1 == null) {
            return s2 == null;
        } else {
            return s1.equals(s2);
        }
    }

    public static String getSystemProperty(String str, String str2) {
        try {
            // SystemProperties is not public SDK API, so it is reached through reflection; if the
            // class or method is missing or the call throws, str2 comes back as the default.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", new Class[]{String.class, String.class}).invoke(null, new Object[]{str, str2});
        } catch (Exception e3) {
            return str2;
        }
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean hasNoControlChars(String s) {
        // Checks bytes in the platform default charset: bytes 0 to 31 and 127 fail, while bytes of
        // non-ASCII characters are negative as Java bytes and so pass.
        byte[] bytes = s.getBytes();
        for (byte b : bytes) {
            if ((b >= 0 && b <= 31) || b >= Byte.MAX_VALUE) {
                return false;
            }
        }
        return true;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String sha1(String buffer) {
        try {
            // Blank input returns null instead of a digest, so no hash is ever produced for "" or
            // "  ".
            if (isBlank(buffer)) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(buffer.getBytes("UTF-8"));
            byte[] messageDigest = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : messageDigest) {
                // %02x prints a Byte as unsigned two-digit hex, so -1 becomes "ff" and 10 becomes
                // "0a", giving 40 characters for the 20-byte digest.
                builder.append(String.format("%02x", new Object[]{Byte.valueOf(b)}));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    // Gzips the string and prefixes it with its length as a little-endian int, then URL-safe Base64.
    public static String compressWithLength(String source) {
        try {
            // The prefix holds the UTF-16 char count, not the UTF-8 byte count: "abc" gives bytes
            // 03 00 00 00.
            byte[] bytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(source.length()).array();
            ByteArrayOutputStream os = new ByteArrayOutputStream(source.length());
            OutputStream gos = new GZIPOutputStream(os);
            gos.write(source.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer, so os must be read only after this point
            // to hold a complete stream.
            gos.close();
            os.close();
            byte[] compressed = new byte[(os.toByteArray().length + 4)];
            System.arraycopy(bytes, 0, compressed, 0, 4);
            System.arraycopy(os.toByteArray(), 0, compressed, 4, os.toByteArray().length);
            return Base64.encodeToString(compressed, 8);
        } catch (Exception e) {
            return "";
        }
    }

    public static String gzipToBase64(String str) {
        // Blank input, including whitespace-only text, returns "" without being compressed.
        if (isBlank(str)) {
            return "";
        }
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(str.getBytes("utf-8"));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            byte[] buf = new byte[1024];
            while (true) {
                int len = bis.read(buf, 0, buf.length);
                if (len == -1) {
                    break;
                }
                gzip.write(buf, 0, len);
            }
            // The bytes are taken only after close, so the gzip trailer is included; flag 2 is
            // Base64.NO_WRAP, giving one line with no newlines.
            gzip.flush();
            gzip.close();
            byte[] bout = bos.toByteArray();
            bos.flush();
            bos.close();
            bis.close();
            return new String(Base64.encode(bout, 2));
        } catch (Exception e) {
            return "";
        }
    }
}
