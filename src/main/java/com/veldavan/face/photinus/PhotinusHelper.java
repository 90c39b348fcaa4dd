/*
 * Collects ambient-light readings and camera EXIF metadata and hands them to callers as strings.
 * The constructor registers for the default light sensor at the fastest rate and fills
 * lightSensorDefines with the sensor's maximum range plus fixed lux reference levels.
 * onSensorChanged and onAccuracyChanged then keep the latest reading, the accuracy, a count of
 * zero readings and a list of out-of-range readings. getCameraExif takes a still picture, writes
 * it to a cache file and reads its EXIF tags and view angles into JSON for the callback. A delayed
 * main-thread task sends basic device JSON instead when no picture result arrives in time. discard
 * reports sensor anomalies and unregisters the listener.
 */
package com.veldavan.face.photinus;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.ToygerConfig;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.Upload;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.utils.ClientConfigUtil;
import com.veldavan.face.utils.MiscUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 光线传感器帮助类
 */
public class PhotinusHelper implements SensorEventListener {

    /**
     * Latest lux value: -1 until the first sensor event, or -1000000 when the device has no light
     * sensor.
     */
    public float _currentLightSensorValue = -1;
    /**
     * Stays -2 until onAccuracyChanged first reports a SensorManager accuracy status.
     */
    public int accuracy = -2;
    public SensorManager _sensorManager;
    /**
     * String-to-string map serialized by getSensorConfig: MAX_RANGE, the fixed lux levels and,
     * once accuracy is reported, SENSOR_INFO and SENSOR_ACCURACY.
     */
    public Map lightSensorDefines = new HashMap();
    /**
     * Becomes true on the first sensor event, or at once when there is no light sensor.
     */
    public boolean isReady = false;
    /**
     * The sensor's reported maximum; out-of-range checks run only when it is positive, so 0 or the
     * initial -1 turns them off.
     */
    public float maxRange = -1;
    /**
     * Counts zero-lux readings since construction; discard reports it but does not reset it.
     */
    public int zeroValueCount = 0;
    /**
     * Float readings above maxRange; grows with every such event until discard clears it after
     * reporting.
     */
    public List outOfRangeValues = new ArrayList();
    /**
     * Main-thread handler that runs the fallback task of getCameraExif; onPictureTaken and the
     * outer catch remove its pending messages.
     */
    public Handler photinus = new Handler(Looper.getMainLooper());
    /**
     * Callback of the current getCameraExif call; error paths set it to null so later paths skip
     * it.
     */
    public APICallback photoExifCallback = null;
    /**
     * Last JSON built for the callback; the finally block of onPictureTaken reads it.
     */
    public String metaData;
    public File cacheFilePath;

    /**
     * 附加上报的 EXIF 标签
     */
    public static final String S_PHOTINUS_EXTRA_EXI_FTAGS [] = new String[] {
            "ApertureValue",
            "Contrast",
            "CustomRendered",
            "DefaultCropSize",
            "DeviceSettingDescription",
            "DigitalZoomRatio",
            "DateTime",
            "ExifVersion",
            "ExposureBiasValue",
            "ExposureIndex",
            "ExposureMode",
            "ExposureProgram",
            "FocalLength",
            "FocalLengthIn35mmFilm",
            "FocalPlaneResolutionUnit",
            "FocalPlaneXResolution",
            "FocalPlaneYResolution",
            "GainControl",
            "Make",
            "MeteringMode",
            "ReferenceBlackWhite",
            "Saturation",
            "ShutterSpeedValue",
            "SpectralSensitivity",
            "WhiteBalance",
            "WhitePoint",
            "ExposureTime",
            "FNumber",
            "ISOSpeedRatings"
    };


    public PhotinusHelper(Context context) {
        this.cacheFilePath = context.getCacheDir();
        _sensorManager = (SensorManager) context.getSystemService(context.SENSOR_SERVICE);
        //注册光线的监听器，采样频率为最快
        Sensor sensor = _sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (sensor != null) {
            // Sensor events begin as soon as the helper exists, and discard is the only place the
            // listener is removed.
            _sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
            maxRange = sensor.getMaximumRange();
            lightSensorDefines.put("MAX_RANGE", String.valueOf(maxRange));
            // A zero maximum is recorded as an anomaly, and it also keeps the out-of-range check
            // in onSensorChanged off.
            if (maxRange == 0) {
                //获取光线传感器最大距离时，返回值为0
                RecordService.getInstance().recordEvent(2, "sensorEx", "maxRange", String.valueOf(maxRange));
            }
        } else {
            //没有光线传感器，模拟数据
            isReady = true;
            lightSensorDefines.put("MAX_RANGE", String.valueOf(-1000000));
            _currentLightSensorValue = -1000000;
        }

        // Fixed reference lux levels, the same on every device, included in every sensor-config
        // JSON.
        lightSensorDefines.put("NO_MOON", String.valueOf(0.001f));
        lightSensorDefines.put("FULLMOON", String.valueOf(0.25f));
        lightSensorDefines.put("CLOUDY", String.valueOf(100f));
        lightSensorDefines.put("SUNRISE", String.valueOf(400f));
        lightSensorDefines.put("OVERCAST", String.valueOf(10000f));
        lightSensorDefines.put("SHADE", String.valueOf(20000f));
        lightSensorDefines.put("SUNLIGHT", String.valueOf(110000f));
        lightSensorDefines.put("SUNLIGHT_MAX", String.valueOf(120000f));
    }

    /**
     * 释放光线传感器
     */
    public void discard() {
        // Reports only when there was at least one zero reading or out-of-range value, sending the
        // count, the list and the maximum range.
        if (zeroValueCount > 0 || outOfRangeValues.size() > 0) {
            RecordService.getInstance().recordEvent(2, "sensorEx",
                    "zeroValueCount", String.valueOf(zeroValueCount), "outOfRangeValues", Arrays.toString(outOfRangeValues.toArray()),
                    "maxRange", String.valueOf(maxRange));
            outOfRangeValues.clear();
        }
        if (null != _sensorManager) {
            // Nulling the manager makes a second discard skip unregistering.
            _sensorManager.unregisterListener(this);
            _sensorManager = null;
        }
    }

    /**
     * Returns null when the tag is absent or empty; a tag present but not readable as a number
     * gives the NaN default, so callers can see NaN rather than null.
     */
    public static Float photinusGetExifNullableFloat(ExifInterface ei, String key) {
        Float value = null;
        String valueString = ei.getAttribute(key);
        if ((valueString != null) && !valueString.isEmpty()) {
            value = (float) ei.getAttributeDouble(key, Double.NaN);
        }
        return value;
    }

    /**
     * 获取相机信息
     */
    public void getCameraExif(final Camera camera, APICallback<String> photoExifCallback) {
        try {
            this.photoExifCallback = photoExifCallback;
            final AndroidClientConfig clientConfig = ToygerConfig.getInstance().getAndroidClientConfig();
            Upload upload = null;
            if(null != clientConfig){
                 upload = clientConfig.getUpload();
            }
            // Capture runs when there is no upload config or it enables photinusPicture; otherwise
            // the callback gets a minimal JSON at once.
            if (null == upload || upload.photinusPicture) {
                // On these devices no picture is taken and the fallback runs with no delay, so the
                // callback gets only the basic JSON.
                final boolean nativePhotinusExDevice = ClientConfigUtil.isNativePhotinusExDevice();
                // Fallback: unless onPictureTaken removes it within 800 ms, it sends the basic
                // device JSON, restarts the preview and clears the callback, so a late picture is
                // only logged.
                photinus.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != PhotinusHelper.this.photoExifCallback) {
                            JSONObject jsonObject = new JSONObject();
                            // Every minimal reply carries the same three fields: SDK version,
                            // device model and a fixed data-source tag.
                            jsonObject.put("sdkVersion", "2.3.45");
                            jsonObject.put("device-name", android.os.Build.MODEL);
                            jsonObject.put("data-source", "antfincloud-production-android-2");
                            metaData = jsonObject.toJSONString();
                            PhotinusHelper.this.photoExifCallback.onSuccess(metaData);
                        }
                        try{
                            camera.startPreview();
                        }catch (Throwable e){
                            PhotinusHelper.this.photoExifCallback.onError("", Log.getStackTraceString(e), "stopPreviewError");
                        }
                        PhotinusHelper.this.photoExifCallback = null;
                    }
                }, nativePhotinusExDevice ? 0 : 800);
                if (!nativePhotinusExDevice) {
                    camera.takePicture(null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera camera1) {
                            try {
                                // 取消超时兜底回调
                                photinus.removeCallbacksAndMessages(null);
                                // Reached when the fallback has already answered: the preview is
                                // restarted and the event is recorded instead of reported.
                                if (null == PhotinusHelper.this.photoExifCallback) {
                                    camera1.startPreview();
                                    RecordService.getInstance().recordEvent(2, "onPictureTaken", "errMsg", "photoExifCallbackIsNull");
                                    return;
                                }
                                // EXIF is read back from a file, so the JPEG bytes go to a fixed
                                // name in the cache directory, are overwritten on each capture and
                                // are deleted once parsed.
                                File photinusPictureFile = new File(cacheFilePath, "probe.jpg");
                                FileOutputStream fileOutputStream = new FileOutputStream(photinusPictureFile);
                                try {
                                    fileOutputStream.write(data);
                                } finally {
                                    fileOutputStream.close();
                                }
                                ExifInterface ei = new ExifInterface(photinusPictureFile.getAbsolutePath());
                                JSONObject photinusExi = new JSONObject();
                                // Each numeric tag is null when absent and NaN when unparseable;
                                // the view angles come from the camera parameters, not the
                                // picture.
                                photinusExi.put("iso-speed", photinusGetExifNullableFloat(ei, ExifInterface.TAG_ISO_SPEED_RATINGS));
                                photinusExi.put("exposure-time", photinusGetExifNullableFloat(ei, ExifInterface.TAG_EXPOSURE_TIME));
                                photinusExi.put("f-number", photinusGetExifNullableFloat(ei, ExifInterface.TAG_F_NUMBER));
                                photinusExi.put("brightness-value", photinusGetExifNullableFloat(ei, ExifInterface.TAG_BRIGHTNESS_VALUE));
                                photinusExi.put("horizontal-view-angle", camera1.getParameters().getHorizontalViewAngle());
                                photinusExi.put("vertical-view-angle", camera1.getParameters().getVerticalViewAngle());
                                photinusExi.put("sdkVersion", "2.3.45");
                                photinusExi.put("light-sensor-config", getSensorConfig());
                                photinusExi.put("device-name", android.os.Build.MODEL);
                                photinusExi.put("data-source", "antfincloud-production-android-2");
                                JSONObject photinusExtraExi = new JSONObject();
                                for(String extraTagKey : S_PHOTINUS_EXTRA_EXI_FTAGS){
                                     String value = ei.getAttribute(extraTagKey);
                                     if(null != value && !value.isEmpty()){
                                         photinusExtraExi.put(extraTagKey, value);
                                     }
                                }
                                // A picture without a DateTime tag gets the current local time in
                                // the EXIF yyyy:MM:dd HH:mm:ss pattern, formatted with US locale
                                // digits.
                                if(!photinusExtraExi.containsKey(ExifInterface.TAG_DATETIME)){
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
                                    photinusExtraExi.put(ExifInterface.TAG_DATETIME, dateFormat.format(new Date()));
                                }
                                photinusExi.put("extra-exif", photinusExtraExi);
                                metaData = photinusExi.toJSONString();
                                if (photinusPictureFile.exists() && photinusPictureFile.isFile()) {
                                    photinusPictureFile.delete();
                                }
                            } catch (Exception e) {
                                // On any failure the error is reported and the callback cleared,
                                // so the finally block sends no success.
                                if (null != PhotinusHelper.this.photoExifCallback) {
                                    PhotinusHelper.this.photoExifCallback.onError(null, RecordService.getStackTraceString(e), null);
                                    PhotinusHelper.this.photoExifCallback = null;
                                }
                            }finally {
                                // Success is reported only when no error path cleared the
                                // callback.
                                if (null != PhotinusHelper.this.photoExifCallback) {
                                    PhotinusHelper.this.photoExifCallback.onSuccess(metaData);
                                }
                                try{
                                    // The preview is restarted because takePicture stops it; a
                                    // failure is reported as stopPreviewError.
                                    camera1.startPreview();
                                }catch (Throwable e){
                                    if (null != PhotinusHelper.this.photoExifCallback) {
                                        PhotinusHelper.this.photoExifCallback.onError("", Log.getStackTraceString(e), "stopPreviewError");
                                    }
                                    PhotinusHelper.this.photoExifCallback = null;
                                }
                            }
                        }
                    });
                }

            } else {
                // Capture disabled: reply at once with the minimal JSON, without touching the
                // camera or the handler.
                if (null != this.photoExifCallback) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("sdkVersion", "2.3.45");
                    jsonObject.put("device-name", android.os.Build.MODEL);
                    jsonObject.put("data-source", "antfincloud-production-android-2");
                    metaData = jsonObject.toJSONString();
                    this.photoExifCallback.onSuccess(metaData);
                }
            }
        } catch (Throwable e) {
            // Any exception while starting capture cancels the fallback task, so the callback
            // cannot be answered twice.
            photinus.removeCallbacksAndMessages(null);
            if (null != PhotinusHelper.this.photoExifCallback) {
                PhotinusHelper.this.photoExifCallback.onError(null, RecordService.getStackTraceString(e), null);
            }
        }
    }

    /**
     * 当前亮度值
     */
    public float getReading() {
        // Returns the raw last value, so callers should check isReady first; before any event it
        // is still -1.
        return _currentLightSensorValue;
    }

    /**
     * 获取光线传感器精确度
     */
    public int getSensorAccuracy() {
        return accuracy;
    }

    /**
     * 获取传感器配置信息
     */
    public String getSensorConfig() {
        return MiscUtil.object2Json(lightSensorDefines);
    }

    public boolean isReady() {
        return isReady;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 传感器精度变化
        this.accuracy = accuracy;
        // SENSOR_INFO keeps only the first sensor description, while SENSOR_ACCURACY is
        // overwritten on every change.
        if (!lightSensorDefines.containsKey("SENSOR_INFO")) {
            lightSensorDefines.put("SENSOR_INFO", sensor.toString());
        }
        lightSensorDefines.put("SENSOR_ACCURACY", String.valueOf(accuracy));

        /**
         * 光线传感器精度：              值
         * --------------------------------------------------
         * SENSOR_STATUS_UNRELIABLE     0 表示无法靠
         * SENSOR_STATUS_ACCURACY_LOW   1 表示低精度
         * SENSOR_STATUS_ACCURACY_MEDIUM 2 表示中精度
         * SENSOR_STATUS_ACCURACY_HIGH  3 表示高精度
         */
        if (accuracy < SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
            // Any status below high accuracy, from 0 to 2, is recorded as a sensor anomaly.
            RecordService.getInstance().recordEvent(2, "sensorEx", "accuracy", String.valueOf(accuracy));
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Set before the type check, so any event delivered to this listener marks the helper
        // ready.
        isReady = true;
        // 判断当前是 光线传感器，
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            // LUX，单位是lx（勒克斯）
            _currentLightSensorValue = event.values[0];
            if (_currentLightSensorValue == 0) {
                zeroValueCount++;
            }
            // Example: with maxRange 40000, a reading of 40001 is stored and 40000 is not; with
            // maxRange 0 nothing is stored.
            if (maxRange > 0 && _currentLightSensorValue > maxRange) {
                outOfRangeValues.add(_currentLightSensorValue);
            }
        }
    }
}
