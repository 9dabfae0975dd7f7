/*
 * Sends create, list, delete and update requests for VipJiexiUrlBeen entries through ApiRepository
 * and hands each result back to the view. Add and update share saveAnalysis with a form body built
 * by RequestUtil.buildBody, delete uses deleteAnalysis, and both list methods use fetchVipUrls
 * with only the token differing. The add, delete and update calls answer through VipJiexiView's
 * message callbacks, so their view must be a VipJiexiView, while the list calls need only the
 * plain View and its returnVipJieXiList. A view must be attached before any call, because every
 * chain reads view.getLifeCycleSubject() when it is built.
 */
package app.mvp.vipjiexi;

import app.api.client.ApiRepository;
import app.api.client.CommonSubscriber;
import app.api.client.RequestUtil;
import app.api.client.RxUtils;
import app.session.UserPrefs;

import com.movie.heaven.been.VipJiexiUrlBeen;
import com.movie.heaven.been.base.BaseCodeBeen;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request but getVipJieXiList(String) sends the user's token and is registered with addDisposable.
 * Each is also bound to the view's lifecycle so it ends on DESTROY.
 */
public class VipJiexiPresenter extends VipJiexiContract.BaseVipJiexiPresenter {
    
    @Override
    public void addVipUrl(String title, String url) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserPrefs.getToken());
        params.put("title", title);
        params.put("url", url);
        // No baseCodeTransformer here, so the raw BaseCodeBeen reaches onNext and its message is
        // passed on to addMessage.
        this.addDisposable(ApiRepository.getInstance()
                .saveAnalysis(RequestUtil.buildBody(params))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<BaseCodeBeen>(view) {
                    @Override
                    public void onNext(BaseCodeBeen baseCodeBeen) {
                        // super.onNext runs first so CommonSubscriber's own handling comes before
                        // the callback; the cast below throws ClassCastException if the attached
                        // view implements only View.
                        super.onNext(baseCodeBeen);
                        ((VipJiexiContract.VipJiexiView) view).addMessage(baseCodeBeen.getMessage());
                    }

                    // Replaces CommonSubscriber's error path without calling super, reporting code
                    // 1 and a fixed network-error message for the add.
                    @Override
                    public void onError(Throwable e) {
                        view.onError(1, "网络错误，添加失败");
                    }
                }));

    }

    @Override
    public void getVipJieXiList() {
        // baseCodeTransformer is applied before the lifecycle bindings, so the subscriber is typed
        // for the bare list rather than BaseCodeBeen; failures fall to CommonSubscriber since
        // onError is not overridden here.
        this.addDisposable(ApiRepository.getInstance()
                .fetchVipUrls(UserPrefs.getToken())
                .compose(RxUtils.baseCodeTransformer())
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<List<VipJiexiUrlBeen>>(view) {
                    @Override
                    public void onNext(List<VipJiexiUrlBeen> vipJiexiUrlBeens) {
                        super.onNext(vipJiexiUrlBeens);
                        // No cast is needed on this path, so it also serves the list-only View.
                        view.returnVipJieXiList(vipJiexiUrlBeens);
                    }
                }));
    }

    /**
     * The delete goes through deleteAnalysis with the token and id. The server's message reaches
     * deleteMessage.
     */
    @Override
    public void deleteVipUrl(int vipId) {
        this.addDisposable(ApiRepository.getInstance()
                .deleteAnalysis(UserPrefs.getToken(), vipId)
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<BaseCodeBeen>(view) {
                    @Override
                    public void onNext(BaseCodeBeen baseCodeBeen) {
                        super.onNext(baseCodeBeen);
                        ((VipJiexiContract.VipJiexiView) view).deleteMessage(baseCodeBeen.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(1, "网络错误，删除失败");
                    }
                }));
    }

    /**
     * Uses the same saveAnalysis call as addVipUrl. The body differs only by the added "id"
     * field.
     */
    @Override
    public void updateVipUrl(int vipId, String name, String curl) {
        // vipId is sent as a string field, so an id of 42 goes out as "42" beside the token, title
        // and url keys.
        Map<String, String> params = new HashMap<>();
        params.put("token", UserPrefs.getToken());
        params.put("id", String.valueOf(vipId));
        params.put("title", name);
        params.put("url", curl);

        this.addDisposable(ApiRepository.getInstance()
                .saveAnalysis(RequestUtil.buildBody(params))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<BaseCodeBeen>(view) {
                    @Override
                    public void onNext(BaseCodeBeen baseCodeBeen) {
                        super.onNext(baseCodeBeen);
                        ((VipJiexiContract.VipJiexiView) view).updataMessage(baseCodeBeen.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(1, "网络错误，修改失败");
                    }
                }));
    }

    /**
     * Fetches the official and the user's entries for a sign token, so a logged-out dialog still
     * gets the official ones. Failures take CommonSubscriber's handling.
     */
    @Override
    public void getVipJieXiList(String signToken) {
        // signToken replaces UserPrefs.getToken() as the only argument; every step after
        // fetchVipUrls matches getVipJieXiList().
        this.addDisposable(ApiRepository.getInstance()
                .fetchVipUrls(signToken)
                .compose(RxUtils.baseCodeTransformer())
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<List<VipJiexiUrlBeen>>(view) {
                    @Override
                    public void onNext(List<VipJiexiUrlBeen> vipJiexiUrlBeens) {
                        super.onNext(vipJiexiUrlBeens);
                        view.returnVipJieXiList(vipJiexiUrlBeens);
                    }
                }));
    }
}
