/*
 * Shows a shareable invite card with the user's avatar and name, an invite line, a tip chosen by
 * the fee, and a QR code encoded from the given content. Saving first asks for storage write
 * permission through RxPermissions. Once that is granted, it renders the card's container view to
 * an image file and toasts the resulting path or a failure. Both buttons end by dismissing the
 * dialog, while the save itself runs later in the permission callback.
 */
package app.widget.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import app.R;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.QrCodeUtils;
import zuan.kemn.bbmg.util.TipUntil;

public class QRUnionFeeDialog extends Dialog {
    /**
     * Text to encode in the QR code; when it is empty no code is drawn and qrBitmap stays null.
     */
    String content;
    Context context;
    Bitmap qrBitmap;
    /**
     * Compared against 1000 to pick the tip template, and formatted through
     * PriceUtil.fenToYuanLong when shown.
     */
    long fee;

    @BindView(R.id.img_qr_code)
    ImageView img_qr_code;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_qr_tip)
    TextView tv_qr_tip;
    @BindView(R.id.tv_invite_des)
    TextView tv_invite_des;
    @BindView(R.id.ll_union_content)
    View ll_union_content;
    @BindView(R.id.iv_user_header)
    ImageView iv_user_header;



    public QRUnionFeeDialog(@NonNull Context context, String content,long fee) {
        super(context, R.style.MyDialog);
        this.content = content;
        this.context = context;
        this.fee = fee;
    }


    /**
     * Returns qrBitmap at once, before the permission result arrives, so the return value says
     * nothing about whether a file was saved. The cast needs the Context to be a FragmentActivity,
     * and a denied permission produces neither a toast nor a file.
     */
    public Bitmap saveImage() {
       new RxPermissions((FragmentActivity) context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
           @Override
           public void accept(Boolean aBoolean) {
               if (aBoolean) {
                   String picPath = AppUtils.saveViewAsImage(ll_union_content,"union_img");
                   AppUtils.showToast(!TextUtils.isEmpty(picPath)?"图片成功保存至" + picPath:"图片保存失败");
               }
           }
       });

       return qrBitmap;
    }
    @SuppressLint("StringFormatInvalid")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_union_fee_layout);
        ButterKnife.bind(this);
        ImageLoadUtil.loadImageWithHolder(context, AppUtils.getUserIcon(),iv_user_header);
        tv_user_name.setText(AppUtils.getDisplayName());
        tv_invite_des.setText(context.getResources().getString(R.string.union_invite_des,context.getResources().getString(R.string.xiaopatoken_name)));
        String tip;
        // With fee 1000, the union_invite_tip template is used, with %1$s replaced by
        // fenToYuanLong(1000) and %2$s by the token name. With fee 999, union_invite_name is used
        // and only %1$s is filled. The placeholders are swapped with plain String.replace, not
        // String.format.
        if (fee >= 1000){
            tip = TipUntil.Companion.getKeyString("union_invite_tip").replace("%1$s", PriceUtil.fenToYuanLong(fee)).replace("%2$s", context.getResources().getString(R.string.xiaopatoken_name));
        }else {
            tip = TipUntil.Companion.getKeyString("union_invite_name").replace("%1$s",context.getResources().getString(R.string.xiaopatoken_name));
        }
        // Html.fromHtml lets the fetched templates carry markup.
        tv_qr_tip.setText(Html.fromHtml(tip));
        if (!TextUtils.isEmpty(content)) {
            // The code is encoded at 90 dp square, converted to pixels for this screen.
            qrBitmap = QrCodeUtils.encodeQrCode(content,AppUtils.dp2px(context,90),  AppUtils.dp2px(context,90));
            img_qr_code.setImageBitmap(qrBitmap);
        }
    }


    @OnClick({R.id.img_close, R.id.tv_save_img})
    public void onclick(View v){
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_save_img:
                saveImage();
                break;
        }
        // Runs for every id, so saving also closes the dialog. On the close button this second
        // dismiss has no effect, because the dialog is no longer showing.
        dismiss();
    }
}
