/*
 * Utility helpers for received files and linphone addresses. getFileStoragePath picks a storage
 * folder by asking isExtensionImage, which relies on getExtensionFromFileName, and then finds a
 * file name that does not clash with an existing file. getFileStorageDir prefers the app's
 * external folder and falls back to internal storage.
 */
package com.quabezo.phone.linphone.utils;

import android.content.Context;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

import org.linphone.core.Address;

public class FileUtils {
    public static final String VFS_PLAIN_FILE_EXTENSION = ".bctbx_evfs_plain";//For multi devices, the vFS file extension

    /**
     * Uses the display name when it holds any non-whitespace text, otherwise the SIP username; the
     * untrimmed display name is returned.
     */
    public static String getDisplayName(Address address) {
        if (!address.getDisplayName().trim().isEmpty()) {
            return address.getDisplayName();
        } else {
            return address.getUsername();
        }
    }

    public static File getFileStoragePath(Context context,String fileName) {
        File f = getFileStorageDir(context,isExtensionImage(fileName));
        File file = new File(f, fileName);

        // The counter prefixes the original name each time, so if "a.jpg" and "1_a.jpg" both exist
        // the result is "2_a.jpg".
        int i = 1;
        while (file.exists()) {
            file = new File(f, i++ + "_" + fileName);
        }
        return file;

    }
    public static File getFileStorageDir(Context context, Boolean isImage) {
        File path;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            String type = Environment.DIRECTORY_DOWNLOADS;
            // isImage is unboxed here, so a null Boolean would throw.
            if (isImage) type = Environment.DIRECTORY_PICTURES;
            path = context.getExternalFilesDir(type);
        } else {
            path = null;
        }

        // Covers both an unmounted external storage and getExternalFilesDir returning null.
        if (null == path) {
            path = context.getFilesDir();
        }

        return path;
    }
    public static Boolean isExtensionImage(String filename) {
        // Lowercased so that for example "PHOTO.JPG" still maps to "image/jpeg".
        String extension = getExtensionFromFileName(filename).toLowerCase(Locale.getDefault());

        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getMimeTypeFromExtension(extension);
        return type != null && type.startsWith("image/");
    }
    public static String getExtensionFromFileName(String fileName) {
        // For example "pic.png.bctbx_evfs_plain" becomes "pic.png", giving "png".
        if (fileName.endsWith(VFS_PLAIN_FILE_EXTENSION))
            fileName = fileName.substring(0, (fileName.length() - VFS_PLAIN_FILE_EXTENSION.length()));  //Remove VFS extension for the file type to be taken into account in its own way

        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);

        // Fallback for names the URL-based parser rejects; dotPosition > 0 means a name like
        // ".hidden" yields no extension.
        if (extension == null || extension.isEmpty()) {
            int dotPosition = fileName.lastIndexOf('.');
            if (dotPosition > 0) {
                extension = fileName.substring(dotPosition + 1);
            }
        }
        return extension;
    }


}
