/*
 * Full-width dialog that pages through image URLs in a ViewPagerFixed and can show an optional
 * caption line. getContentView inflates the layout and caches the pager and caption views.
 * showImages then installs an ImagePageAdapter and jumps to the requested page, and showInfo
 * reveals the caption. Each page is a PhotoView: a tap dismisses the dialog, and a long press
 * opens SaveFileDialog for that image with allowSave as its show flag.
 */
package app.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import app.R;
import app.info.task.UserDetail;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.widget.ViewPagerFixed;

public class PreviewPictureDialog extends BaseDialog {

    /**
     * Used to load images and to build SaveFileDialog.
     */
    private Context hostContext;
    private ViewPagerFixed viewPager;

    private List<String> images;

    private View infoContainer;
    private TextView infoText;
    /**
     * Read at the moment of each long press, so a change after showImages still applies to later
     * presses.
     */
    private boolean allowSave;

    public PreviewPictureDialog(Context context) {
        super(context);
        hostContext = context;
        Window window = dialog.getWindow();
        // 10 dp of padding on every side of the decor view, plus a width equal to the screen
        // width.
        int padding = AppUtils.dp2px(context, 10);
        window.getDecorView().setPadding(padding, padding, padding, padding);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = AppUtils.getScreenWidth(context);
        window.setAttributes(attributes);


    }

    private void initViews() {
    }


    @Override
    protected int getThemeResId() {
        return R.style.BottomDialog;
    }

    @Override
    protected View getContentView() {
        // The pager and caption views are looked up here, so showInfo and showImages depend on
        // this having run.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_preview_picture, null);
        viewPager = (ViewPagerFixed) view.findViewById(R.id.viewPager);
        infoContainer = view.findViewById(R.id.ll_info_container);
        infoText = (TextView) view.findViewById(R.id.tv_info);

        initViews();
        return view;
    }


    /**
     * Shows the caption container and builds its text. For example, visitType "A", a visitor with
     * userId 7 and locationText "X" give "A  - 7 : X"; with a null visitor the result is "A  - X".
     */
    public void showInfo(UserDetail visitor, String locationText, String visitType) {
        infoContainer.setVisibility(View.VISIBLE);
        String prefix = " - ";
        String infoTextSt = visitType + " " + prefix;
        if (visitor != null) {
            infoTextSt += visitor.getUserId() + " : ";
        }
        infoTextSt += locationText;
        infoText.setText(infoTextSt);
    }


    public void setAllowSave(boolean allowSave) {
        this.allowSave = allowSave;
    }

    /**
     * A new adapter is created on every call, so calling again replaces all pages; defaultIndex
     * selects the first page shown.
     */
    public void showImages(List<String> images, int defaultIndex) {
        this.images = images;
        ImagePageAdapter adapter = new ImagePageAdapter(images);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(defaultIndex);
    }


    /**
     * Pages are built from the list passed to the constructor, which the adapter keeps.
     */
    public class ImagePageAdapter extends PagerAdapter {
        private List<String> images;

        public ImagePageAdapter(List<String> images) {
            super();
            this.images = images;
        }

        @Override
        public ImageView instantiateItem(ViewGroup container, final int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // img_empty_bg serves as the placeholder while the URL loads.
            ImageLoadUtil.loadImageWithPlaceholder(hostContext, images.get(position), photoView, R.drawable.img_empty_bg);

            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

                @Override
                public void onPhotoTap(View view, float x, float y) {
                    // Any tap on the photo closes the whole dialog.
                    dismiss2();
                }


            });

            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // Each long press creates and shows a new SaveFileDialog for this page's URL.
                    new SaveFileDialog(hostContext)
                            .setFilePath(images.get(position))
                            .setShowFlag(allowSave)
                            .setOutsideCancelable(true)
                            .show();
                    // Returning false reports the long click as not consumed.
                    return false;
                }
            });


            container.addView(photoView);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the page view returned by instantiateItem, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of an exception.
            if (images == null) {
                return 0;
            }
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
