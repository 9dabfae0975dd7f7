package app.mvp.main;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.api.client.RxUtils;
import app.session.UserPrefs;

import com.movie.heaven.been.plugin.PluginApiListBeen;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

/**
 * Both requests are bound to the view's lifecycle and end on DESTROY. A failure is reported to
 * onError first and then to the matching onError* callback, which decides on retries.
 */
public class MainPresenter extends MainContract.Presenter {

    @Override
    public void requestPluginList(int type) {
        addDisposable(ApiRepository.getInstance()
                .fetchPlugins(UserPrefs.getToken(), type)
                .compose(RxUtils.baseCodeTransformer())
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<List<PluginApiListBeen>>(view) {
                    @Override
                    public void onNext(List<PluginApiListBeen> list) {
                        super.onNext(list);
                        view.returnPluginList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onErrorPluginList();
                    }
                }));
    }

    /**
     * Fetches the plugin file named by file_path (relative paths resolve against the base URL).
     * Its text is the plugin's rule JSON.
     */
    @Override
    public void requestPluginDetail(final PluginApiListBeen bean) {
        addDisposable(ApiRepository.getInstance()
                .fetchText(bean.getFile_path())
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<String>(view) {
                    @Override
                    public void onNext(String rule) {
                        super.onNext(rule);
                        view.returnPluginDetail(bean.getId(), bean.getVersion_code(), bean.getTitle(), bean.getFile_path(), rule, rule);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onErrorPluginDetail();
                    }
                }));
    }
}
