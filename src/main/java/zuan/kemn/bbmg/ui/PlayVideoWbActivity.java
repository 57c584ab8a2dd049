/*
 * Plays a video on a SurfaceView inside this activity and, for one kind of video, reports it as
 * watched when a two-minute timer ends. initAllMembersView takes the URL from the launching
 * intent. When the intent has no URL, it fetches one through one of three signed network requests,
 * and every path ends in preparePlayer. The activity is the MediaController's MediaPlayerControl,
 * so the controller's play, pause, seek and buffer queries go to the overrides below. Each of
 * those overrides checks for a null player, because onDestroy releases the player and sets it to
 * null. The surface callback attaches the player's display once the surface exists.
 */
package zuan.kemn.bbmg.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.R;
import zuan.kemn.bbmg.api.ApiPaths;
import zuan.kemn.bbmg.api.ExceptionHandle;
import zuan.kemn.bbmg.api.NetworkObserver;
import zuan.kemn.bbmg.api.ResponseTemplate;
import zuan.kemn.bbmg.api.RetrofitClient;
import zuan.kemn.bbmg.base.BaseActivity;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;

public class PlayVideoWbActivity extends BaseActivity implements MediaController.MediaPlayerControl, MediaPlayer.OnBufferingUpdateListener, SurfaceHolder.Callback {

    @BindView(R.id.tv_load)
    TextView tv_load;

    @BindView(R.id.ll_surfaceView)
    LinearLayout ll_surfaceView;

    @BindView(R.id.ll_progress)
    View ll_progress;
    @BindView(R.id.progress_bar)
    CircularProgressBar bar;

    SurfaceView surfaceView;

    private MediaController mediaController;

    private MediaPlayer mediaPlayer;

    /**
     * Read from the intent. A value of "-1" sends the URL lookup to the config request instead of
     * the record request.
     */
    private String recordId = "";

    /**
     * When the intent has no URL and this is non-empty, the URL is fetched by this id instead of
     * by recordId.
     */
    private String vodId = "";

    /**
     * Last percentage from onBufferingUpdate, handed to the MediaController as the buffered range.
     * It stays 0 until the first update.
     */
    private int bufferPercent = 0;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        setmImmersionBar(1086);
        recordId = getIntent().getStringExtra(AppConstants.taskIdKey);
        vodId = getIntent().getStringExtra(AppConstants.videoIdKey);
        String videoUrl = getIntent().getStringExtra(AppConstants.videoUrlKey);
        // Only read when a URL is passed directly. The fetched-URL paths never start the viewing
        // timer.
        boolean isCmpVideo = getIntent().getBooleanExtra("isCmpVideo", false);
        // Player and controller are created before any URL is known, so preparePlayer,
        // surfaceCreated and onResume find a player. Each of them does nothing when the player is
        // null.
        mediaPlayer = new MediaPlayer();
        mediaController = new MediaController(this);
        mediaController.setAnchorView(findViewById(R.id.parentLayout));
        initSurfaceView();
        // Source choice when the intent carries no URL: a recordId of "-1" comes first, then a
        // non-empty vodId, then recordId. For example, recordId "7" with an empty vodId goes to
        // loadRecordPlayUrl.
        if (TextUtils.isEmpty(videoUrl)) {
            if ("-1".equals(recordId)) {
                loadNpVideoUrl();
            } else if (!TextUtils.isEmpty(vodId)) {
                loadVodPlayUrl();
            } else {
                loadRecordPlayUrl();
            }
        } else {
            preparePlayer(videoUrl);
            if (isCmpVideo) {
                ll_progress.setVisibility(View.VISIBLE);
                // The maximum matches the number of ticks, since onTick adds exactly 1 to the bar
                // on each one-second tick.
                bar.setProgressMax(120);
                // Counts 120 seconds of viewing, then reports the video as watched
                countDownTimer = new CountDownTimer(120500, 1000) {
                    @Override
                    public void onTick(long l) {
                        // The timer runs on its own clock and is not tied to playback; onDestroy
                        // cancels it.
                        if (bar != null) {
                            // Adds to the bar's current value instead of deriving it from the
                            // remaining time, so the ring shows the number of ticks delivered.
                            float curPro = bar.getProgress() + 1;
                            bar.setProgress(curPro);
                        }
                    }
                    @Override
                    public void onFinish() {
                        // Runs only if the timer reaches its end before onDestroy cancels it, so
                        // leaving early sends no report.
                        reportPlayEnd();
                    }
                };
                countDownTimer.start();
            }
        }
    }

    /**
     * Set only for isCmpVideo videos and otherwise null, which onDestroy checks before cancelling.
     */
    CountDownTimer countDownTimer;
    @OnClick({R.id.ivBack})
    public void onClick(View v) {
        finish();
    }

    private void initSurfaceView() {
        // Built in code and added to fill ll_surfaceView. Its holder callback is this activity,
        // which hands the surface to the player in surfaceCreated.
        surfaceView = new SurfaceView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ll_surfaceView.addView(surfaceView, lp);
        surfaceView.setZOrderOnTop(false);
        // Current Android versions ignore this type setting and pick the surface type themselves.
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceView.getHolder().addCallback(this);
    }

    private void preparePlayer(String videoUrl) {
        // Does nothing after onDestroy has released the player, for example when a network
        // response arrives late.
        if (mediaPlayer == null) return;
        if (tv_load != null) {
            tv_load.setVisibility(View.VISIBLE);
        }
        try {
            // A MediaPlayer accepts a data source only in its idle state, so a second call on the
            // same player throws IllegalStateException, which is caught and only printed.
            mediaPlayer.setDataSource(videoUrl);
            // prepareAsync returns at once. The listener below hides the loading text and starts
            // playback when preparation completes.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (tv_load != null) {
                    tv_load.setVisibility(View.GONE);
                }
                mp.start();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            // Runs on every resume. The controller then reads position, duration and buffer
            // through this activity's MediaPlayerControl methods.
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaController.setMediaPlayer(this);
            mediaController.setEnabled(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses. onResume does not restart playback, so the user resumes it through the
        // controller.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped only if playing, then released and set to null, so every guarded
        // method below returns its default from here on.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (ll_surfaceView != null) {
            // Unregisters the callback before the view is removed, so surface callbacks stop
            // reaching this activity.
            if (surfaceView != null && surfaceView.getHolder() != null) {
                surfaceView.getHolder().removeCallback(this);
            }
            ll_surfaceView.removeAllViews();
            surfaceView = null;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_play_video_wb;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity shows the controller. An IllegalStateException from
        // show is printed, and the event is still passed on.
        try {
            if (mediaController != null) {
                mediaController.show();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercent = percent;
        // At 100 percent the stream is fully buffered, so the inherited loading indicator is
        // dismissed.
        if (percent == 100) {
            dismiss();
        }
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercent;
    }

    @Override
    public int getCurrentPosition() {
        // These guards return 0 or false after onDestroy, because the controller may still query
        // the player.
        if (mediaPlayer == null)
            return 0;
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        if (mediaPlayer == null)
            return 0;
        return mediaPlayer.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return (mediaPlayer != null && mediaPlayer.isPlaying());
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void seekTo(int time) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(time);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            // The player renders to this surface only from here on. prepareAsync does not wait for
            // the surface, so preparation may already be done by now.
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }


    /**
     * Fetches the play URL by vodId. The parameters are signed with the request path and a fresh
     * request id, the call runs on the io scheduler, and results arrive on the main thread.
     */
    public void loadVodPlayUrl() {
        showLoading();
        Map<String, Object> areaParams = new HashMap<>();
        areaParams.put("vodid", vodId);
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(areaParams, ApiPaths.taskViewGetVodPlayInfoUrlPath, requestId);
        RetrofitClient.getService()
                .getVideoPlayUrl(sign, requestId, areaParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Adds the subscription to the inherited disposables collection, skipped
                        // when that collection is null.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> response) {
                        // The loading indicator is dismissed first on every outcome. A null
                        // response leaves the player without a source.
                        dismiss();
                        if (response != null) {
                            preparePlayer(response.getData());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable error) {
                        dismiss();
                        showMessage(error.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                });
    }

    /**
     * Same endpoint, path and signing as loadVodPlayUrl. Only the parameter differs: key "id"
     * carries recordId instead of "vodid".
     */
    public void loadRecordPlayUrl() {
        showLoading();
        Map<String, Object> areaParams = new HashMap<>();
        areaParams.put("id", recordId);
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(areaParams, ApiPaths.taskViewGetVodPlayInfoUrlPath, requestId);
        RetrofitClient.getService()
                .getVideoPlayUrl(sign, requestId, areaParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> response) {
                        dismiss();
                        if (response != null) {
                            preparePlayer(response.getData());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable error) {
                        dismiss();
                        showMessage(error.message);
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                });
    }

    /**
     * Requests the config entry named "np.videoUrl" when recordId is "-1", and passes the returned
     * string to preparePlayer.
     */
    public void loadNpVideoUrl() {
        showLoading();
        Map<String, Object> areaParams = new HashMap<>();
        areaParams.put("name", "np.videoUrl");
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(areaParams, ApiPaths.sysGetConfigPath, requestId);
        RetrofitClient.getService()
                .getConfig(sign, requestId, areaParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate<String> response) {
                        dismiss();
                        preparePlayer(response.getData());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable error) {
                        // Errors here only dismiss the loading indicator and show no message.
                        dismiss();
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                        dismiss();
                    }

                });
    }

    /**
     * Called from the timer's onFinish. It signs null parameters for the watched-report path and
     * ignores both the result and any error.
     */
    public void reportPlayEnd() {
        String requestId = AppUtils.buildRequestId();
        String sign = AppUtils.signRequest(null, ApiPaths.userWelfareCmpViewPath, requestId);
        RetrofitClient.getService()
                .reportVideoWatched(sign, requestId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<ResponseTemplate>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(ResponseTemplate response) {
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable error) {
                    }

                    @Override
                    public void onNetWorkError() {
                        super.onNetWorkError();
                    }

                });
    }

}
