/*
 * Receives the storage permission result. When it is granted, it saves the runnable's bitmap
 * through ImageSaver and shows the returned path. When it is denied, nothing happens.
 */
package zuan.kemn.bbmg.ui;

import io.reactivex.functions.Consumer;

import zuan.kemn.bbmg.util.ImageSaver;

class SaveImageCallback implements Consumer<Boolean> {


    final SaveImageRunnable runnable;
    SaveImageCallback(SaveImageRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void accept(Boolean aBoolean) {
        // The Boolean is auto-unboxed here, so a null emission would throw.
        if (aBoolean) {
            String path = ImageSaver.saveBitmap(runnable.activity, runnable.bitmap);
            runnable.activity.showMessage("图片保存：" + path);
        }
    }
}
