/*
 * Binds the chat rows of a session to layouts chosen by each item's view type. Tip rows and the
 * answer-picker row are filled and then return early. Every other row first gets a timestamp and a
 * clickable avatar, then content for its type: text, a picture, a video thumbnail, a JSON-encoded
 * model message or a red packet. The member list passed to setMembers is shared state that
 * getRoleLabel searches to label each sender. currentUserId and role decide which rows count as
 * the viewer's own. Answer taps go to the registered AnswerClickListener, while picture and video
 * taps open a preview dialog or the video player.
 */
package app.ui.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonParseException;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import com.bumptech.glide.request.RequestOptions;

import app.R;
import app.info.ChatRedInfo;
import app.info.MessageModelInfo;
import zuan.kemn.bbmg.info.message.AppealMemberInfo;
import zuan.kemn.bbmg.info.message.MessageAnswerInfo;
import zuan.kemn.bbmg.info.message.SessionChatInfo;
import zuan.kemn.bbmg.ui.PlayVideoWbActivity;
import app.ui.promotion.NineGridAdapter;
import zuan.kemn.bbmg.util.AppConstants;
import zuan.kemn.bbmg.util.AppUtils;
import zuan.kemn.bbmg.util.ImageLoadUtil;
import zuan.kemn.bbmg.util.PriceUtil;
import app.widget.dialog.PreviewPictureDialog;

public class ChatAdapter extends BaseMultiItemQuickAdapter<SessionChatInfo, BaseViewHolder> {
    /**
     * Appeal participants used to turn a sender id into a role label. While this is null or empty,
     * every label is blank. It is replaced as a whole by setMembers.
     */
    private List<AppealMemberInfo> members;
    /**
     * The logged-in user's id as text, captured once in the constructor. It is compared with
     * sender ids to tell the user's own red packets apart and to decide whether the risk link
     * shows.
     */
    String currentUserId;
    /**
     * The viewer's role as given to setRole. It starts at 0, and only the value 1 lets the risk
     * link appear on model rows.
     */
    int role;

    /**
     * 回答问题点击
     */
    public interface AnswerClickListener{
        /**
         * Receives the answer object at the tapped position of the picker list.
         */
        void onAnswerClick(MessageAnswerInfo info);
    }
    /**
     * Optional; while it is null, answer taps are ignored.
     */
    AnswerClickListener answerClickListener;
    /**
     * Holds only the adapter of the answer-picker row bound most recently.
     */
    MessageAnswerAdapter answerAdapter;



    /**
     * Registers a layout for each view type an item may report. A type above 100 uses the
     * right-hand layout of the type 100 below it, so 118 is the right-side red packet for 18.
     * Types -1 and -2 reuse the text layouts so that convert can show a fixed notice in them.
     */
    public ChatAdapter(List<SessionChatInfo> data) {
        super(data);
        addItemType(1, R.layout.layout_chat_left_text);
        addItemType(101, R.layout.layout_chat_right_text);
        addItemType(2, R.layout.layout_chat_left_pic);
        addItemType(102, R.layout.layout_chat_right_pic);
        addItemType(3, R.layout.layout_chat_left_apply_video);
        addItemType(103, R.layout.layout_chat_right_apply_video);
        addItemType(4, R.layout.layout_chat_left_chat_model);
        addItemType(104, R.layout.layout_chat_right_chat_model);
        addItemType(18, R.layout.layout_chat_left_redpacket);
        addItemType(118, R.layout.layout_chat_right_redpacket);
        addItemType(5, R.layout.layout_chat_tip);
        addItemType(6, R.layout.layout_chat_answer_select);

        addItemType(-1, R.layout.layout_chat_left_text);
        addItemType(-2, R.layout.layout_chat_right_text);
        // String concatenation turns the id into text, so it can be compared with sender id
        // strings through equals.
        currentUserId = AppUtils.getUserId() + "";
    }

    /**
     * Fills a recycled row for one item. Types 5 and 6 have no time or avatar views and return
     * before the shared header step; every other type sets the header first and then branches on
     * its type.
     */
    @Override
    protected void convert(BaseViewHolder helper, SessionChatInfo item) {
        //tip
        if (helper.getItemViewType() == 5) {
            helper.setText(R.id.text_content, item.getContent());
            return;
        }
        //选择回答
        if (helper.getItemViewType() == 6) {
            // Built on every bind of an answer-picker row from that row's answer list.
            answerAdapter = new MessageAnswerAdapter(item.getAnswerList());
            RecyclerView rcy_answer = helper.getView(R.id.rcy_answer);
            rcy_answer.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            rcy_answer.setAdapter(answerAdapter);
            // The listener reads the tapped answer from the nested adapter and passes it on only
            // when an outer listener is registered.
            answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MessageAnswerInfo messageAnswerInfo = (MessageAnswerInfo) adapter.getItem(position);
                    if (answerClickListener != null) {
                        answerClickListener.onAnswerClick(messageAnswerInfo);
                    }

                }
            });
            return;
        }

        // Header shared by all chat bubbles. Avatar taps are reported through the base adapter's
        // child-click mechanism, not handled here.
        helper.setText(R.id.tv_time, item.getCreateTime())
                .addOnClickListener(R.id.iv_icon);
        ImageLoadUtil.loadImageWithHolder(mContext,
                item.getSendIco(), (ImageView) helper.getView(R.id.iv_icon));
        switch (helper.getItemViewType()) {
            case 18:
            case 118:{
                // The caption and opacity set there depend on whether the sender is the current
                // user, not on which side the bubble is drawn.
                bindRedPacket(item, helper, helper.getItemViewType());
                TextView tv_role = helper.getView(R.id.tv_role);
                setRoleText(tv_role, item.getSenderId());
                break;
            }
            case 3:
            case 103:{
                // frame(1L) asks Glide for the frame at one microsecond, so a video URL is drawn
                // as a still, centre-cropped thumbnail. The placeholder image is shown while
                // loading and on failure.
                Glide.with(mContext)
                        .setDefaultRequestOptions(new RequestOptions()
                                .frame(1L)
                                .centerCrop()
                                .error(R.mipmap.placeholder_img)
                                .placeholder(R.mipmap.placeholder_img))
                        .load(item.getPicUrl())
                        .into(((ImageView) helper.getView(R.id.iv_picture)));
                // The listener is replaced on every bind, so it always refers to the item
                // currently shown in this row.
                helper.getView(R.id.iv_picture).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = item.getPicUrl();
                        // An empty URL makes the tap do nothing. Otherwise the player starts with
                        // the URL and a fixed title.
                        if (!TextUtils.isEmpty(url)) {
                            Intent intent = new Intent(mContext, PlayVideoWbActivity.class);
                            intent.putExtra(AppConstants.videoUrlKey, item.getPicUrl());
                            intent.putExtra("title", "申诉视频");
                            mContext.startActivity(intent);
                        }
                    }
                });
                TextView tv_role = helper.getView(R.id.tv_role);
                setRoleText(tv_role, item.getSenderId());
                break;
            }
            case 2:
            case 102: {
                Glide.with(mContext).load(item.getPicUrl())
                        .error(R.mipmap.placeholder_img)
                        .into(((ImageView) helper.getView(R.id.iv_picture)));
                helper.getView(R.id.iv_picture).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a preview dialog that holds just this one picture.
                        previewPicture(item.getPicUrl());
                    }
                });
                TextView tv_role = helper.getView(R.id.tv_role);
                setRoleText(tv_role, item.getSenderId());
                break;
            }
            case 4:
            case 104:{
                //来自哪里的风控消息
                String senderId = item.getSenderId();
                //风控消息 只有接单人自己的时候显示
                if (!TextUtils.isEmpty(senderId) && senderId.equals(currentUserId) && role == 1) {
                    helper.addOnClickListener(R.id.tv_risk).setGone(R.id.tv_risk, true);
                }else {
                    helper.setGone(R.id.tv_risk, false);
                }
                String content = item.getContent();
                if (!TextUtils.isEmpty(content)) {
                    // Content is JSON holding text, a picture list and a video list. A
                    // JsonParseException is swallowed, and in that case the text, grid and
                    // thumbnail are not set by this bind.
                    try {
                        Gson jsonSerializer = new Gson();
                        MessageModelInfo messageModelInfo = jsonSerializer.fromJson(content, MessageModelInfo.class);
                        if (messageModelInfo != null) {
                            helper.setText(R.id.tv_content, messageModelInfo.getContent());
                            // A new grid adapter is set on every bind. A null picture list becomes
                            // an empty grid through toImageInfos.
                            NineGridAdapter nineGridAdapter = new NineGridAdapter(mContext, toImageInfos(messageModelInfo.getPics()));
                            NineGridView nine_grid_view = helper.getView(R.id.nine_grid_view);
                            nine_grid_view.setAdapter(nineGridAdapter);
                            // Only the first video gets a play badge, a thumbnail and a tap
                            // handler.
                            if (messageModelInfo.getVideos() != null && messageModelInfo.getVideos().size() > 0) {
                                helper.setGone(R.id.iv_play, true);
                                Glide.with(mContext)
                                        .setDefaultRequestOptions(new RequestOptions()
                                                .frame(1L)
                                                .centerCrop()
                                                .error(R.mipmap.placeholder_img)
                                                .placeholder(R.mipmap.placeholder_img))
                                        .load(messageModelInfo.getVideos().get(0))
                                        .into((ImageView) helper.getView(R.id.iv_picture));
                                helper.getView(R.id.iv_picture).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The URL is read at tap time from the parsed object that
                                        // this listener captured.
                                        String url = messageModelInfo.getVideos().get(0);
                                        if (!TextUtils.isEmpty(url)) {
                                            Intent intent = new Intent(mContext, PlayVideoWbActivity.class);
                                            intent.putExtra(AppConstants.videoUrlKey, url);
                                            intent.putExtra("title", "视频");
                                            mContext.startActivity(intent);
                                        }
                                    }
                                });
                            } else {
                                // Cleared when there is no video so a recycled row does not keep
                                // the play badge, thumbnail or click.
                                helper.setGone(R.id.iv_play, false);
                                Glide.with(mContext).clear((View) helper.getView(R.id.iv_picture));
                                helper.getView(R.id.iv_picture).setOnClickListener(null);
                            }
                        }
                    } catch (JsonParseException e) {

                    }
                }
                // The role label is set for every model row, even when the content is empty or
                // could not be parsed.
                TextView tv_role = helper.getView(R.id.tv_role);
                setRoleText(tv_role, item.getSenderId());
                break;
            }
            case -1:
            case -2:{
                // Types -1 and -2 show a fixed text asking the user to upgrade the app, in place
                // of the item's content.
                String content = "不支持该消息类型，请升级APP";
                helper.setText(R.id.tv_content, content);
                TextView tv_role = helper.getView(R.id.tv_role);
                setRoleText(tv_role, item.getSenderId());
                break;
            }
            case 1:
            case 101: {
                helper.setText(R.id.tv_content, item.getContent());
                TextView tv_role = helper.getView(R.id.tv_role);
                setRoleText(tv_role, item.getSenderId());
                break;
            }
            // A type with no branch of its own still gets a role label, but no content is bound.
            default:
                TextView tv_role = helper.getView(R.id.tv_role);
                setRoleText(tv_role, item.getSenderId());
                break;
        }
    }

    /**
     * Parses the item's JSON content as red-packet info. It shows the remark and the amount,
     * converted from fen by PriceUtil, with a ¥ prefix. A packet sent by the current user gets a
     * sent caption and stays fully opaque. Any other packet gets a notice that the reward was
     * credited and is drawn at half opacity. Empty content binds nothing, and a JsonParseException
     * is swallowed.
     */
    private void bindRedPacket(SessionChatInfo item, BaseViewHolder helper, int viewType) {
        try {
            if (!TextUtils.isEmpty(item.getContent())) {
                Gson jsonSerializer = new Gson();
                ChatRedInfo chatRedInfo = jsonSerializer.fromJson(item.getContent(), ChatRedInfo.class);
                String remarker = chatRedInfo.getRemarker();
                String amount =PriceUtil.fenToYuanLong(chatRedInfo.getAmount());
                helper.setText(R.id.tv_remarker, remarker)
                        .setText(R.id.tv_amount, "¥" + amount);
                if (!TextUtils.isEmpty(currentUserId) && currentUserId.equals(item.getSenderId())) {
                    //我发的
                    helper.setText(R.id.tv_status, "悬赏红包")
                            .setText(R.id.tv_have_send, "红包已发送");
                    helper.getView(R.id.fl_red).setAlpha(1f);
                } else {
                    helper.setText(R.id.tv_status, "商家给你发红包,已自动到账奖励余额")
                            .setText(R.id.tv_have_send, "");
                    helper.getView(R.id.fl_red).setAlpha(0.5f);
                }
            }
        } catch (JsonParseException e) {

        }
    }

    /**
     * Wraps each path as an ImageInfo, using the same URL for the thumbnail and the full image.
     * Null or empty input returns an empty list, never null.
     */
    private List<ImageInfo> toImageInfos(List<String> paths) {
        List<ImageInfo> result = new ArrayList<>();
        if (paths != null && paths.size() > 0) {
            for (String path : paths) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(path);
                imageInfo.setBigImageUrl(path);
                result.add(imageInfo);
            }
        }
        return result;
    }

    /**
     * 角色名称展示
     */
    private void setRoleText(TextView tv_role, String senderId) {
        // The colour changes only for the three known labels, so an empty label keeps whatever
        // colour the recycled view already had.
        String roleText = getRoleLabel(senderId);
        tv_role.setText(roleText);
        if ("接单人".equals(roleText)) {
            tv_role.setTextColor(mContext.getResources().getColor(R.color.color_has_grab));
        } else if ("悬赏主".equals(roleText)) {
            tv_role.setTextColor(mContext.getResources().getColor(R.color.color_promotion_add_task));
        } else if ("客服".equals(roleText)) {
            tv_role.setTextColor(mContext.getResources().getColor(android.R.color.holo_green_dark));
        }
    }

    /**
     * Scans every member and keeps the label of the last one whose id matches senderId; userType
     * 1, 2 and 3 map to the three role labels. If members exist but no match produces a label, the
     * result falls back to the customer-service label. With no members the result is an empty
     * string. For example, members [{id "7", type 2}] and sender "9" give the customer-service
     * label.
     */
    public String getRoleLabel(String senderId) {
        String result = "";
        if (members != null && members.size() > 0) {
            for (AppealMemberInfo member : members) {
                if (member.getId().equals(senderId)) {
                    if (member.getUserType() == 1) {
                        result = "接单人";
                    } else if (member.getUserType() == 2) {
                        result = "悬赏主";
                    } else if (member.getUserType() == 3) {
                        result = "客服";
                    }
                }
            }
            if (TextUtils.isEmpty(result)) {
                result = "客服";
            }
        }
        return result;
    }

    public List<AppealMemberInfo> getMembers() {
        return members;
    }

    public void setAnswerClickListener(AnswerClickListener answerClickListener) {
        this.answerClickListener = answerClickListener;
    }

    /**
     * Every row is rebound because every role label depends on this list.
     */
    public void setMembers(List<AppealMemberInfo> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    /**
     * Rows are not refreshed here, so rows already on screen keep their risk-link visibility until
     * they are bound again.
     */
    public void setRole(int role) {
        this.role = role;
    }

    /**
     * 预览图片
     */
    public void previewPicture(String url) {
        // Wraps the single URL in a list and opens the preview dialog at index 0.
        List<String> result = new ArrayList<>();
        result.add(url);
        PreviewPictureDialog dialog = new PreviewPictureDialog(mContext);
        dialog.showImages(result, 0);
        dialog.show();
    }

}
