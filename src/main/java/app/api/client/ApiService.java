/*
 * Declares each request as an RxJava Flowable that a presenter subscribes to with a
 * CommonSubscriber. Calls typed BaseCodeBeen wrap the payload with the server's code, which the
 * caller checks or unwraps; login and the Douban calls hand their beans over directly. POST calls
 * take a RequestBody, which RequestUtil builds as UTF-8 JSON.
 */
package app.api.client;

import com.movie.heaven.been.RewardBeen;
import com.movie.heaven.been.UserBeen;
import com.movie.heaven.been.VipJiexiUrlBeen;
import com.movie.heaven.been.base.BaseCodeBeen;
import com.movie.heaven.been.base.BaseConfigBeen;
import com.movie.heaven.been.douban.DoubanDetailDataBeen;
import com.movie.heaven.been.douban.DoubanDetailRatingDataBeen;
import com.movie.heaven.been.douban.DoubanFindVideoTagsData;
import com.movie.heaven.been.douban.DoubanSubjectsBeen;
import com.movie.heaven.been.douban.DoubanTypeTagsDataBeen;
import com.movie.heaven.been.nav.NavDetailBeen;
import com.movie.heaven.been.nav.NavTopBeen;
import com.movie.heaven.been.plugin.PluginApiListBeen;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;

/**
 * Everything the app asks of its server, Douban and other sites; ApiRepository implements it.
 * Every Flowable delivers on the main thread.
 */
public interface ApiService {

    Flowable<String> fetchVersion();

    /**
     * NavPresenter.addNav posts a JSON body of token and title here and counts only code 200 as
     * shared.
     */
    Flowable<BaseCodeBeen> broadcast(RequestBody body);

    Flowable<String> fetchText(String url);

    /**
     * NavPresenter passes the nav type and unwraps the list with RxUtils.baseCodeTransformer.
     */
    Flowable<BaseCodeBeen<List<NavDetailBeen>>> fetchNavDetails(String channelId);

    Flowable<List<BaseConfigBeen>> fetchConfigs(String... keys);

    Flowable<DoubanTypeTagsDataBeen> fetchDoubanTypes(Map<String, String> params);

    Flowable<BaseCodeBeen<List<RewardBeen>>> fetchRewards(String token);

    Flowable<BaseCodeBeen> cancelAccount(String token);

    Flowable<BaseCodeBeen> saveAnalysis(RequestBody body);

    /**
     * SearchPresenter passes an empty map or a single User-Agent entry; the String is the page
     * HTML that goes on to loadPage.
     */
    Flowable<String> fetchTextWithHeaders(String url, Map<String, String> headers);

    Flowable<DoubanSubjectsBeen> fetchDoubanSubjects(Map<String, String> params);

    /**
     * type is "movie" or "tv", as DetailDoubanContract takes it.
     */
    Flowable<DoubanDetailDataBeen> fetchDoubanDetail(String type, String id);

    Flowable<String> postString(String url, RequestBody body);

    Flowable<BaseCodeBeen> register(RequestBody body);

    Flowable<String> postStringWithHeaders(String url, RequestBody body, Map<String, String> headers);

    Flowable<BaseCodeBeen<List<VipJiexiUrlBeen>>> fetchVipUrls(String token);

    Flowable<BaseCodeBeen<List<PluginApiListBeen>>> fetchPlugins(String token, int type);

    Flowable<DoubanDetailRatingDataBeen> fetchDoubanRating(String type, String id);

    Flowable<DoubanFindVideoTagsData> fetchDoubanTags(String type, Map<String, String> params);

    /**
     * LoginPresenter builds this body from its map of user name, password and app version.
     */
    Flowable<UserBeen> login(RequestBody body);

    Flowable<BaseCodeBeen<UserBeen>> fetchUserInfo(Map<String, String> params);

    Flowable<BaseCodeBeen<List<NavTopBeen>>> fetchNavTops();

    Flowable<BaseCodeBeen> deleteAnalysis(String token, int id);

    Flowable<BaseCodeBeen> setAgent(String token);
}
