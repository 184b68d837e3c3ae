package my.alnoro.libs.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.UUID;

public class DeviceUtil {
    private static final String SHARED_PREFS_NAME = "sp_device_id";
    private static final String KEY_DEVICE_ID = "key_device_unique_id";
    private static final String ANDROID_ID_KEY = "android_id";
    private static final String DEVICE_ID_FILE = "device_id.txt";
    private static final String TAG = "device";

    /**
     * 先从Sharedpreference取值，取不到再从sdcard取值，都取不到则生成新的ID并保存
     */
    public static String getDeviceUniqueId(Context context) {
        // 优先从SP中获取
        String uuid = getIdFromPrefs(context);
        if (!TextUtils.isEmpty(uuid)) {
            Log.d(TAG, "get device unique id from Sharedpreference.");
            return uuid;
        }

        // 如果SP中没有，从SDCard获取
        uuid = readIdFromSdcard();
        if (!TextUtils.isEmpty(uuid)) {
            Log.d(TAG, "get device unique id from Sdcard.");
            // 写入SP
            saveIdToPrefs(context, uuid);
            Log.d(TAG, "save device unique id to SP");
            return uuid;
        }

        // 如果SDCard中没有，生成一个新的ID
        String rawDeviceId = buildRawDeviceId(context);
        Log.d(TAG, "CREATE device unique id for the first time.");
        if ("".equals(rawDeviceId) || "unknown".equals(rawDeviceId)) {
            rawDeviceId = String.valueOf(UUID.randomUUID());
        }

        uuid = rawDeviceId;
        try {
            uuid = Md5Hex.md5Hex(rawDeviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 写入SP
        saveIdToPrefs(context, uuid);
        Log.d(TAG, "save device unique id to SP");
        // 写入SDCard
        writeIdToSdcard(uuid);
        Log.d(TAG, "save device unique id to Sdcard.");
        return uuid;
    }

    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), ANDROID_ID_KEY);
        if (TextUtils.isEmpty(androidId)) {
            androidId = "";
        }
        return androidId;
    }

    public static String getImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = "";
        try {
            deviceId = tm.getDeviceId();
        } catch (SecurityException ignored) {
            // 无读取手机状态的权限
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "";
        }
        return deviceId;
    }

    public static String getImsi(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = "";
        try {
            imsi = tm.getSubscriberId();
        } catch (SecurityException ignored) {
            // 无读取手机状态的权限
        }
        if (TextUtils.isEmpty(imsi)) {
            imsi = "";
        }
        return imsi;
    }

    public static String getSerialNumber(Context context) {
        String serial = "";

        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            serial = (String) (get.invoke(c, "ro.serialno", "unknown"));
        } catch (Exception ignored) {
        }

        if (TextUtils.isEmpty(serial)) {
            serial = "";
        }
        return serial;
    }

    public static String buildRawDeviceId(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(getImei(context));
        sb.append(getAndroidId(context));
        sb.append(getImsi(context));
        sb.append(getSerialNumber(context));
        return sb.toString();
    }

    private static String getIdFromPrefs(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        return settings.getString(KEY_DEVICE_ID, "");
    }

    private static void saveIdToPrefs(Context context, String uuid) {
        SharedPreferences settings = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(KEY_DEVICE_ID, uuid);
        editor.commit();
    }

    private static String readIdFromSdcard() {
        String uuid = "";
        InputStream instream = null;
        try {
            String base = Environment.getExternalStorageDirectory() + "/android_id/";
            File file = new File(base + DEVICE_ID_FILE);
            instream = new FileInputStream(file);
            if (instream != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length = -1;
                while ((length = instream.read(buffer)) != -1) {
                    baos.write(buffer, 0, length);
                }
                byte[] data = baos.toByteArray();
                uuid = new String(data, "UTF-8");
                baos.close();
                instream.close();
            }
        } catch (Exception ignored) {
            Log.i(TAG, "getDeviceUniqueId_Sdcard error");
        } finally {
            if (instream != null) {
                try {
                    instream.close();
                } catch (IOException e) {
                }
            }
        }
        return uuid;
    }

    private static void writeIdToSdcard(String uuid) {
        FileOutputStream fos = null;
        try {
            String base = Environment.getExternalStorageDirectory() + "/android_id";
            File dir = new File(base);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            base += "/";
            File file = new File(base + DEVICE_ID_FILE);
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file, false);
            fos.write(uuid.getBytes("UTF-8"));
            fos.close();
        } catch (Exception ignored) {
            Log.i(TAG, "saveDeviceUniqueId_Sdcard error");
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

}
