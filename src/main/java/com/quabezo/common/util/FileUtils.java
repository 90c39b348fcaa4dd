/*
 * Manages the app's private storage under the internal files directory: four fixed root folders
 * for pictures, videos, notes and video thumbnails, user-created subfolders inside them, note text
 * files, and copies of images and videos placed into those folders. Listing, writing and copying
 * are handed to AsyncThreadPoolUtils as tasks, where getTaskResult builds a value that
 * onTaskComplete casts back and passes to the caller's onSuccess, so those results arrive only
 * through the callback. Creation dates are kept outside the files, in MmkvUtils, under keys made
 * from the stored user phone value plus an absolute path; they are written when a folder or note
 * is created and read back when listing. Integer flags pick the root: 1 for pictures, 2 for
 * videos, and 3 (or, in renameFolder, any value but 1 and 2) for notes. The class also has
 * deletion helpers, a size formatter, an APK install intent and a reader for the app's own signing
 * key.
 */
package com.quabezo.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.quabezo.common.base.BaseApplication;
import com.quabezo.common.bean.FileInfo;
import com.quabezo.common.bean.FolderInfo;
import com.quabezo.common.net.AsyncCallBack;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @describe 文件操作工具类
 */
public class FileUtils {

    /**
     * Log tag is the fully qualified class name.
     */
    private final static String TAG = FileUtils.class.getName();
    /**
     * Lazily created single instance; every method is an instance method, so callers reach them
     * through getInstance.
     */
    private static FileUtils mInstance;
    /**
     * Holds whatever list was last passed to setFileInfos, null until then; with one instance,
     * every caller sees the same list.
     */
    private List<FileInfo> fileInfos;
    //根文件夹名称
    public final static String FILE_PICTURE = "picture";//图片文件夹
    public final static String FILE_VIDEO = "video";//视频文件夹
    public final static String FILE_NOTE = "note";//笔记文件夹
    /**
     * Each name is a single path segment joined directly to the files directory, so the thumbnail
     * folder is a sibling of the video folder, not inside it.
     */
    public final static String FILE_VIDEO_THUMBNAIL = "Thumbnail";//视频封面文件夹

    /**
     * Double-checked creation under the class lock, so concurrent first calls still build a single
     * instance.
     */
    public static FileUtils getInstance() {
        if (mInstance == null) {
            synchronized (FileUtils.class) {
                if (mInstance == null) {
                    mInstance = new FileUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private, so the only instance comes from getInstance.
     */
    private FileUtils() {
    }

    /**
     * 根目录
     *
     * @return
     */
    private String parentDirPath() {
        // Every root resolves against the app-private internal files directory of the application
        // context; nothing here uses external storage.
        return BaseApplication.getInstance().getContext().getFilesDir().getAbsolutePath();
    }

    /**
     * 图片根目录
     *
     * @return
     */
    public File initPictureParentFolder() {
        // createFileDir uses mkdir, which works here because the files directory already exists;
        // the File is returned whether or not creation succeeded, so callers that care must check
        // exists().
        File picRootDir = createFileDir(parentDirPath(), FILE_PICTURE);
        if (picRootDir != null) {
            LogUtils.d(TAG, "initPictureParentFolder：" + picRootDir.getPath());
        }
        return picRootDir;
    }

    /**
     * 视频根目录
     *
     * @return
     */
    public File initVideoParentDir() {
        File videoRootDir = createFileDir(parentDirPath(), FILE_VIDEO);
        if (videoRootDir != null) {
            LogUtils.d(TAG, "initVideoParentDir：" + videoRootDir.getPath());
        }
        return videoRootDir;
    }

    /**
     * 笔记根目录
     *
     * @return
     */
    public File initNoteParentDir() {
        File noteRootDir = createFileDir(parentDirPath(), FILE_NOTE);
        if (noteRootDir != null) {
            LogUtils.d(TAG, "initNoteParentDir：" + noteRootDir.getPath());
        }
        return noteRootDir;
    }

    /**
     * 视频封面根目录
     *
     * @return
     */
    public File initVideoThumbnail() {
        // Same pattern as the picture root, creating a sibling folder named by
        // FILE_VIDEO_THUMBNAIL.
        File videoThumbnail = createFileDir(parentDirPath(), FILE_VIDEO_THUMBNAIL);
        if (videoThumbnail != null) {
            LogUtils.d(TAG, "initVideoThumbnail：" + videoThumbnail.getPath());
        }
        return videoThumbnail;
    }

    /**
     * 获取图片根目录地址
     *
     * @return
     */
    public String getPicParentDir() {
        // Only composes the path; the folder is not created, so writers beneath it depend on
        // initPictureParentFolder or createChildFolder having run first.
        String picPath = parentDirPath() + File.separator + FILE_PICTURE;
        File picParentFolder = new File(picPath);
        return picParentFolder.getPath();
    }

    /**
     * 获取视频根目录地址
     *
     * @return
     */
    public String getVideoParentDir() {
        // Like getPicParentDir, this builds the path without creating the folder.
        String videoPath = parentDirPath() + File.separator + FILE_VIDEO;
        File videoParentFolder = new File(videoPath);
        return videoParentFolder.getPath();
    }

    /**
     * 获取笔记根目录地址
     *
     * @return
     */
    public String getNoteParentDir() {
        // writeAccessFile creates note files directly in this folder without creating it, so it
        // must exist before the first note is saved.
        String notePath = parentDirPath() + File.separator + FILE_NOTE;
        File noteParentFile = new File(notePath);
        return noteParentFile.getPath();
    }

    /**
     * 获取视频封面根目录地址
     *
     * @return
     */
    public String getVideoThumbnailDir() {
        String thumbnailPath = parentDirPath() + File.separator + FILE_VIDEO_THUMBNAIL;
        File thumbnailParentFolder = new File(thumbnailPath);
        // Unlike the other path getters, this one creates the folder, using mkdirs so any missing
        // parent is made too.
        if (!thumbnailParentFolder.exists()) {
            thumbnailParentFolder.mkdirs();
        }
        return thumbnailParentFolder.getPath();
    }

    //=============================子文件夹管理===============================

    /**
     * 获取根目录下文件夹地址
     *
     * @param parentPath       根目录下的文件夹名称
     * @param folderCallBack   回调接口
     */
    public void getFolders(String parentPath, AsyncCallBack<List<FolderInfo>> folderCallBack) {

        // The scan runs in getTaskResult and its return is cast back in onTaskComplete, so both
        // sides must stay List<FolderInfo>.
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {

            @Override
            public Object getTaskResult() {

                List<FolderInfo> folderInfos = new ArrayList<>();

                //根目录文件夹地址
                String totalParentDir = parentDirPath() + File.separator + parentPath;
                // parentPath is a folder name under the files directory, such as FILE_PICTURE, not
                // a full path.
                File parentFolder = new File(totalParentDir);

                if (parentFolder.exists()) {
                    // listFiles returns regular files as well as directories, so every entry
                    // becomes a FolderInfo; a null listing (I/O error or not a directory) leaves
                    // the list empty.
                    File[] sonFiles = parentFolder.listFiles();//所有子文件夹
                    if (sonFiles != null) {
                        FolderInfo folderInfo = null;
                        for (File file : sonFiles) {
                            folderInfo = new FolderInfo();
                            String folderName = file.getName();//文件夹名称
                            String folderPath = file.getAbsolutePath();//文件夹路径

                            //文件夹key=手机号+文件夹路径
                            String folderKey = MmkvUtils.getInstance().getUserPhone() + file.getAbsolutePath();
                            // The key must be built exactly as in createChildFolder and
                            // writeAccessFile, phone value then absolute path, or the stored date
                            // is not found.
                            LogUtils.d(TAG, "key=" + folderKey);
                            String folderCreateDate = MmkvUtils.getInstance().getCreateFolderNameDate(folderKey);//获取文件夹创建日期
                            LogUtils.d(TAG, "folderCreateDate=" + folderCreateDate);

                            if (!TextUtils.isEmpty(folderName)) {
                                folderInfo.setFolderName(folderName);
                            }
                            if (!TextUtils.isEmpty(folderPath)) {
                                folderInfo.setFolderPath(folderPath);
                            }
                            if (!TextUtils.isEmpty(folderCreateDate)) {
                                folderInfo.setFolderCreateDate(folderCreateDate);
                            } else {
                                // With no stored date, a freshly generated one from
                                // createFolderDate is shown; it is not saved, so later listings
                                // may show a different value.
                                folderInfo.setFolderCreateDate(MmkvUtils.getInstance().createFolderDate());
                            }
                            folderInfos.add(folderInfo);
                        }
                    }
                }
                // A missing or unreadable parent gives an empty list, never null.
                return folderInfos;
            }

            @Override
            public void onTaskComplete(Object taskResult) {
                List<FolderInfo> result = (List<FolderInfo>) taskResult;
                if (folderCallBack != null) {
                    // With a null callback the result is dropped silently.
                    folderCallBack.onSuccess(result);
                }
            }
        });
    }

    /**
     * 获取所有图片文件
     *
     * @param folderName 根目录下文件夹名称
     * @param callBack   回调接口
     */
    public void getPictures(String folderName, AsyncCallBack<List<FileInfo>> callBack) {
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public Object getTaskResult() {
                // folderName is joined below the picture root; a missing folder yields an empty
                // list from ergodicFiles.
                String pictureDirPath = getPicParentDir() + File.separator + folderName;
                File pictureDir = new File(pictureDirPath);
                //遍历文件夹中文件
                return ergodicFiles(false, pictureDir);
            }

            @Override
            public void onTaskComplete(Object taskResult) {
                List<FileInfo> result = (List<FileInfo>) taskResult;
                if (callBack != null) {
                    callBack.onSuccess(result);
                }
            }
        });
    }

    /**
     * 获取所有视频文件
     *
     * @param folderName 根目录下文件夹名称
     * @param callBack   回调接口
     */
    public void getVideos(String folderName, AsyncCallBack<List<FileInfo>> callBack) {
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public Object getTaskResult() {
                // Same flow as getPictures, but the true flag makes ergodicFiles mark entries as
                // video and look up stored thumbnails.
                String videoDirPath = getVideoParentDir() + File.separator + folderName;
                File videoDir = new File(videoDirPath);
                //遍历文件夹中文件
                return ergodicFiles(true, videoDir);
            }

            @Override
            public void onTaskComplete(Object taskResult) {
                List<FileInfo> result = (List<FileInfo>) taskResult;
                if (callBack != null) {
                    callBack.onSuccess(result);
                }
            }
        });
    }

    //遍历文件夹中文件
    private List<FileInfo> ergodicFiles(boolean videoFlag, File ergodicDir) {

        // Lists only the direct children of ergodicDir, one FileInfo each, without recursing; a
        // null or missing directory or a null listing returns an empty list.
        List<FileInfo> infos = new ArrayList<>();

        if (ergodicDir != null) {
            if (ergodicDir.exists()) {
                File[] files = ergodicDir.listFiles();
                if (files != null) {
                    FileInfo fileInfo = null;
                    for (File curFile : files) {
                        fileInfo = new FileInfo();
                        String curFileName = curFile.getName();//文件名称
                        String curFilePath = curFile.getAbsolutePath();//文件路径

                        if (!TextUtils.isEmpty(curFileName)) {
                            fileInfo.setFileName(curFileName);
                        }
                        if (!TextUtils.isEmpty(curFilePath)) {
                            fileInfo.setFilePath(curFilePath);
                        }
                        if (videoFlag) {
                            fileInfo.setVideo(videoFlag);
                            // Thumbnail keys use the phone value plus the bare file name, not the
                            // path, so two videos with the same name in different folders share
                            // one stored thumbnail path.
                            String videoKey = MmkvUtils.getInstance().getUserPhone() + curFileName;
                            // contains is checked first, so entries with no stored thumbnail keep
                            // the thumbnail path unset instead of receiving a default.
                            if (MmkvUtils.getInstance().contains(videoKey)) {
                                String videoThumbnailPath = MmkvUtils.getInstance().getVideoThumbnailPath(videoKey);
                                fileInfo.setFileVideoThumbnailPath(videoThumbnailPath);
                                LogUtils.d(TAG, "MMKV-VideoThumbnailPath:" + videoThumbnailPath);
                            }
                        }
                        infos.add(fileInfo);
                    }
                }
            }
        }

        return infos;
    }

    /**
     * 创建文件夹
     *
     * @param flag   文件夹类型
     * @param folder 文件夹名称
     * @return true:创建成功，false：创建失败
     */
    public boolean createChildFolder(int flag, String folder) {
        File parentFile = null;
        // Only flags 1 and 2 are handled; any other value leaves parentFile null, and the method
        // returns false without writing a date.
        switch (flag) {
            case 1://图片根目录的子文件夹
                // createFileDir makes only one level with mkdir, so the chosen root must already
                // exist for the subfolder to appear.
                if (!TextUtils.isEmpty(getPicParentDir())) {//获取创建好的图片根目录地址
                    parentFile = createFileDir(getPicParentDir(), folder);
                } else {
                    parentFile = createFileDir(initPictureParentFolder().getPath(), folder);
                }
                break;
            case 2://视频根目录的子文件夹
                if (!TextUtils.isEmpty(getVideoParentDir())) {//获取创建好的视频根目录地址
                    parentFile = createFileDir(getVideoParentDir(), folder);
                } else {
                    parentFile = createFileDir(initVideoParentDir().getPath(), folder);
                }
                break;
        }
        // The date is saved as soon as a File object exists, before creation is confirmed; the
        // result comes from exists(), so a folder that was already there also reports true and has
        // its date saved again.
        if (parentFile != null) {
            //文件夹key=手机号+文件夹路径
            String folderKey = MmkvUtils.getInstance().getUserPhone() + parentFile.getAbsolutePath();
            MmkvUtils.getInstance().saveCreateFolderNameDate(folderKey);//保存文件夹创建日期
            return parentFile.exists();
        }
        return false;
    }

    /**
     * 是否存在文件夹
     *
     * @param flag   文件夹类型
     * @param folder 文件夹名称
     * @return
     */
    public boolean isFolderExist(int flag, String folder) {
        File destDir = null;
        // Flag 3 for notes is accepted here, though createChildFolder and deleteFolder accept only
        // 1 and 2.
        switch (flag) {
            case 1://图片根目录
                destDir = new File(getPicParentDir(), folder);
                break;
            case 2://视频根目录
                destDir = new File(getVideoParentDir(), folder);
                break;
            case 3://笔记根目录
                destDir = new File(getNoteParentDir(), folder);
                break;
        }
        if (destDir != null) {
            // exists() is also true for a regular file of that name, not just a folder.
            return destDir.exists();
        } else {
            return false;
        }
    }

    /**
     * 删除文件夹及其中所有文件
     */
    public boolean deleteFolder(int flag, String folder) {
        File destDir = null;
        // Only picture and video subfolders can be removed here; notes are removed through
        // deleteNote.
        switch (flag) {
            case 1://图片根目录
                destDir = new File(getPicParentDir(), folder);
                break;
            case 2://视频根目录
                destDir = new File(getVideoParentDir(), folder);
                break;
        }
        if (destDir != null) {
            // deleteDir returns true when the folder is already missing, and false if any
            // contained entry could not be removed, possibly after some were deleted.
            return deleteDir(destDir);
        } else {
            return false;
        }
    }

    //===========================笔记相关==================================

    /**
     * 获取所有笔记
     *
     * @param callBack 回调接口
     */
    public void getNotes(AsyncCallBack<List<FolderInfo>> callBack) {
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public Object getTaskResult() {
                // Each FolderInfo here stands for one note file: display name, full path, creation
                // date and text content.
                List<FolderInfo> results = new ArrayList<>();//所有的文件得集合
                String noteDir = getNoteParentDir();//笔记根目录地址
                File noteParentFile = new File(noteDir);
                if (noteParentFile.exists()) {
                    File[] files = noteParentFile.listFiles();//所有的子文件
                    if (files != null) {
                        FolderInfo curFolderInfo = null;
                        for (File curFile : files) {
                            curFolderInfo = new FolderInfo();
                            String curFolderName = curFile.getName();//文件夹名称
                            String curFolderPath = curFile.getAbsolutePath();//文件夹路径

                            //文件夹key=手机号+文件夹路径
                            String folderKey = MmkvUtils.getInstance().getUserPhone() + curFile.getAbsolutePath();
                            // The key has the same shape writeAccessFile uses when it first
                            // creates the note, so dates saved there are found here.
                            LogUtils.d(TAG, "key=" + folderKey);
                            String folderCreateDate = MmkvUtils.getInstance().getCreateFolderNameDate(folderKey);//获取文件夹创建日期
                            LogUtils.d(TAG, "folderCreateDate=" + folderCreateDate);

                            if (!TextUtils.isEmpty(curFolderName)) {
                                if (curFolderName.endsWith(".txt")) {
                                    // Only the trailing extension is dropped from the displayed
                                    // name; the folder path set below keeps the full file name.
                                    curFolderName = curFolderName.substring(0, curFolderName.length() - 4);
                                }
                                curFolderInfo.setFolderName(curFolderName);
                            }
                            if (!TextUtils.isEmpty(curFolderPath)) {
                                curFolderInfo.setFolderPath(curFolderPath);
                            }
                            if (!TextUtils.isEmpty(folderCreateDate)) {
                                //设置文件夹创建日期
                                curFolderInfo.setFolderCreateDate(folderCreateDate);
                            } else {
                                String defaultCreateDate = MmkvUtils.getInstance().createFolderDate();//获取默认的文件创建日期
                                curFolderInfo.setFolderCreateDate(defaultCreateDate);
                            }
                            //读取文件内容
                            String curFileContent = readFileContent(curFile);
                            // The whole file is read for every note on each listing; an empty
                            // result, including a failed read or a subdirectory, leaves the
                            // content unset.
                            if (!TextUtils.isEmpty(curFileContent)) {
                                curFolderInfo.setFolderNoteContent(curFileContent);
                            }
                            results.add(curFolderInfo);
                        }
                    }
                }
                return results;
            }

            @Override
            public void onTaskComplete(Object taskResult) {
                List<FolderInfo> result = (List<FolderInfo>) taskResult;
                if (callBack != null) {
                    callBack.onSuccess(result);
                }
            }
        });
    }

    /**
     * 重命名笔记
     *
     * @param noteDir 根目录
     * @param oldName 旧名称
     * @param newName 新名称
     * @return true：修改成功/false：修改失败
     */
    public boolean renameFolder(int noteDir, String oldName, String newName) {
        // Any noteDir other than 1 or 2 resolves to the note root; for example noteDir 3 with
        // "a.txt" and "b.txt" renames <filesDir>/note/a.txt to <filesDir>/note/b.txt.
        StringBuffer oldSb = new StringBuffer();
        //判断是图片、视频还是笔记
        oldSb.append(noteDir == 1 ? getPicParentDir() : (
                noteDir == 2 ? getVideoParentDir() : getNoteParentDir()
        ))
                .append(File.separator)
                .append(oldName);

        StringBuffer newSb = new StringBuffer();
        newSb.append(noteDir == 1 ? getPicParentDir() : (
                noteDir == 2 ? getVideoParentDir() : getNoteParentDir()
        ))
                .append(File.separator)
                .append(newName);
        File oldFile = new File(oldSb.toString());
        File newFile = new File(newSb.toString());
        // renameTo returns false if the source is missing or the target cannot be made; the date
        // stored under the old path key is not moved, so listings of the renamed entry show a
        // generated date.
        return oldFile.renameTo(newFile);
    }

    /**
     * 写入笔记内容
     *
     * @param fileName 文件名称
     * @param content  笔记内容
     * @param callBack 回调接口
     */
    public void writeAccessFile(String fileName, String content, AsyncCallBack<Boolean> callBack) {
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public Object getTaskResult() {
                try {
                    //笔记根目录
                    String noteDir = getNoteParentDir();
                    //创建笔记根目录下文件
                    File noteFile = new File(noteDir, fileName);

                    // fileName is the full file name with any extension. The date is stored only
                    // for a new file, and before createNewFile runs, so edits keep the original
                    // date, and a failed creation returns false but leaves the date key behind.
                    if (!noteFile.exists()) {
                        //文件key=手机号+文件路径
                        String folderKey = MmkvUtils.getInstance().getUserPhone() + noteFile.getAbsolutePath();
                        //保存文件创建日期
                        MmkvUtils.getInstance().saveCreateFolderNameDate(folderKey);
                        noteFile.createNewFile();

                        StringBuffer logSb = new StringBuffer();
                        logSb.append("创建时间：").append(MmkvUtils.getInstance().getCreateFolderNameDate(folderKey))
                                .append(",文件创建路径：").append(noteFile.getAbsolutePath());
                        LogUtils.d(TAG, logSb.toString());
                    }

                    // FileWriter truncates the file, so each call replaces the whole note with
                    // content rather than appending.
                    FileWriter fileWriter = new FileWriter(noteFile);
                    try {
                        fileWriter.write(content);
                        fileWriter.flush();
                    } finally {
                        // Closing in finally releases the file even when write throws; that
                        // exception still reaches the catch blocks below and yields false.
                        fileWriter.close();
                    }
                    LogUtils.d(TAG, "writeModePrivateFile--写入数据成功--");
                    return true;
                } catch (FileNotFoundException e) {
                    LogUtils.d(TAG, "writeModePrivateFile--写入数据错误--" + e.getMessage());
                } catch (IOException ioException) {
                    LogUtils.d(TAG, "writeModePrivateFile--写入数据错误--" + ioException.getMessage());
                }
                return false;
            }

            @Override
            public void onTaskComplete(Object taskResult) {
                // Unboxes the Boolean returned by getTaskResult; a non-Boolean return there would
                // fail on this cast.
                boolean result = (boolean) taskResult;
                if (callBack != null) {
                    callBack.onSuccess(result);
                }
            }
        });
    }

    /**
     * 读取文件内容
     *
     * @param noteFile 读取的文件
     * @return
     */
    private String readFileContent(File noteFile) {

        FileReader fileReader = null;
        BufferedReader reader = null;
        StringBuilder strBuffer = new StringBuilder();

        try {
            fileReader = new FileReader(noteFile);
            String line;
            reader = new BufferedReader(fileReader);
            // readLine drops line terminators and lines are appended with no separator, so a file
            // holding "a", a newline and "b" reads back as "ab".
            while ((line = reader.readLine()) != null) {
                strBuffer.append(line);
            }
            LogUtils.d(TAG, "readFile--读取文件数据成功--" + strBuffer);

            return strBuffer.toString();

        } catch (Exception e) {
            // Any exception, such as a missing file or a directory passed in, ends in an empty
            // string rather than a thrown error.
            LogUtils.d(TAG, "readFile--读取文件数据失败--" + e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    // Closing the BufferedReader also closes the FileReader it wraps; if the
                    // FileReader constructor threw, reader is null and nothing was opened.
                    reader.close();
                } catch (IOException e) {
                    LogUtils.d(TAG, "readFile--关闭异常--" + e.getMessage());
                }
            }
        }
        return "";
    }

    /**
     * 删除笔记
     *
     * @param noteName 笔记名称
     * @return false：删除失败；true：删除成功
     */
    public boolean deleteNote(String noteName) {

        // noteName must include the extension used when writing, since it names the file directly.
        File deleteFile = new File(getNoteParentDir(), noteName);

        // deleteFile gives true when the note is already absent and false if the name refers to a
        // directory.
        boolean deleteState = deleteFile(deleteFile);

        return deleteState;
    }

    /**
     * 创建文件夹
     *
     * @param dirPath 根目录
     * @param dirName 文件夹名称
     * @return
     */
    private File createFileDir(String dirPath, String dirName) {
        // Joins dirPath and dirName as parent and child; mkdir creates just that one level and its
        // result is ignored, so the returned File may not exist.
        File parentDir = new File(dirPath, dirName);
        //目录不存在
        if (!parentDir.exists()) {
            parentDir.mkdir();//创建根目录
            LogUtils.d(TAG, "createFileDir--创建文件夹成功-------" + parentDir.getPath());
        } else {
            // An existing folder is marked writable again before being returned, and its read and
            // write state is logged.
            parentDir.setWritable(true);
            LogUtils.d(TAG, "createFileDir--要创建的文件夹已经存在-------" + parentDir.getPath());
            LogUtils.d(TAG, "createFileDir--可读状态:" + parentDir.canRead() + ",可写状态：" + parentDir.canWrite());
        }
        return parentDir;
    }

    /**
     * 创建文件
     *
     * @param parentDir 所在目录
     * @param fileName  文件名称
     * @return
     * @throws IOException
     */
    private File createFile(File parentDir, String fileName) throws IOException {
        // Creates an empty file if absent, otherwise marks it writable; an IOException from
        // createNewFile propagates to the caller.
        File mFile = new File(parentDir, fileName);
        if (!mFile.exists()) {
            mFile.createNewFile();
            LogUtils.d(TAG, "createFile--创建文件成功-------" + mFile.getPath());
        } else {
            mFile.setWritable(true);
            LogUtils.d(TAG, "createFile--要创建的文件存在-------" + mFile.getPath());
            LogUtils.d(TAG, "createFile--可读状态:" + mFile.canRead() + ",可写状态：" + mFile.canWrite());
        }
        return mFile;
    }

    /**
     * 删除指定文件，或删除指定文件夹及其下所有文件
     *
     * @param path 文件夹完整绝对路径
     * @return 仅删除单个文件时返回true
     */
    public boolean delAllFile(String path) {
        // flag stays false on every path except the single-file case, so a missing path and a
        // directory delete both report false, even when the delete succeeds.
        boolean flag = false;
        File file = new File(path);
        if (!file.exists()) {
            return flag;
        }
        if (file.isFile()) {
            // The single-file branch returns true without checking the result of delete.
            file.delete();
            return true;
        }
        File[] tempList = file.listFiles();
        File temp = null;
        // Subdirectories are emptied and removed by a recursive call, plain files deleted
        // directly; for a holding b/c.txt and d.txt, the order is c.txt, b, d.txt, then a.
        for (int i = 0; i < tempList.length; i++) {
            temp = tempList[i];
            if (temp.isDirectory()) {
                delAllFile(temp.getAbsolutePath());
            } else {
                temp.delete();
            }
        }
        // The directory goes last because File.delete fails on a non-empty directory.
        file.delete();
        return flag;
    }

    /**
     * 清空文件夹下所有文件
     *
     * @param dir
     * @return
     */
    public boolean deleteFilesInDir(final File dir) {
        // Removes the contents but keeps dir itself; a missing dir counts as success, a
        // non-directory as failure.
        if (dir == null) return false;
        // dir doesn't exist then return true
        if (!dir.exists()) return true;
        // dir isn't a directory then return false
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files != null && files.length != 0) {
            for (File file : files) {
                if (file.isFile()) {
                    // Stops at the first failure and returns false, leaving earlier deletions in
                    // place.
                    if (!deleteFile(file)) return false;
                } else if (file.isDirectory()) {
                    if (!deleteDir(file)) return false;
                }
            }
        }
        return true;
    }

    /**
     * 删除文件夹
     *
     * @param dir
     * @return
     */
    public boolean deleteDir(final File dir) {
        if (dir == null) return false;
        // dir doesn't exist then return true
        if (!dir.exists()) return true;
        // dir isn't a directory then return false
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        // Children are removed depth-first, so each directory is empty by the time its own delete
        // runs.
        for (File file : files) {
            if (file.isFile()) {
                if (!deleteFile(file)) return false;
            } else if (file.isDirectory()) {
                if (!deleteDir(file)) return false;
            }
        }
        // The result reflects only the final delete of dir; any earlier failure already returned
        // false.
        return dir.delete();
    }

    /**
     * 删除文件
     *
     * @param file
     * @return
     */
    public boolean deleteFile(File file) {
        // True for a missing file, false for null or a directory, otherwise the result of delete;
        // deleting the same path twice gives true both times if the first call succeeds.
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }

    /**
     * 格式化文件大小
     *
     * @param size 文件大小(Byte)
     * @return
     */
    public String formatFileSize(long size) {
        // "#.00" always prints two decimals and drops a leading zero below one, so 0.5 would print
        // ".50".
        DecimalFormat fnum = new DecimalFormat("#.00");

        // Zero has its own branch because the pattern would print ".00B".
        if (size == 0L) {
            return "0B";
        } else if (size < 1024L) {
            // Values under 1024 print with decimals, e.g. 5 gives "5.00B"; negative sizes also
            // land here.
            return fnum.format((double) size) + "B";
        } else if (size < (1024L * 1024)) {
            // 1536 bytes gives 1536 / 1024.0 = 1.5, printed as "1.50KB".
            return fnum.format(size / 1024.0D) + "KB";
        } else if (size < (1024L * 1024 * 1024L)) {
            // 1048576 bytes equals 1024 * 1024, so it fails the KB test and prints "1.00MB".
            return fnum.format(size / (1024.0D * 1024L)) + "MB";
        }
        // Everything from 1024 cubed upward is shown in GB with no larger unit, e.g. 5 * 1024^4
        // bytes prints "5120.00GB".
        return fnum.format(size / (1024.0D * 1024L * 1024L)) + "GB";
    }

    public List<FileInfo> getFileInfos() {
        return fileInfos;
    }

    public void setFileInfos(List<FileInfo> fileInfos) {
        this.fileInfos = fileInfos;
        // Stores the caller's list reference, so later changes to that list show through
        // getFileInfos.
        if (fileInfos != null) {
            LogUtils.d(TAG, "list:" + fileInfos.size() + ",fileInfos:" + this.fileInfos.size());
        }
    }

    /**
     * 拷贝图片
     *
     * @param bitmap       图片数据
     * @param folderName   文件夹名称
     * @param fileName     文件名称
     * @param asyncCallBac 回调监听
     */
    public void copyPicture(Bitmap bitmap, String folderName, String fileName, AsyncCallBack<String> asyncCallBac) {

        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public Object getTaskResult() {
                String copyPath = "";

                //图片目录地址
                String picFileDir = getPicParentDir() + File.separator + folderName;
                // The target is the picture root plus folderName; mkdir creates only that last
                // level.
                File myPicDir = new File(picFileDir);
                //创建本地目录
                if (!myPicDir.exists()) {
                    myPicDir.mkdir();
                }
                //创建本地文件
                File myPictureFIle = new File(myPicDir, fileName);

                try {
                    FileOutputStream fos = new FileOutputStream(myPictureFIle);
                    try {
                        // Always encodes JPEG at full quality, whatever extension fileName has;
                        // the boolean from compress is not checked, so copyPath only reflects that
                        // the stream opened and closed without an exception.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }

                    // copyPath stays empty on any failure and onSuccess still receives it, so
                    // callers tell failure apart by the empty string.
                    copyPath = myPictureFIle.getPath();
                } catch (FileNotFoundException e) {
                    LogUtils.e(TAG, "copyPicture error:" + e.getMessage());
                } catch (IOException e) {
                    LogUtils.e(TAG, "copyPicture IO error:" + e.getMessage());
                }

                return copyPath;
            }

            @Override
            public void onTaskComplete(Object taskResult) {
                String copyPath = (String) taskResult;
                LogUtils.e(TAG, "copyPath:" + copyPath);
                if (asyncCallBac != null) {
                    asyncCallBac.onSuccess(copyPath);
                }
            }
        });
    }

    /**
     * 拷贝文件到视频目录
     *
     * @param newFileName  新文件名称：例如：123.mp4
     * @param oldPath      旧文件路径
     * @param folderName   文件夹名称
     * @param asyncCallBac 回调监听
     */
    public void copyFile(String newFileName, String oldPath, String folderName, AsyncCallBack<String> asyncCallBac) {
        AsyncThreadPoolUtils.getInstance().execAsyncTask(new AsyncThreadPoolUtils.AsyncThreadTask() {
            @Override
            public Object getTaskResult() {
                String copyPath = "";
                try {
                    File oldFile = new File(oldPath);
                    // Each failed precondition returns the empty string, which onTaskComplete
                    // passes to onSuccess like any other result.
                    if (!oldFile.exists()) {
                        LogUtils.d(TAG, "The no exists");
                        return copyPath;
                    } else if (!oldFile.isFile()) {
                        LogUtils.d(TAG, "The no isFile");
                        return copyPath;
                    } else if (!oldFile.canRead()) {
                        LogUtils.d(TAG, "The no canRead");
                        return copyPath;
                    }

                    //创建文件夹
                    String videoDirPath = getVideoParentDir() + File.separator + folderName;
                    File myVideoDir = new File(videoDirPath);
                    if (!myVideoDir.exists()) {
                        // Only the last folder level is created; the video root must already
                        // exist.
                        myVideoDir.mkdir();
                    }
                    //创建文件
                    File myVideo = new File(myVideoDir, newFileName);
                    FileInputStream in = new FileInputStream(oldPath);
                    try {
                        // FileOutputStream replaces any existing target with the same name.
                        FileOutputStream out = new FileOutputStream(myVideo.getAbsolutePath());
                        try {
                            // Copies in 1024-byte chunks; read returns -1 at end of stream, and
                            // only len bytes of each chunk are written.
                            byte[] buf = new byte[1024];
                            int len = 0;
                            while ((len = in.read(buf)) != -1) {
                                out.write(buf, 0, len);
                            }
                            out.flush();
                        } finally {
                            // The nested finally blocks close the output before the input, both
                            // even when copying throws.
                            out.close();
                        }
                    } finally {
                        in.close();
                    }

                    // 复制成功
                    copyPath = myVideo.getAbsolutePath();

                    return copyPath;
                } catch (Exception e) {
                    // Any exception returns the empty path; a partly written target file is left
                    // in place.
                    LogUtils.d(TAG, "copyFile error:" + e.getMessage());
                    return copyPath;
                }
            }

            @Override
            public void onTaskComplete(Object taskResult) {
                String result = (String) taskResult;
                LogUtils.d(TAG, "copyPath=" + result);
                if (asyncCallBac != null) {
                    asyncCallBac.onSuccess(result);
                }
            }
        });

    }

    //===============================APK安装===================================

    /**
     * 安装app
     *
     * @param targetFile 安装包路径
     * @param activity   context
     */
    public void installApk(File targetFile, AppCompatActivity activity) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the installer screen start as its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //判断是否是AndroidN以及更高的版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android 7.0, file URIs handed to other apps are rejected, so a FileProvider
                // content URI is used with a read grant for the installer; older versions get a
                // plain file URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(getUriFromFile(targetFile, activity), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setDataAndType(Uri.fromFile(targetFile), "application/vnd.android.package-archive");
            }
            // Exceptions are only logged, so a missing installer or a path the provider cannot map
            // gives the caller no signal.
            activity.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e(TAG, "onComplete error:" + e.getMessage());
        }
    }

    //7.0开始 根据文件生成URI路径
    private Uri getUriFromFile(File file, Activity context) {
        Uri resultUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String appName = "com.quabezo.ephone";
            LogUtils.d(TAG, "解析安装包名：" + appName);
            // The authority is a fixed package name plus ".fileProvider" and must match the
            // provider the app declares; getUriForFile throws if the file lies outside that
            // provider's configured paths.
            resultUri = FileProvider.getUriForFile(context, appName + ".fileProvider", file);
        } else {
            resultUri = Uri.fromFile(file);
        }
        return resultUri;
    }

    //获取当前应用的签名，需要使用包管理的GET_SIGNATURES参数
    public String getSignInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_SIGNATURES);
            // Only the first signing certificate is used.
            Signature sig = packageInfo.signatures[0];
            String appSignBase64 = parseSignature(sig.toByteArray());
            // Returns the lowercased modulus text from parseSignature, or an empty string on any
            // failure, such as the package lookup throwing.
            return appSignBase64.toLowerCase();
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
            return "";
        }
    }

    //将签名从byte数组解析为字符串
    public String parseSignature(byte[] signature) {
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            // The signature bytes are parsed as an X.509 certificate to reach its public key.
            X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(signature));
            // The key's text form has all whitespace removed by subString and commas dropped, so
            // the modulus digits run together.
            String signInfoStr = subString(cert.getPublicKey().toString()).replace(",", "");
            // indexOf("modulus") + 8 skips the seven-letter word and one separator character after
            // it, and the slice ends where "publicexponent" begins; both words must appear in the
            // lowercased text.
            String tmp = signInfoStr.toLowerCase();
            //从字符串中截取公钥信息
            String modulSubStr = tmp.substring(
                    tmp.indexOf("modulus") + 8, tmp.indexOf("publicexponent"));
            return modulSubStr;
        } catch (CertificateException e) {
            LogUtils.e(TAG, e.getMessage());
        }
        // A certificate that cannot be parsed gives an empty string.
        return "";
    }

    //将含空格、换行、回车的 字符串去除
    public String subString(String str) {
        // \\s already covers tab, carriage return and newline; replaceAll removes every whitespace
        // character, e.g. "a b\nc" becomes "abc".
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }


}
