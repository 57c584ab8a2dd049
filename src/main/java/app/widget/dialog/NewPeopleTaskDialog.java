/*
 * Shows a non-cancelable welcome dialog whose action opens NewPeopleTaskActivity once the login
 * check passes. Its cancel control just closes the dialog. The context must be an Activity because
 * of the cast in the action handler.
 */
package app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.R;
import zuan.kemn.bbmg.ui.task.NewPeopleTaskActivity;
import zuan.kemn.bbmg.util.AppUtils;

public class NewPeopleTaskDialog extends Dialog{
        Context context;
        public NewPeopleTaskDialog(Context context)
        {
            super(context, R.style.ConfirmDialogTheme);
            this.context = context;
        }

        private void startNewPeopleTask(View view) {
            // If the check fails, the dialog stays open. It closes only after the task screen has
            // been started.
            if(AppUtils.checkLoginOrRedirect((Activity) context)) {
                Intent intent = new Intent(context, NewPeopleTaskActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        }
        private void onCancelClick(View view) {
            dismiss();
        }
        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.new_user_welfare_dialog);
            // Touching outside does not close it, so one of the two buttons must be used.
            setCanceledOnTouchOutside(false);
            findViewById(R.id.action_newpeople).setOnClickListener(view -> startNewPeopleTask(view));
            findViewById(R.id.dialog_action_cancel).setOnClickListener(view -> onCancelClick(view));
        }
    }
