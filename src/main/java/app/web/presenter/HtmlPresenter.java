package app.web.presenter;

import android.util.ArrayMap;

import app.api.client.CommonSubscriber;
import app.api2.ApiServiceProxy;
import app.util.StringUtils;
import f.p.a.e_2;
import f.p.a.f.c_2;

import java.util.Map;

public class HtmlPresenter extends WebContract.WebContractPresenter {


    @Override
    public void loadHtml(String url) {
        // view is dereferenced here, so attachView must run before loadHtml.
        addDisposable(ApiServiceProxy.getInstance().
                fetchText(url)
                .a(e_2.a(view.getLifeCycleSubject(), f.p.a.f.a_2.DESTROY))
                .a(e_2.a(view.getLifeCycleSubject(), c_2.DESTROY))
                .f(new CommonSubscriber<String>(view) {

                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        view.returnHtmlData(s);
                    }
                }));
    }


    @Override
    public void loadHtmlWithAgent(String url, String agent) {

        // With an empty or null agent, an empty map is sent and no User-Agent entry is added.
        Map map = new ArrayMap<>();
        if (!StringUtils.isEmpty(agent)) {
            map.put("User-Agent", agent);
        }

        // Both lifecycle bindings read the view's subject, so the view must still be attached when
        // this runs.
        addDisposable(ApiServiceProxy.getInstance().
                postWithParams(url, map)
                .a(e_2.a(view.getLifeCycleSubject(), f.p.a.f.a_2.DESTROY))
                .a(e_2.a(view.getLifeCycleSubject(), c_2.DESTROY))
                .f(new CommonSubscriber<String>(view) {

                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        view.returnHtmlData(s);
                    }
                }));

    }
}
