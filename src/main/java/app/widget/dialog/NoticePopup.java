/*
 * Shows a popup of help links and actions whose content depends on whether the user publishes
 * tasks (isPub) or takes them. The constructor inflates the layout, reveals and wires the
 * role-specific entries, configures the popup window, then starts fetchUrls. fetchUrls asks the
 * server for config keys n1 to n4 and stores the reply in urlMap. Link clicks read urlMap at click
 * time and open CommonWebActivity with the matching URL. The two publisher action entries instead
 * report codes 2 and 3 to a ChoiceListener set later with setListener. Every handler dismisses the
 * popup first.
 */
package app.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.Map;

import app.CommonWebActivity;
import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.IntentRouter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoticePopup extends PopupWindow {


    HashMap<String,String> urlMap;
    Context context;
    String source;
    ChoiceListener listener;

    public NoticePopup(Context context, boolean isPub, int style) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.notice_popup, null, false);
        // This link uses n2 for publishers and n3 for takers. Until fetchUrls succeeds, urlMap is
        // null, so a click only closes the popup. A key absent from the reply puts a null URL into
        // the intent. Starting the activity casts context to Activity, so the popup must be
        // created with an Activity.
        contentView.findViewById(R.id.popup_notice_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (urlMap==null){
                    return;
                }
                Intent intent = new Intent(context, CommonWebActivity.class);
                intent.putExtra("title", "新人须知");
                if (isPub) {
                    intent.putExtra("web_intent_url",urlMap.get("n2"));
                } else {
                    intent.putExtra("web_intent_url",urlMap.get("n3"));
                }
                ((Activity) context).startActivity(intent);
            }
        });
        // Opens the user agreement through IntentRouter and does not depend on urlMap.
        contentView.findViewById(R.id.popup_notice_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                IntentRouter.openUserAgreement(context);

            }
        });

        // The two taker entries are made visible and wired only here. They open the n1 and n4
        // URLs, under the same null guard on urlMap as the first link.
        if (!isPub) {
            //接单人
            contentView.findViewById(R.id.choose_category_layout).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.choose_category_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                   if (urlMap==null){
                        return;
                    }
                    Intent intent = new Intent(context, CommonWebActivity.class);
                    intent.putExtra("web_intent_url",urlMap.get("n1"));
                    intent.putExtra("title", "悬赏赏金标准");
                    ((Activity) context).startActivity(intent);
                }
            });
            contentView.findViewById(R.id.grab_task_link).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.grab_task_link).setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    dismiss();
                    if (urlMap==null){
                        return;
                    }
                    Intent intent = new Intent(context, CommonWebActivity.class);
                    intent.putExtra("web_intent_url",urlMap.get("n4"));
                    intent.putExtra("title", "发布悬赏须知");
                    ((Activity) context).startActivity(intent);
                }
            });
        }

        // Publisher-only entries. open_task_link passes the numeric web_intent_type 508 instead of
        // a URL, so it works even before urlMap arrives.
        if (isPub) {
            //发布者
            contentView.findViewById(R.id.open_task_link).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.open_task_link).setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    dismiss();
                    Intent intent = new Intent(context, CommonWebActivity.class);
                    intent.putExtra("web_intent_type",
                            508);
                    ((Activity) context).startActivity(intent);
                }
            });

            // The icon depends on style: 1 picks red_envelop_receive_num, and any other value
            // picks red_envelop_no_receive.
            contentView.findViewById(R.id.receive_point_hot).setVisibility(View.VISIBLE);
            ((ImageView)contentView.findViewById(R.id.pop_icon)).setImageResource(
                    style==1? R.drawable.red_envelop_receive_num :R.drawable.red_envelop_no_receive);
            // Reports code 2. The listener is read at click time, so setListener may be called
            // after construction; with a null listener the click only dismisses.
            contentView.findViewById(R.id.receive_point_hot).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener!=null){
                        listener.onChoice(2);
                    }
                }
            });

            // Reports code 3 under the same null check.
            contentView.findViewById(R.id.edit_red_red).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener!=null){
                        listener.onChoice(3);
                    }
                }
            });
        }





        // A transparent background together with the outside-touchable and focusable settings lets
        // the popup take touches and close when the user taps outside it.
        this.setContentView(contentView);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置可点击
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        fetchUrls();
    }

    /**
     * The request carries the four key names as an array and is signed by AppUtils.signRequest
     * against the batch-config path, with a fresh id from buildRequestId. The call runs on the io
     * scheduler and delivers on the main thread, so urlMap is written on the thread the click
     * handlers read it from. onError is empty and onNetWorkError defers to NetworkObserver, so on
     * failure urlMap stays null or keeps its earlier value.
     */
    public void fetchUrls(){
        String[] aa=new String[]{"n1","n2","n3","n4"};
        Map<String,Object> request=new HashMap<>();
        request.put("names",aa);
        String rnd= AppUtils.buildRequestId();
        String signA= AppUtils.signRequest(request,ApiPaths.sysGetBatchConfigPath,rnd);
        RetrofitClient.getService().getBatchConfig(signA,rnd,
                request)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new NetworkObserver<ResponseTemplate<HashMap<String, String>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {

                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<HashMap<String, String>> value) {
                        // Replaces the whole map, so calling fetchUrls again overwrites it with
                        // the newest reply.
                        urlMap=value.getData();
                    }
                });

    }


    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public interface ChoiceListener{
        void onChoice(int type);
    }
}
