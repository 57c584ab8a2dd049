/*
 * Chooses which exit dialog to show when the user leaves. Logged-out users get a random pick.
 * Logged-in users trigger a signed request to /sys/getBackInfo, and the response's level and
 * flags, plus two counters kept in preferences under exitTypeKey and exitTypeLevelKey, decide the
 * dialog, so the choice rotates across exits.
 */
package zuan.kemn.bbmg.util;

import android.app.Dialog;
import android.content.Context;

import java.util.Random;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import app.info.BackResultBean;
import app.widget.dialog.ExitChouJiangDialog;
import app.widget.dialog.ExitDayDailyDialog;
import app.widget.dialog.ExitDayRewardDialog;
import app.widget.dialog.ExitGmDialog;
import app.widget.dialog.ExitNewPeopleDialog;
import app.widget.dialog.ExitSignDayDialog;

public class ExitDialogUtils {
    public static String exitTypeKey = "exit_type";
    public static String exitTypeLevelKey = "exit_type_level";

    public static void showExitDialog(Context context) {
        if (!AppUtils.isLoggedIn()) {
            ExitDialogUtils.showRandomExitDialog(context);
        } else {
            ExitDialogUtils.fetchBackInfoAndShow(context);
        }
    }

    public static void fetchBackInfoAndShow(Context context) {
        String requestId = AppUtils.buildRequestId();
        // The signature covers no parameters, the endpoint path and the request id, and the same
        // request id is sent alongside it.
        String sign = AppUtils.signRequest(null, "/sys/getBackInfo", requestId);
        // Results are observed on the main thread because the handler constructs and shows
        // dialogs; on error nothing is shown at all.
        RetrofitClient.getService().getBackInfo(sign, requestId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<BackResultBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                    @Override
                    public void onNext(ResponseTemplate<BackResultBean> tResponseTemplate) {
                        // A null data payload falls back to the random dialog in
                        // showExitDialogByResult.
                        showExitDialogByResult(context, tResponseTemplate.data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                });
    }

    public static void showExitDialogByResult(Context context, BackResultBean result) {
        if (result == null) {
            ExitDialogUtils.showRandomExitDialog(context);
        } else {
            // Level 2 shows ExitGmDialog only while the stored counter is 0, 1 or 2; the counter
            // keeps growing and is not reset here, so later level-2 exits show nothing.
            if (result.getLevel() == 2) {
                int type = AppUtils.getIntPref(exitTypeLevelKey, 0);
                if (type < 3) {
                    new ExitGmDialog(context).show();
                }
                type += 1;
                AppUtils.putIntPref(exitTypeLevelKey, type);
            } else {//level1
                // Other levels rotate through five slots stored under exitTypeKey: 0 new-people or
                // daily, 1 ExitDayRewardDialog, 2 ExitSignDayDialog, 3 ExitChouJiangDialog, 4
                // ExitGmDialog, then back to 0.
                int curType = AppUtils.getIntPref(exitTypeKey, 0);
                boolean isD3 = result.getDdrw() == 0;
                // When ddrw is 0 slot 1 is skipped: e.g. stored 1 becomes 2, the sign-day dialog
                // shows, and 3 is stored.
                if (isD3) {
                    //d3弹框轮到次序的跳到下层
                    if (curType == 1) {
                        curType += 1;
                    }
                }
                if (curType == 0) {
                    Dialog dialog;
                    // newWare 0 selects the new-people dialog, any other value the daily one.
                    if (result.getNewWare() == 0) {
                        dialog = new ExitNewPeopleDialog(context);
                    } else {
                        dialog = new ExitDayDailyDialog(context);
                    }
                    dialog.show();
                } else if (curType == 1) {
                    Dialog dialog = new ExitDayRewardDialog(context);
                    dialog.show();
                } else if (curType == 2) {
                    Dialog dialog = new ExitSignDayDialog(context);
                    dialog.show();
                } else if (curType == 3) {
                    Dialog dialog = new ExitChouJiangDialog(context);
                    dialog.show();
                } else if (curType == 4) {
                    Dialog dialog = new ExitGmDialog(context);
                    dialog.show();
                }
                // Advances and wraps after 4 so the next exit shows the following slot; a stored
                // value above 4 shows nothing and resets to 0.
                curType += 1;
                if (curType > 4) {
                    curType = 0;
                }
                AppUtils.putIntPref(exitTypeKey, curType);
            }
        }
    }

    public static void showRandomExitDialog(Context context) {
        // nextInt(2) yields 0 or 1, so type is 1 or 2 with equal odds: GM dialog or sign-day
        // dialog.
        int type = new Random().nextInt(2) + 1;
        Dialog dialog;
        if (type == 1) {
            dialog = new ExitGmDialog(context);
        } else {
            dialog = new ExitSignDayDialog(context);
        }
        dialog.show();
    }
}
