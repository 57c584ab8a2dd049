/*
 * Connects a MessageInfoView to a MessageModel that is given this presenter. Requests build their
 * parameter maps here and go to the model: a fixed name key for the share URL and an id key for a
 * message. The show and notify methods relay results to the view, and cancelMessageLoad asks the
 * model to cancel.
 */
package app.presenter2;

import java.util.HashMap;
import java.util.Map;

import chat.MessageModel;
import app.view.MessageInfoView;
import zuan.kemn.bbmg.base.Presenter;
import zuan.kemn.bbmg.info.message.MessageInfo;

public class MessagePresenter implements Presenter<MessageInfoView> {
    private MessageModel model;
    private MessageInfoView view;

    public MessagePresenter(MessageInfoView view) {
        attach(view);
        model = new MessageModel(this);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void attach(MessageInfoView view) {
        this.view = view;
    }

    public void showMessage(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }

    public void showMessageDetail(MessageInfo messageInfo) {
        if (view != null) {
            view.displayMessageInfo(messageInfo);
        }
    }

    public void notifyViewReady() {
        if (view != null) {
            view.onMessagesCleared();
        }
    }

    public void dismissDialog() {
        if (view != null) {
            view.dismiss();
        }
    }

    /**
     * The request map always carries name set to task.shareUrl, and no view is needed to send it.
     */
    public void loadShareUrl() {
        Map params = new HashMap();
        params.put("name", "task.shareUrl");
        if (model != null) {
            model.loadShareUrl(params);
        }
    }

    public void cancelMessageLoad() {
        if (model != null) {
            model.cancel();
        }
    }

    /**
     * When msg is true the loading indicator is skipped, so the send runs silently. With msg false
     * the view shows loading first. Both a view and a model are required either way.
     */
    public void sendMessage(HashMap<String, Object> params, boolean msg) {
        if (view != null && model != null) {
            if (!msg) {
                view.showLoading();
            }
            model.sendMessage(params);
        }
    }

    public void loadMessage(String param) {
        if (model != null) {
            Map params = new HashMap();
            params.put("id", param);
            model.loadMessage(params);
        }
    }
}
