/*
 * Requests storage write permission through RxPermissions bound to the activity. The result goes
 * to SaveImageCallback, which reads activity and bitmap from these package-private fields.
 */
package zuan.kemn.bbmg.ui;

import android.Manifest;
import android.graphics.Bitmap;

import com.tbruyelle.rxpermissions2.RxPermissions;

class SaveImageRunnable implements Runnable {



    final H5WebActivity activity;
    final   Bitmap bitmap;

     SaveImageRunnable(H5WebActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // H5WebActivity.saveBitmap posts this runnable to the UI thread, so the permission request
        // starts on the main thread.
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new SaveImageCallback(this));
    }
}
