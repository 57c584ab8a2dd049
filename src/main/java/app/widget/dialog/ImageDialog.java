/*
 * Full-screen dialog that, once created, loads a fixed mipmap image through Glide and offers only
 * a close button; touches outside do not cancel it.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.R;

public class ImageDialog extends Dialog {

    Context context;

    ImageView imageView;

    public ImageDialog(Context context) {
        super(context, R.style.FullScreenDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_view);

        imageView = findViewById(R.id.iv_image);

        setCanceledOnTouchOutside(false);
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // This runs after setContentView and findViewById, so imageView is already set as the
        // Glide target.
        Glide.with(context).load(R.mipmap.zkbk_high_risk_tip).into(imageView);

    }

}
