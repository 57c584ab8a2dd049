/*
 * UI-thread task that writes one percentage into the upload dialog's progress text and bar,
 * reaching the dialog through the progress callback chain; 42 shows "42%" and sets the bar to 42.
 */
package app.widget.dialog;

class ProgressUpdater implements Runnable {
    final UploadProgressCallback progressCallback;
    final int percent;

    ProgressUpdater(UploadProgressCallback progressCallback, int percent) {
        this.progressCallback = progressCallback;
        this.percent = percent;
    }

    @Override
    public void run() {
        progressCallback.uploadCallback.dialog.progressText.setText(percent + "%");
        progressCallback.uploadCallback.dialog.progressBar.setProgress(percent);
    }
}
