/*
 * Handles a DownloadManager broadcast by looking up that download by id and, when it succeeded and
 * its local file exists, handing the file to the system package installer. onReceive reads the
 * status, reason and local URI columns of the matching row and reports each failure with a toast.
 * installApk first checks that the app may request package installs, opening the settings screen
 * if not. It then shares the file through a FileProvider content URI with read permission.
 */
package com.quabezo.ephone

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File

class DownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The default of -1 means the broadcast carried no download id, and such broadcasts are
        // ignored.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        if (downloadId == -1L) return

        val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query().setFilterById(downloadId)

        val result = dm.query(query)
        if (result == null) {
            Toast.makeText(context, "未找到下载任务", Toast.LENGTH_SHORT).show()
            return
        }

        // use closes the cursor on every exit, including the early returns inside this block.
        result.use { cursor ->
            if (!cursor.moveToFirst()) {
                Toast.makeText(context, "下载任务不存在", Toast.LENGTH_SHORT).show()
                return
            }

            val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
            val uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)

            // A missing status column is treated as a failure, so it reaches the failure branch
            // and reports the reason, which is -1 if that column is also missing.
            val status = if (statusIndex >= 0) cursor.getInt(statusIndex) else DownloadManager.STATUS_FAILED

            // Pending, running and paused statuses match no branch, so nothing happens for them.
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    val fileUriString = if (uriIndex >= 0) cursor.getString(uriIndex) else null
                    val filePath = if (fileUriString != null) {
                        Uri.parse(fileUriString).path
                    } else {
                        null
                    }

                    if (filePath.isNullOrBlank()) {
                        Toast.makeText(context, "下载完成但文件不存在", Toast.LENGTH_LONG).show()
                        return
                    }

                    val apkFile = File(filePath)
                    if (!apkFile.exists()) {
                        Toast.makeText(context, "下载完成但文件不存在", Toast.LENGTH_LONG).show()
                        return
                    }

                    installApk(context, apkFile)
                }

                DownloadManager.STATUS_FAILED -> {
                    val reason = if (reasonIndex >= 0) cursor.getInt(reasonIndex) else -1
                    Log.e("DownloadReceiver", "download failed, reason=$reason, id=$downloadId")
                    Toast.makeText(context, "下载失败，错误码: $reason", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun installApk(context: Context, apkFile: File) {
        // 兜底再检查一次
        if (!apkFile.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show()
            return
        }

        // 检查未知来源安装权限
        val canInstall = context.packageManager.canRequestPackageInstalls()
        // Without permission the method only opens the settings screen and returns, so nothing is
        // installed from this broadcast.
        if (!canInstall) {
            val permissionIntent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                .setData(Uri.parse("package:${context.packageName}"))
            permissionIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(permissionIntent)
            Toast.makeText(context, "请允许安装未知来源应用", Toast.LENGTH_LONG).show()
            return
        }

        val intent = Intent(Intent.ACTION_VIEW)
        // The authority must match a FileProvider declared for this package whose paths cover
        // apkFile, otherwise getUriForFile throws IllegalArgumentException.
        val apkUri: Uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            apkFile
        )

        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        // NEW_TASK is needed because a receiver's context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // addFlags is used so the NEW_TASK flag set above is kept, and this grant lets the
        // installer read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
