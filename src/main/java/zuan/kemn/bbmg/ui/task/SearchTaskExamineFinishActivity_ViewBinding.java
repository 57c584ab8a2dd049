/*
 * Connects SearchTaskExamineFinishActivity to its layout: the constructor looks up the search
 * field and list by id and assigns them to the activity, then routes back-button clicks to the
 * activity's onClick. unbind reverses all of this and may run only once per binding.
 */
package zuan.kemn.bbmg.ui.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.R;
import zuan.kemn.bbmg.widget.ClearEditText;

public class SearchTaskExamineFinishActivity_ViewBinding implements Unbinder {
    private SearchTaskExamineFinishActivity target;

    private View backButton;

    @UiThread
    public SearchTaskExamineFinishActivity_ViewBinding(final SearchTaskExamineFinishActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // the quoted field name appears in that error.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.examineRecy = Utils.findRequiredViewAsType(source, R.id.examine_recy, "field 'examineRecy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        backButton = view;
        // The debouncing listener ignores clicks that come in right after an accepted one, so
        // rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTaskExamineFinishActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.examineRecy = null;

        backButton.setOnClickListener(null);
        backButton = null;
    }
}
