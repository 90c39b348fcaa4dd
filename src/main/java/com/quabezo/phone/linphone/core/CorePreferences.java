/*
 * Keeps the linphone file paths and Config for the app and offers typed getters and setters over
 * selected config entries. The constructor places every path under the app's internal files
 * directory, builds the Config from the user and factory files there, and sets linphone's debug
 * mode from the stored debug flag. copyAssetsFromPackage seeds those files from the APK assets and
 * renames two older database files. Every accessor checks config for null first: getters fall back
 * to a fixed value, and chainable setters return null instead of this.
 */
package com.quabezo.phone.linphone.core;

import android.content.Context;

import com.quabezo.common.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.linphone.core.Config;
import org.linphone.core.Factory;

public class CorePreferences {
    private final static String TAG = CorePreferences.class.getName();
    /**
     * Used to find the files directory and, in copy, to open assets.
     */
    private Context mContext;

    public String configPath,factoryConfigPath,linphoneDefaultValuesPath;
    public String defaultValuesPath,userCertificatesPath;
    public String basePath;
    public Config config;

    public CorePreferences(Context baseContext)
    {
        mContext = baseContext;
        basePath = mContext.getFilesDir().getAbsolutePath();
        configPath = basePath + "/.linphonerc";
        factoryConfigPath = basePath + "/linphonerc";
        linphoneDefaultValuesPath = basePath + "/assistant_linphone_default_values";
        defaultValuesPath = basePath + "/assistant_default_values";
        userCertificatesPath = basePath + "/user-certs";
        // Built when this object is created. copyAssetsFromPackage only writes files to these
        // paths and never rebuilds config.
        config = Factory.instance().createConfigWithFactory(configPath, factoryConfigPath);
        // Reads the debug flag from the config just built, so it reflects app.debug at
        // construction. Later calls to enabledDebug change the stored value but do not call
        // setDebugMode again.
        Factory.instance().setDebugMode(isDebugEnabled(), "隐私加密电话");
    }

    public Config getConfig() {
        return config == null ? null : config;
    }

    // SECTION app
    public boolean isDebugEnabled() {
        if (config == null) return false;
        return config.getBool("app", "debug", false);
    }

    public CorePreferences enabledDebug(boolean enabled) {
        // Like every chainable setter here, this returns null rather than this when config is
        // null, so a chained call on the result needs config to exist.
        if (config == null) return null;
        config.setBool("app", "debug", enabled);
        return this;
    }

    public boolean isAutoAnswerEnabled() {
        if (config == null) return false;
        return config.getBool("app", "auto_answer", false);
    }

    public CorePreferences enableAutoAnswer(boolean enabled) {
        if (config == null) return null;
        config.setBool("app", "auto_answer", enabled);
        return this;
    }

    public int getAutoAnswerTime() {
        if (config == null) return 0;
        // Returns 0 both when app.auto_answer_delay is unset and when config is null.
        return config.getInt("app", "auto_answer_delay", 0);
    }

    public CorePreferences setAutoAnswerTime(int time) {
        if (config == null) return null;
        config.setInt("app", "auto_answer_delay", time);
        return this;
    }

    public String getVoiceMailUri() {
        if (config == null) return null;
        return config.getString("app", "voice_mail", null);
    }

    public CorePreferences setVoiceMailUri(String voiceMailUri) {
        if (config == null) return null;
        config.setString("app", "voice_mail", voiceMailUri);
        return this;
    }

    public boolean isRedirectDeclinedCallToVoiceMail() {
        if (config == null) return false;
        // The stored fallback is true, but with no config this returns false. The bluetooth and
        // speaker getters below behave the same way.
        return config.getBool("app", "redirect_declined_call_to_voice_mail", true);
    }

    public CorePreferences enabledRedirectDeclinedCallToVoiceMail(boolean enabled) {
        if (config == null) return null;
        config.setBool("app", "redirect_declined_call_to_voice_mail", enabled);
        return this;
    }

    public boolean isRouteAudioToBluetoothIfAvailable() {
        if (config == null) return false;
        return config.getBool("app", "route_audio_to_bluetooth_if_available", true);
    }

    public CorePreferences enabledRouteAudioToBluetoothIfAvailable(boolean enabled) {
        if (config == null) return null;
        config.setBool("app", "route_audio_to_bluetooth_if_available", enabled);
        return this;
    }

    public boolean isRouteAudioToSpeakerWhenVideoIsEnabled() {
        if (config == null) return false;
        return config.getBool("app", "route_audio_to_speaker_when_video_enabled", true);
    }

    public CorePreferences enabledRouteAudioToSpeakerWhenVideoIsEnabled(boolean enabled) {
        if (config == null) return null;
        config.setBool("app", "route_audio_to_speaker_when_video_enabled", enabled);
        return this;
    }

    public String getXmlrpcUrl() {
        if (config == null) return null;
        return config.getString("assistant", "xmlrpc_url", null);
    }
    /**
     * Unlike the app setters, this returns nothing and does nothing when there is no config.
     */
    public void setXmlrpcUrl(String url) {
        if (config == null) return;
        config.setString("assistant", "xmlrpc_url", url);
    }

    public void copyAssetsFromPackage() {
        // overwrite false keeps an existing user config, so saved settings survive. The factory
        // and assistant files below are rewritten from assets on every call.
        copy("linphonerc_default", configPath, false);
        copy("linphonerc_factory", factoryConfigPath, true);
        copy("assistant_linphone_default_values", linphoneDefaultValuesPath, true);
        copy("assistant_default_values", defaultValuesPath, true);
        // Renames older file names to current ones. A move happens only when the old file exists
        // and the new one does not, so if both exist the old file stays in place.
        move(basePath + "/linphone-log-history.db", basePath + "/call-history.db", false);
        move(basePath + "/zrtp_secrets", basePath + "/zrtp-secrets.db", false);
    }
    /**
     * Streams an asset into a file in 1024-byte chunks. Any I/O error is rethrown unchecked, which
     * stops copyAssetsFromPackage before the later files are handled.
     */
    private void copy(String from, String to, boolean overwrite) {
        File toFile = new File(to);
        // When the target exists and overwrite is false, the asset is never opened.
        if(toFile.exists() && !overwrite) {
            LogUtils.d(TAG,"[CorePreferences] copy文件" + from + "已经存在，路径：" + to);
            return;
        }
        LogUtils.d(TAG,"[CorePreferences] 从assets copy" + from + "文件，路径：" + to);
        try {
            // The output is opened first, so the target is created or truncated even if the asset
            // then fails to open.
            OutputStream outputStream = new FileOutputStream(toFile);
            InputStream inputStream = mContext.getAssets().open(from);
            int bytesRead  = 0;
            byte inputBuffer[] = new byte[1024] ;
            // Example: a 2500-byte asset is written as 1024, 1024 and 452 bytes, then read returns
            // -1 and the loop ends.
            bytesRead = inputStream .read (inputBuffer);
            while (bytesRead > 0) {
                outputStream.write(inputBuffer, 0, bytesRead);
                bytesRead = inputStream .read (inputBuffer);
            }
            inputStream.close();
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Copies and then deletes rather than renaming. The source is removed only after a complete
     * copy, so an exception partway through leaves the source in place.
     */
    private void move( String from,String to,  boolean overwrite) {
        File fromFile = new File(from);
        File toFile = new File(to);
        if (!fromFile .exists()) {
            LogUtils.d(TAG,"[CorePreferences] move" + from + "文件失败，没有文件资源");
            return;
        }
        if(toFile.exists() && !overwrite) {
            LogUtils.d(TAG,"[CorePreferences] move文件" + from + "已经存在，路径：" + to);
            return;
        }
        try {
            InputStream inputStream = new FileInputStream(fromFile);
            OutputStream outputStream = new FileOutputStream(toFile);
            byte inputBuffer[] = new byte[1024] ;
            int bytesRead = inputStream.read(inputBuffer);
            while (bytesRead != -1) {
                outputStream.write(inputBuffer,0, bytesRead);
                bytesRead = inputStream.read(inputBuffer);
            }
            inputStream.close();
            outputStream.flush();
            outputStream.close();
            // Reached only after all bytes are written and both streams are closed.
            fromFile.delete();
            LogUtils.d(TAG,"[CorePreferences] move文件" + from + "完成，路径：" + to);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }


}
