/*
 * Holds typed references to a LinearLayout screen containing a RecyclerView list, a
 * SmartRefreshLayout and a text view. The two inflate overloads inflate the layout and delegate to
 * bind. bind resolves recy_contact_list, srl and tv_contact_btn in that order and throws a
 * NullPointerException naming the first one it cannot find. Callers reach the list, the refresh
 * container and the text view through the public final fields.
 */
package zuan.kemn.bbmg.databinding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ZkbkContactServiceLayoutBinding implements ViewBinding {
    /**
     * empty holds the view with ID tv_contact_btn, as assigned in bind.
     */
    @NonNull
    public final TextView empty;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    private final LinearLayout rootView;

    private ZkbkContactServiceLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.listView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.empty = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZkbkContactServiceLayoutBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first null, with id keeping the failing ID.
        // For example, a layout lacking srl throws with srl's resource name even if tv_contact_btn
        // is also absent.
        int id = R.id.recy_contact_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.srl;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (smartRefreshLayout != null) {
                id = R.id.tv_contact_btn;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // Constructor order is root, list, refresh layout, text view. The root cast to
                    // LinearLayout runs only after all three lookups succeed.
                    return new ZkbkContactServiceLayoutBinding((LinearLayout) view, recyclerView, smartRefreshLayout, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZkbkContactServiceLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZkbkContactServiceLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if given, only supplies layout parameters here. Attaching happens below when
        // z is true and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.zkbk_contact_service_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
