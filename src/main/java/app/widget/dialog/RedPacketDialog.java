/*
 * Shows a red packet's owner alias and a circular avatar loaded by Glide, and offers three
 * buttons. Going to the task opens NewTaskDetailActivity with the info's task id, and the record
 * button opens RedPacketRecordActivity with the info's id. The close button adds no action of its
 * own, and every branch then dismisses the dialog.
 */
package app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.R;
import zuan.kemn.bbmg.change.NewTaskDetailActivity;
import zuan.kemn.bbmg.info.redpacket.RedHallInfo;
import zuan.kemn.bbmg.ui.redpacket.RedPacketRecordActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.widget.CircleTransform;

public class RedPacketDialog extends Dialog {
    /**
     * May be null, in which case onCreate leaves the name and avatar unset; the task and record
     * buttons still read it, so those two need it set.
     */
    RedHallInfo info;
    Context context;

    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    public RedPacketDialog(@NonNull Context context,RedHallInfo info) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.info = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_redpacket);
        ButterKnife.bind(this);
        // Taps outside do not close it, but back still cancels because this class does not
        // override onKeyDown.
        this.setCanceledOnTouchOutside(false);
        if (info != null) {
            tvUserName.setText(info.getAlias());
            // The avatar is cropped to a circle and centre-cropped, and the loading mipmap is
            // shown when the load fails.
            Glide.with(context).load(info.getIco()).transform(new CircleTransform(context), new CenterCrop()).error(R.mipmap.image_loading).into(userImg);
        }

    }

    @OnClick({R.id.tv_to_complete_task, R.id.img_close, R.id.btn_record})
    public void toClick(View v){
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_to_complete_task:
                // The Activity cast that follows needs the Context to be an Activity; the task id
                // travels under AppConstants.taskIdKey.
                intent = new Intent(context, NewTaskDetailActivity.class);
                intent.putExtra(AppConstants.taskIdKey,info.getTaskId());
                ((Activity)context).startActivity(intent);
                break;
            case R.id.img_close:
                break;
            case R.id.btn_record:
                intent = new Intent(context, RedPacketRecordActivity.class);
                intent.putExtra(AppConstants.bonusIdKey,info.getId());
                ((Activity)context).startActivity(intent);
                break;
        }
        // Sits after the switch, so all three buttons close the dialog, including after an
        // Activity has been started.
        dismiss();
    }
}
