/*
 * Resolves storage locations: a base directory chosen by Android version, the best available file
 * path for a picked media item, and a camera folder path meant to be joined to a storage root.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

public class StoragePathUtils {

    public static String getStorageDir(@NonNull Context context) {
        File dir;
        // From Android 11 the app-specific external files directory is used; earlier versions use
        // the shared external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dir = context.getExternalFilesDir(null);
        } else {
            dir = Environment.getExternalStorageDirectory();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 获取媒体路径
     */
    public static String getMediaPath(LocalMedia media) {
        // Preference order: compressed path, then the Android 10+ copy path or the original path,
        // then the real path; null media yields an empty string.
        String path = "";
        if (media != null) {
            path = media.getCompressPath();
            if (TextUtils.isEmpty(path)) {
                path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? media.getAndroidQToPath() : media.getPath();
            }
            if (TextUtils.isEmpty(path)) {
                path = media.getRealPath();
            }
        }
        return path;
    }

    public static String getCameraDir(){
        return  "/DCIM/Camera";
    }
}
