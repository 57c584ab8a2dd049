/*
 * Binds each ApplyBagInfo to a row of item_apply_bag: the name fills the title and its first
 * character a tag, and the remark fills the content with the text between its first and last "$"
 * markers colored and the markers removed.
 */
package zuan.kemn.bbmg.ui.task;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.ApplyBagInfo;

/**
 * Fills one list row per ApplyBagInfo from layout item_apply_bag.
 */
public class ApplyBagAdapter extends BaseQuickAdapter<ApplyBagInfo, BaseViewHolder> {
    public ApplyBagAdapter() {
        super(R.layout.item_apply_bag);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyBagInfo item) {
        String name = item.getName();
        helper.setText(R.id.tv_title, name);
        // Names of one character or fewer get an empty tag: "Bob" gives "B", but "A" gives "".
        helper.setText(R.id.tv_name_tag, TextUtils.isEmpty(name)||name.length()<=1?"":name.substring(0,1));
        String remark=item.getRemarker();
        if(!TextUtils.isEmpty(remark)){
            // the text between the two "$" markers is highlighted
            int s=remark.indexOf("$");
            // The minus one makes up for the first "$" being removed: for "ab$cd$ef", s is 2 and e
            // is 4, and in "abcdef" the span from 2 to 4 covers "cd".
            int e=remark.lastIndexOf("$")-1;
            String content=remark.replace("$","");
            // With no "$" (s -1, e -2), a single "$", or "$$" (s 0, e 0), no span is set and the
            // plain text is shown.
            if(s<e){
                SpannableStringBuilder words = new SpannableStringBuilder(content);
                words.setSpan(new ForegroundColorSpan(Color.parseColor("#FF643D")), s, e, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                helper.setText(R.id.tv_content,words);
            }else {
                helper.setText(R.id.tv_content,content);
            }
        }else {
            helper.setText(R.id.tv_content,"");
        }
    }


}
