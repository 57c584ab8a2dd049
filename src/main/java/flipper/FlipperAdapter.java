package flipper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.R;
import zuan.kemn.bbmg.info.me.UserInfo;

/**
 * Marquee rows of the check-in page: one user who got the reward per row.
 */
public class FlipperAdapter extends BaseAdapter {
    private final Context context;
    private List<UserInfo> items = new ArrayList<>();

    public FlipperAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<UserInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public UserInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_flipper_message, null);
        }
        TextView titleView = convertView.findViewById(R.id.tvTitle);
        UserInfo info = getItem(position);
        titleView.setText(info.getAlias() + " " + (info.getTimes() == null ? "" : info.getTimes()));
        return convertView;
    }
}
