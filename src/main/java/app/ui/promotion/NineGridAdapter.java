/*
 * Handles taps on a nine-grid image view in one of two ways, chosen by whether an article id has
 * been set. With an id, any tap opens the promotion detail screen for that article. Without one,
 * it opens a preview dialog at the tapped index over the large-image URLs of the grid.
 */
package app.ui.promotion;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

import zuan.kemn.bbmg.util.AppConstants;
import app.widget.dialog.PreviewPictureDialog;

public class NineGridAdapter extends NineGridViewAdapter {

    /**
     * Filled from the big-image URLs only while it is empty, so it keeps the URLs gathered on the
     * first preview tap.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    private String articleId;


    public NineGridAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    /**
     * 九宫格点击事件的回调
     */
    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        // A null or empty article id falls through to the preview branch.
        if (!TextUtils.isEmpty(articleId)) {
            Intent it = new Intent(context, PromotionDetailActivity.class);
            it.putExtra(AppConstants.taskIdKey, articleId);
            context.startActivity(it);
        } else {
            if (imageUrls.size() == 0) {
                for (int i = 0; i < imageInfo.size(); i++) {
                    imageUrls.add(imageInfo.get(i).getBigImageUrl());
                }
            }

            PreviewPictureDialog previewPictureDialog = new PreviewPictureDialog(context);
            previewPictureDialog.showImages(imageUrls, index);
            previewPictureDialog.show();
        }
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
