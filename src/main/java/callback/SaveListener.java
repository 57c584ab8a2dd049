package callback;

import app.info.task.TaskStepDetailsInfo;
import app.widget.dialog.ImageUploadDialog;

/**
 * Told by a task-step dialog: a new QR/link id, a request to pick an image for the dialog, and the
 * saved step.
 */
public interface SaveListener {

    void onIdChanged(long id);

    void onDialogCreated(ImageUploadDialog dialog);

    void onStepSaved(TaskStepDetailsInfo taskStep, boolean isNew, int position);
}
