/*
 * Holds the state of one image upload for a task step. uploadImage compresses the chosen file with
 * Luban and hands it to UploadCallback, which uploads it to OSS. Through the sibling callbacks, it
 * writes back imageUrl, uploading and the progress views. submit copies the title, URL and local
 * path into stepInfo and reports it to saveListener.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.bumptech.glide.Glide;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.File;

import callback.SaveListener;
import top.zibin.luban.Luban;
import app.R;
import app.info.Credentials;
import app.info.task.TaskStepDetailsInfo;
import zuan.kemn.bbmg.util.AppUtils;

public class ImageUploadDialog extends Dialog {

    public Context context;

    public String selImgPath;
    public String imageUrl;
    long timestamp = 0;

    public int position;
    public ImageView previewView;
    LinearLayout progressLayout;
    CircularProgressBar progressBar;
    TextView progressText;

    EditText nameEdit;
    String title;

    OSSAsyncTask uploadTask;
    public TaskStepDetailsInfo stepInfo;
    public boolean autoSubmit;

    /**
     * Set once a file exists at the given path, before compression starts; nothing here resets it.
     */
    boolean hasFile = false;

    /**
     * True from compression start until the upload finishes or fails; the callbacks write it,
     * partly off the UI thread.
     */
    boolean uploading;

    public ImageUploadDialog(@NonNull Context context) {
        super(context, R.style.FullScreenDialog);
        this.context = context;
    }

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public void uploadImage(String path, OSS oss, Credentials credentials, boolean autoSubmit) {
        // An empty path or a missing file returns without any callback or toast.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        File srcFile = new File(path);
        if (!srcFile.exists()) {
            return;
        }

        hasFile = true;
        // The autoSubmit given here travels with the callback, while submit() reads the dialog's
        // own autoSubmit field.
        Luban.with(context).load(srcFile).ignoreBy(100).setCompressListener(new UploadCallback(this, credentials, oss, autoSubmit)).launch();
    }

    public interface ResultListener {
        void onResult(String url, boolean isVideo);
    }

    ResultListener resultListener;

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void onUploadStatus(String status, String url, long progress) {

    }

    /**
     * stepInfo must be set before this runs. The dialog is dismissed before saveListener is
     * notified with the autoSubmit field and position.
     */
    public void submit() {

        stepInfo.setTitle(title);
        stepInfo.setUrl(imageUrl);
        stepInfo.setSelImgUrl(selImgPath);

        if (nameEdit != null)
            AppUtils.hideKeyboard(context, nameEdit);

        dismiss();

        if (saveListener != null) {
            saveListener.onStepSaved(stepInfo, autoSubmit, position);
        }

    }

    public SaveListener saveListener;

    public void showPreview(String filePath) {
        // Clearing imageUrl means a submit before the next upload finishes stores an empty URL
        // rather than an earlier upload's one.
        imageUrl = "";
        this.selImgPath = filePath;
        if (previewView != null && !TextUtils.isEmpty(filePath)) {
            Glide.with(context).load(filePath).centerCrop().into(previewView);
        }
    }
}
