/*
 * Fetches page text through ApiRepository and hands it to the view's returnHtmlData, optionally
 * with a User-Agent header. Each request is added to the presenter's disposables and bound to the
 * view's lifecycle subject. It therefore stops on detachView or when the host reaches DESTROY.
 */
package app.web.presenter;

import android.util.ArrayMap;

import app.api.client.CommonSubscriber;
import app.api.client.ApiRepository;
import app.util.StringUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Map;

public class HtmlPresenter extends WebContract.WebContractPresenter {


    @Override
    public void loadHtml(String url) {
        // view is read here when the chain is built, so attachView must have run first. Binding
        // both ActivityEvent and FragmentEvent DESTROY on one subject lets the same presenter
        // serve an activity or a fragment host.
        addDisposable(ApiRepository.getInstance().
                fetchText(url)
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<String>(view) {

                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        view.returnHtmlData(s);
                    }
                }));
    }


    @Override
    public void loadHtmlWithAgent(String url, String agent) {

        Map<String, String> map = new ArrayMap<>();
        // Without an agent the map is passed on empty, adding no header entries.
        if (!StringUtils.isEmpty(agent)) {
            map.put("User-Agent", agent);
        }

        addDisposable(ApiRepository.getInstance().
                fetchTextWithHeaders(url, map)
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(RxLifecycle.bindUntilEvent(view.getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribeWith(new CommonSubscriber<String>(view) {

                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        view.returnHtmlData(s);
                    }
                }));

    }
}
