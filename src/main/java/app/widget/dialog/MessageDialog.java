/*
 * Builds a general message dialog with a title, a detail text, cancel and confirm buttons, and
 * optional checkbox, copyable-link and extra-action rows. Each constructor stores one kind of
 * callback: the two-method ConfirmDialogCancelSureListener or the single-method ConfirmListener2.
 * getContentView inflates the layout and wires the clicks. Chained setters then fill or hide
 * views, so they must be called after the content exists. The checkbox row stores its state as an
 * int preference under a key that setCheckVisibility supplies.
 */
package app.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.MainApplication;
import app.R;
import zuan.kemn.bbmg.util.AppUtils;

/**
 * 确认对话框： 取消按钮+确定按钮
 */
public class MessageDialog extends BaseDialog{
        /**
         * Registers a cancel/confirm pair of callbacks. confirmListener2 stays null for dialogs
         * built this way.
         */
        public MessageDialog(Context context, ConfirmDialogCancelSureListener confirmDialogListener) {
            super(context);
            hostContext = context;
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = AppUtils.dp2px(context,321);
            window.setAttributes(lp);
            actionListener = confirmDialogListener;
        }

        /**
         * Registers a single confirm callback. actionListener stays null, so cancel only closes
         * the dialog.
         */
        public MessageDialog(Context context, ConfirmListener2 confirmListener) {
            super(context);
            hostContext = context;
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = AppUtils.dp2px(context,321);
            window.setAttributes(lp);
            confirmListener2 = confirmListener;
        }
        private TextView cancelButton;
        private TextView confirmButton;
        private TextView titleText;
        private TextView detailText;
        private ConfirmDialogCancelSureListener actionListener;
        private ConfirmListener2 confirmListener2;
        private Context hostContext;
        private View checkboxRow;
        private ImageView checkIcon;
        private TextView hintText;
        private View linkRow;
        private TextView extraText;
        /**
         * checkKey is the preference key written by the checkbox row, and linkUrl is the text
         * copied by the link row. Both are set only through setCheckVisibility and setLinkText.
         */
        String checkKey;
        String linkUrl;
        private void bindListeners() {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes before the callback runs, so the callback can open another
                    // dialog without this one still on screen.
                    MessageDialog.this.dismiss2();
                    if(actionListener != null) {
                        actionListener.cancelListener();
                    }
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both listeners are checked, but a given constructor sets only one of them,
                    // so exactly one callback runs when one was supplied.
                    MessageDialog.this.dismiss2();
                    if(confirmListener2 != null) {
                        confirmListener2.confirmListener();
                    }
                    if(actionListener != null) {
                        actionListener.sureListener();
                    }
                }
            });
            // Each tap flips the icon's selected state and saves 1 for selected or 0 for cleared
            // under checkKey. The stored value always matches the icon after the tap.
            checkboxRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkIcon.setSelected(!checkIcon.isSelected());
                    if(checkIcon.isSelected()) {
                        AppUtils.putIntPref(checkKey, 1);
                    } else {
                        AppUtils.putIntPref(checkKey, 0);
                    }
                }
            });
            // Tapping the link row copies the text passed to setLinkText, not the displayed view
            // text. The two are the same string.
            linkRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.copyToClipboard(linkUrl);
                }
            });
            // The extra text closes the dialog and calls only the single-callback listener.
            // Dialogs built with the cancel/confirm pair just close.
            extraText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MessageDialog.this.dismiss2();
                    if(confirmListener2 != null) {
                        confirmListener2.confirmListener();
                    }
                }
            });
        }

        /**
         * Overlapping setters follow. setDetailText, setMessage and setContentText all set the
         * plain detail text, while the Res and Spanned variants take a resource id or styled text.
         */
        public MessageDialog setDetailTextRes(final int resId) {
            detailText.setText(resId);
            return this;
        }

        public MessageDialog setDetailText(final String detail) {
            detailText.setText(detail);
            return this;
        }

        public MessageDialog hideDetailText() {
            detailText.setVisibility(View.GONE);
            return this;
        }

        /**
         * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE). hideDetailText is the
         * same call with GONE.
         */
        public MessageDialog setDetailVisibility(final int vis) {
            detailText.setVisibility(vis);
            return this;
        }

        @Override
        protected int getThemeResId() {
            return R.style.ConfirmDialogTheme;
        }


        /**
         * Looks up every view once and binds the listeners here. All setters depend on these
         * fields being non-null.
         */
        @Override
        protected View getContentView() {
            View view = LayoutInflater.from(context).inflate(R.layout.message_dialog, null);
            cancelButton = view.findViewById(R.id.dialog_cancel_a);
            confirmButton = view.findViewById(R.id.dialog_confirm_r);
            detailText = view.findViewById(R.id.dialog_detail_r);
            titleText = view.findViewById(R.id.dialog_title_r);
            checkboxRow = view.findViewById(R.id.checkbox_row);
            checkIcon = view.findViewById(R.id.checkbox_icon);
            linkRow = view.findViewById(R.id.link_row);
            hintText = view.findViewById(R.id.hint_text);
            extraText = view.findViewById(R.id.extra_text);
            bindListeners();
            return view;
        }

        public MessageDialog setCancelTextRes(final int resId) {
            cancelButton.setText(resId);
            return this;
        }

        public MessageDialog setCancelText(final String resId) {
            cancelButton.setText(resId);
            return this;
        }

        public MessageDialog setConfirmTextColor(final int color) {
            confirmButton.setTextColor(color);
            return this;
        }

        public MessageDialog setConfirmTextRes(final int resId) {
            confirmButton.setText(resId);
            return this;
        }

        public MessageDialog setConfirmText(final String text) {
            confirmButton.setText(text);
            return this;
        }

        public MessageDialog setTitleTextRes(final int resId) {
            titleText.setText(resId);
            return this;
        }

        /**
         * setTitleTextPlain, setTitleText and setTitle all set a plain title. setTitleRes and
         * setTitleTextRes take a resource id, and setTitleSpanned and setTitleHtml take styled or
         * HTML text.
         */
        public MessageDialog setTitleSpanned(final Spanned title) {
            titleText.setText(title);
            return this;
        }

        public MessageDialog setTitleTextPlain(final String title) {
            titleText.setText(title);
            return this;
        }

        /**
         * Colors the last three characters with colorPrimary and sizes them at 20 dp. For example,
         * "Pay 100" highlights "100". The span start is length − 3, so the text needs at least
         * three characters.
         */
        public MessageDialog setTitleHighlight(final String oriText) {
            final String text = oriText;
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(MainApplication.getAppContext().getResources().getColor(R.color.colorPrimary));
            builder.setSpan(redSpan, text.length()-3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
            builder.setSpan(sizeSpan, text.length()-3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.setText(builder);
            return this;
        }

        /**
         * Makes the link row visible and shows the link as its hint text. The same string is kept
         * for the copy action.
         */
        public MessageDialog setLinkText(String link) {
            linkUrl = link;
            linkRow.setVisibility(View.VISIBLE);
            hintText.setText(link);
            return this;
        }

        public MessageDialog setTitleHtml(String title) {
            titleText.setText(Html.fromHtml(title));
            return this;
        }

        /**
         * Reveals the extra action text. Its click behaviour is fixed in bindListeners.
         */
        public MessageDialog setExtraText(String text) {
            extraText.setVisibility(View.VISIBLE);
            extraText.setText(text);
            return this;
        }
        public MessageDialog setExtraTextColor(int color){
            extraText.setTextColor(color);
            return this;
        }

        /**
         * The visibility and key are set together so that a shown checkbox has a preference key to
         * write to.
         */
        public MessageDialog setCheckVisibility(int visibility, String key) {
            checkKey = key;
            checkboxRow.setVisibility(visibility);
            return this;
        }
        public MessageDialog setTitleRes(final int resId) {
            titleText.setText(resId);
            return this;
        }

        public MessageDialog setTitleText(final String title) {
            titleText.setText(title);
            return this;
        }

        public MessageDialog setTitle(final String title) {
            titleText.setText(title);
            return this;
        }

        public MessageDialog hideTitle() {
            titleText.setVisibility(View.GONE);
            return this;
        }

        public MessageDialog setMessage(final String message) {
            detailText.setText(message);
            return this;
        }

        public MessageDialog setContentText(final String content) {
            detailText.setText(content);
            return this;
        }

        public MessageDialog setDetailSpanned(final Spanned detail) {
            detailText.setText(detail);
            return this;
        }

        public MessageDialog setConfirmRes(final int resId) {
            confirmButton.setText(resId);
            return this;
        }

        public MessageDialog setCancelRes(final int resId) {
            cancelButton.setText(resId);
            return this;
        }

        /**
         * Brings the cancel button back after setSingleButtonText has hidden it.
         */
        public MessageDialog showCancelButton() {
            cancelButton.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * One button only: the cancel button is hidden and the confirm button shows text.
         */
        public MessageDialog setSingleButtonText(final String text) {
            cancelButton.setVisibility(View.GONE);
            confirmButton.setText(text);
            return this;
        }

    /**
     * Single callback, used by the confirm button and the extra text.
     */
    public interface ConfirmListener2 {
        void confirmListener();
    }
        /**
         * sureListener runs after confirm and cancelListener after cancel. In both cases the
         * dialog has already been dismissed.
         */
        public interface ConfirmDialogCancelSureListener {
            void sureListener();
            void cancelListener();
        }

    }
