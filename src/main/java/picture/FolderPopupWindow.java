/*
 * Shows the album folder list as a full-width drop-down popup, paired with a caller-supplied arrow
 * icon and a dimming background view. The constructor reads the shared PictureSelectionConfig,
 * inflates the layout, resolves the up and down arrow drawables and builds the RecyclerView with
 * its adapter, so every other method can rely on adapter and folderList existing. setArrowView
 * must be called before showAsDropDown or dismiss, since both swap and rotate that arrow. The
 * folder data lives only in the adapter; setFolders, markSelectedFolders and the getters all read
 * or rebind that one list.
 */
package picture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import com.luck.picture.lib.adapter.PictureAlbumDirectoryAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.List;

import com.luck.picture.lib.listener.OnAlbumItemClickListener;

import com.luck.picture.lib.tools.AnimUtils;
import com.luck.picture.lib.tools.AttrsUtils;
import com.luck.picture.lib.tools.ScreenUtils;

/**
 * 相册文件夹弹窗
 */
public class FolderPopupWindow extends PopupWindow {
    private final View popupView;
    private final Context context;
    private RecyclerView folderList;
    private PictureAlbumDirectoryAdapter adapter;
    /**
     * Cap on the folder list height, set to 60% of the screen height and applied only when more
     * than 8 folders are bound.
     */
    private final int maxHeight;
    private ImageView arrowImage;
    /**
     * True only while super.dismiss() runs, so a nested dismiss call returns early instead of
     * replaying the fade and the arrow animation.
     */
    private boolean isDismiss = false;
    private View backgroundView;
    /**
     * Choose mode captured from the config at construction and handed to the adapter on every
     * setFolders call.
     */
    private final int currentIndex;
    private final PictureSelectionConfig config;
    private Drawable drawableUp;
    private Drawable drawableDown;

    public FolderPopupWindow(Context context) {
        this.context = context;
        config = PictureSelectionConfig.getInstance();
        currentIndex = config.chooseMode;
        popupView = LayoutInflater.from(context).inflate(R.layout.picture_window_folder, null);
        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // When isWeChatStyle is set the fixed wechat icons are used. Otherwise a non-zero upResId or downResId resource id
        // wins, and 0 falls back to the theme attribute or the default arrow drawable.
        if (config.isWeChatStyle) {
            drawableUp = ContextCompat.getDrawable(context, R.drawable.picture_icon_wechat_up);
            drawableDown = ContextCompat.getDrawable(context, R.drawable.picture_icon_wechat_down);
        } else {
            if (config.upResId != 0) {
                drawableUp = ContextCompat.getDrawable(context, config.upResId);
            } else {
                drawableUp = AttrsUtils.getTypeValueDrawable(context, R.attr.picture_arrow_up_icon, R.drawable.picture_icon_arrow_up);
            }

            if (config.downResId != 0) {
                drawableDown = ContextCompat.getDrawable(context, config.downResId);
            } else {
                drawableDown = AttrsUtils.getTypeValueDrawable(context, R.attr.picture_arrow_down_icon, R.drawable.picture_icon_arrow_down);
            }
        }
        // On a 2000 px tall screen this is (int)(2000 * 0.6) = 1200 px.
        maxHeight = (int) (ScreenUtils.getScreenHeight(this.context) * 0.6);
        initViews();
    }

    private void onBackgroundClick(View v) {
        dismiss();
    }

    public void setFolders(final List<LocalMediaFolder> folders) {
        adapter.setChooseMode(currentIndex);
        adapter.bindFolderData(folders);
        // More than 8 folders fixes the list at maxHeight so it scrolls; for example, 9 folders on
        // the 2000 px screen give 1200 px. With 8 or fewer folders the list wraps its content.
        int itemHeight = folders.size() > 8 ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        folderList.getLayoutParams().height = itemHeight;
    }

    public LocalMediaFolder getFolder(int position) {
        // Returns null for an empty list or a position at or past the end, so callers must handle
        // null.
        if (adapter.getFolderData().size() > 0 && position < adapter.getFolderData().size()) {
            return adapter.getFolderData().get(position);
        } else {
            return null;
        }
    }

    /**
     * 关闭弹窗
     */
    @Override
    public void dismiss() {
        if (isDismiss) {
            return;
        }
        // Fades the background out in 50 ms and resets the arrow to the down drawable before the
        // window itself closes.
        backgroundView.animate().alpha(0f).setDuration(50).start();
        arrowImage.setImageDrawable(drawableDown);
        AnimUtils.rotateArrow(arrowImage, false);
        // The flag is cleared again right after super.dismiss(), so the next dismissal runs its
        // animations normally.
        isDismiss = true;
        super.dismiss();
        isDismiss = false;
    }

    public List<LocalMediaFolder> getFolders() {
        return adapter.getFolderData();
    }

    public void initViews() {
        backgroundView = popupView.findViewById(R.id.rootViewBg);
        adapter = new PictureAlbumDirectoryAdapter(config);
        folderList = (RecyclerView) popupView.findViewById(R.id.folder_list);
        folderList.setLayoutManager(new LinearLayoutManager(context));
        folderList.setAdapter(adapter);
        popupView.findViewById(R.id.rootView);

        // Tapping the dimmed area outside the list closes the popup through dismiss().
        backgroundView.setOnClickListener(view -> onBackgroundClick(view));
    }

    public boolean isEmpty() {
        return adapter.getFolderData().size() == 0;
    }

    /**
     * 设置箭头视图
     */
    public void setArrowView(ImageView arrow) {
        this.arrowImage = arrow;
    }

    /**
     * 设置选择监听
     */
    public void setOnAlbumSelectListener(OnAlbumItemClickListener onAlbumSelectListener) {
        adapter.setOnAlbumItemClickListener(onAlbumSelectListener);
    }

    /**
     * 标记包含已选媒体的文件夹
     */
    public void markSelectedFolders(List<LocalMedia> images) {
        try {
            List<LocalMediaFolder> folders = adapter.getFolderData();
            int imageSize = folders.size();
            int resultSize = images.size();
            // Each folder is reset to 0, then set to 1 on the first selected media whose parent
            // folder name equals the folder name. A folder with bucket id -1 gets 1 whenever at
            // least one media is selected. With no selected media, every folder ends at 0.
            for (int i = 0; i < imageSize; i++) {
                LocalMediaFolder folder = folders.get(i);
                folder.setCheckedNum(0);
                for (int j = 0; j < resultSize; j++) {
                    LocalMedia media = images.get(j);
                    String path = media.getParentFolderName();
                    if (folder.getName().equals(path) || folder.getBucketId() == -1) {
                        folder.setCheckedNum(1);
                        break;
                    }
                }
            }
            // Rebinding the same list refreshes the adapter so the new checked counts are drawn.
            adapter.bindFolderData(folders);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示弹窗
     */
    @Override
    public void showAsDropDown(View anchor) {
        try {
            // On API level 24 exactly, showAtLocation places the popup at the anchor's window y
            // plus its height, which is directly beneath the anchor. Other API levels use the
            // standard drop-down placement.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
            } else {
                super.showAsDropDown(anchor);
            }
            // Showing clears isDismiss, switches the arrow to the up drawable and fades the
            // background in over 250 ms after a 250 ms delay.
            isDismiss = false;
            arrowImage.setImageDrawable(drawableUp);
            AnimUtils.rotateArrow(arrowImage, true);
            backgroundView.animate()
                    .alpha(1f)
                    .setDuration(250)
                    .setStartDelay(250)
                    .start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
