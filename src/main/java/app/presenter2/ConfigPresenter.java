/*
 * Connects a RefreshView to a ConfigModel. saveConfig hands a key-value map to the model, and the
 * other methods pass results, messages and dialog dismissal to the view. The model is given this
 * presenter when it is built, and every view call is skipped once detachView has cleared the view.
 */
package app.presenter2;

import java.util.Map;

import account.ConfigModel;
import app.view.RefreshView;
import zuan.kemn.bbmg.base.Presenter;

public class ConfigPresenter implements Presenter<RefreshView> {
    private ConfigModel model;
    private RefreshView view;

    public ConfigPresenter(RefreshView _view) {
        attach(_view);
        model = new ConfigModel(this);
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void attach(RefreshView _view) {
        this.view = _view;
    }

    public void saveConfig(Map<String, String> map) {
        if (null != model) {
            model.saveConfig(map);
        }
    }

    public void showConfigResult() {
        if (view != null) {
            view.onRefreshFinished();
        }
    }

    public void dismissDialog() {
        if (view != null) {
            view.dismiss();
        }
    }

    public void showMessage(String msg) {
        if (view != null) {
            view.showMessage(msg);
        }
    }
}
