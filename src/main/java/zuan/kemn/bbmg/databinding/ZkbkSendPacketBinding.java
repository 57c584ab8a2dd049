/*
 * Binds the zkbk_send_packet layout: a LinearLayout root holding two EditText inputs and ten
 * TextViews, exposed as public fields. inflate builds the tree, attaches it to the parent only
 * when asked, and hands it to bind. bind looks up twelve children in a fixed order and fails on
 * the first one absent. The id each field holds is noted on that field, since the constructor's
 * assignments are the only map from layout ids to fields.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZkbkSendPacketBinding implements ViewBinding {
    /**
     * Holds the EditText with id ed_count.
     */
    @NonNull
    public final EditText amountInput;
    /**
     * Holds the child with id tv_count.
     */
    @NonNull
    public final TextView label1;
    /**
     * Holds the child with id tv_count_title.
     */
    @NonNull
    public final TextView label2;
    /**
     * Holds the child with id tv_luck_money.
     */
    @NonNull
    public final TextView label3;
    /**
     * Holds the child with id tv_luck_money_title.
     */
    @NonNull
    public final TextView label4;
    /**
     * Holds the child with id tv_max_money.
     */
    @NonNull
    public final TextView label5;
    /**
     * Holds the child with id tv_max_money_title.
     */
    @NonNull
    public final TextView label6;
    /**
     * Holds the child with id tv_packet_count.
     */
    @NonNull
    public final TextView label7;
    /**
     * Holds the child with id tv_total_money.
     */
    @NonNull
    public final TextView label8;
    /**
     * Holds the child with id tv_total_money_title.
     */
    @NonNull
    public final TextView label9;
    /**
     * Holds the EditText with id ed_money.
     */
    @NonNull
    public final EditText noteInput;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the child with id btn_sure.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Parameters arrive in lookup order, from btn_sure through tv_total_money_title. Nine of them
     * share the TextView type, so reordering arguments in bind would swap fields without any
     * compile error.
     */
    private ZkbkSendPacketBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull EditText editText, @NonNull EditText editText2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
        this.rootView = linearLayout;
        this.titleView = textView;
        this.amountInput = editText;
        this.noteInput = editText2;
        this.label1 = textView2;
        this.label2 = textView3;
        this.label3 = textView4;
        this.label4 = textView5;
        this.label5 = textView6;
        this.label6 = textView7;
        this.label7 = textView8;
        this.label8 = textView9;
        this.label9 = textView10;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZkbkSendPacketBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkSendPacketBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attaching is done by addView rather than by the inflater. A true flag with a null parent
        // throws there.
        View inflate = layoutInflater.inflate(R.layout.zkbk_send_packet, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZkbkSendPacketBinding bind(@NonNull View view) {
        // Each lookup sits inside the previous success, so the throws below unwind in reverse: the
        // innermost handles tv_total_money_title and the outermost handles btn_sure. If ed_money
        // and tv_count are both absent, the ed_money check fails first and only ed_money is named.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_sure);
        if (textView != null) {
            // ed_count and ed_money are cast to EditText, so the layout must use EditText or a
            // subclass there. Otherwise a ClassCastException escapes instead of the
            // NullPointerException.
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.ed_count);
            if (editText != null) {
                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.ed_money);
                if (editText2 != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_count);
                    if (textView2 != null) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_count_title);
                        if (textView3 != null) {
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_luck_money);
                            if (textView4 != null) {
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_luck_money_title);
                                if (textView5 != null) {
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_max_money);
                                    if (textView6 != null) {
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_max_money_title);
                                        if (textView7 != null) {
                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_packet_count);
                                            if (textView8 != null) {
                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_total_money);
                                                if (textView9 != null) {
                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_total_money_title);
                                                    if (textView10 != null) {
                                                        // The root is cast to LinearLayout and the binding
                                                        // built only when all twelve children exist.
                                                        return new ZkbkSendPacketBinding((LinearLayout) view, textView, editText, editText2, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_total_money_title)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_total_money)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_packet_count)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_max_money_title)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_max_money)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_luck_money_title)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_luck_money)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_count_title)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_count)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ed_money)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ed_count)));
        }
        // Reached only when btn_sure, the first id checked, is missing. No later ids are looked up
        // in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_sure)));
    }
}
