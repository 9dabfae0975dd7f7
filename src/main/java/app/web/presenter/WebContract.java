/*
 * Pairs the HTML-loading presenter with its view, which receives the fetched page text through
 * returnHtmlData.
 */
package app.web.presenter;

import app.core.BasePresenter;
import app.core.BaseView;

public interface WebContract {
    abstract class WebContractPresenter extends BasePresenter<WebContractView> {

        public abstract void loadHtml(String url);

        public abstract void loadHtmlWithAgent(String url, String agent);

    }

    interface WebContractView extends BaseView {
        void returnHtmlData(String html);
    }

}
