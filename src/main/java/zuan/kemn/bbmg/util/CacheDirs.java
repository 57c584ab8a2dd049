/*
 * Chooses the cache directory paths at start-up. When external storage is mounted they sit under
 * an app folder in shared storage; otherwise they sit under the app's private data directory.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.os.Environment;

public class CacheDirs {
  /**
   * Both paths end in a slash and stay null until initCacheDirs has been called.
   */
  private static String cacheFilesDir;
  private static String webCacheDir;

  public static void initCacheDirs(Context context) {
    if (isExternalStorageMounted()) {
      String storageDir = StoragePathUtils.getStorageDir(context);
      cacheFilesDir = storageDir + "/zuan.kemn.bbmg/files/";
      webCacheDir = storageDir + "/zuan.kemn.bbmg" + "/webcache/";
    } else {
      String dataDir = context.getApplicationInfo().dataDir;
      cacheFilesDir = dataDir + "/files/";
      webCacheDir = dataDir + "/webcache/";
    }
  }

  public static boolean isExternalStorageMounted() {
    try {
      return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

}
