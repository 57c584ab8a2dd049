/*
 * Builds a dialog for raising a task's unit price or adding to its count, and previews the
 * resulting total. getContentView inflates and caches the views and wires the listeners. bind
 * picks the mode and labels, and setTaskId supplies the task. After each edit and an 800 ms pause,
 * submit asks the server for the new total and shows it. The confirm button hands the raw input to
 * InputCallback, split by mode, without dismissing; cancel only dismisses.
 */
package app.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.PriceUtil;
import zuan.kemn.bbmg.util.TipUntil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TaskCountDialog extends BaseDialog {

    private TextView cancelView;
    private TextView sureView;
    private EditText inputEdit;
    TextView titleText;
    TextView labelText;
    TextView totalText;
    TextView valueText;
    TextView tipText;
    private InputCallback listener;
    String taskId;
    String currentPrice;
    String remainCount;
    /**
     * Mode codes: modePrice is 1 and modeCount is 2. Any value other than 2 is handled as price
     * mode.
     */
    private final int modePrice=1;
    private final int modeCount=2;
    int mode;


    /**
     * The constructor's mode is only a starting value; bind overwrites it.
     */
    public TaskCountDialog(Context context, int mode, InputCallback listener) {
        super(context);
        this.listener = listener;
        this.mode=mode;

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = AppUtils.dp2px(context, 321);
        dialogWindow.setAttributes(lp);
    }

    private void bindListeners() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss2();

            }
        });
        // In count mode the input goes into the second argument and the first is empty; otherwise
        // the first argument carries it. The dialog stays open, so the callback decides when to
        // close it.
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (mode==modeCount) {
                        listener.onInput("", inputEdit.getText().toString());
                    }else {
                        listener.onInput(inputEdit.getText().toString(),"");
                    }
                }
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Debounce: each change cancels any pending check and reposts it, so only the last
            // edit within 800 ms reaches delayedCheck. Typing "1", "12", "120" quickly yields one
            // check, for "120".
            @Override
            public void afterTextChanged(Editable s) {
                if (delayedCheck!=null){
                    handler.removeCallbacks(delayedCheck);
                }
                handler.postDelayed(delayedCheck,800);
            }
        });
    }


    private  Handler handler=new Handler();

    // Recalculates the total a short while after the input stops changing
    private Runnable delayedCheck=new Runnable() {
        @Override
        public void run() {
            // An empty field shows "0元" directly without a request. Any other text goes to submit,
            // which applies its own checks.
            if (!TextUtils.isEmpty(inputEdit.getText().toString())) {
                submit();
            }else {
                if (totalText!=null){
                    totalText.setText("0元");
                }
            }
        }
    };


    @Override
    protected int getThemeResId() {
        return R.style.dialog;
    }

    @Override
    protected View getContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.task_count_dialog, null);
        cancelView = contentView.findViewById(R.id.confirm_cancel);
        sureView = contentView.findViewById(R.id.submit);
        inputEdit = contentView.findViewById(R.id.input_edit);
        titleText = contentView.findViewById(R.id.task_count_title);
        labelText = contentView.findViewById(R.id.task_value_label);
        valueText = contentView.findViewById(R.id.task_value);
        tipText = contentView.findViewById(R.id.task_tip);
        totalText = contentView.findViewById(R.id.task_total);
        bindListeners();

        return contentView;
    }

    /**
     * Whitespace-only input returns at once. Input that does not parse as a number, or parses to 0
     * or less, sends nothing and leaves the total as it was. For example, "0" keeps the previous
     * total instead of resetting it. Parsing errors are caught below and only printed.
     */
    public void submit(){
        if (TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
            return;
        }
        try {
            if (Double.parseDouble(inputEdit.getText().toString().trim())>0){
                Map<String,Object> request=new HashMap<>();
                request.put("taskId",taskId);
                // Count mode needs a whole number: "1.5" passes the >0 check, but Integer.parseInt
                // throws, so no request is made. Price mode sends the yuan text converted by
                // PriceUtil.yuanToFen. The request also carries taskId, so setTaskId must be
                // called first.
                if (mode==modeCount) {
                    request.put("subCount",Integer.parseInt(inputEdit.getText().toString().trim()));
                }else {
                    request.put("price", PriceUtil.yuanToFen(inputEdit.getText().toString().trim()));
                }
                // Signed with a fresh request id and the change-price path. The call runs on io
                // and delivers on the main thread, where the text view is updated.
                String rnd=AppUtils.buildRequestId();
                String signA= AppUtils.signRequest(request,ApiPaths.taskCmpChangePricePath,rnd);
                RetrofitClient.getService().changePrice(signA,rnd,
                        request)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                        subscribe(new NetworkObserver<ResponseTemplate<Long>>() {
                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable t) {

                            }

                            @Override
                            public void onNetWorkError() {
                                super.onNetWorkError();
                            }

                            @Override
                            public void onNext(ResponseTemplate<Long> value) {
                               // The reply's Long is formatted by PriceUtil.fenToYuanBoxed and
                               // suffixed with "元". The error handler is empty, so after a failure
                               // the last total remains.
                               if (totalText!=null &&value!=null){
                                   totalText.setText(PriceUtil.fenToYuanBoxed(value.getData())+"元");
                               }
                            }
                        });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Needs getContentView to have run. Count mode restricts the keyboard to digits and shows the
     * current price with "元". Price mode reveals the money_tip text rendered from HTML and shows
     * the remaining count with "个".
     */
    public void bind(String tprice,String remain,int mode){
        this.currentPrice=tprice;
        this.remainCount=remain;
        this.mode=mode;
        if (mode==modeCount) {
            inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            inputEdit.setHint("请输入增加数量");
            titleText.setText("增加数量");
            labelText.setText("当前价格：");
            valueText.setText(currentPrice+"元");
        }else {
            inputEdit.setHint("请输入调整后的价格");
            titleText.setText("增加价格");
            tipText.setVisibility(View.VISIBLE);
            String tip= TipUntil.Companion.getKeyString("money_tip");
            tipText.setText(Html.fromHtml(tip));
            labelText.setText("当前剩余数：");
            valueText.setText(remainCount+"个");
        }
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public interface InputCallback {
        void onInput(String input,String countIncrese);
    }
}
