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

    Flowable<String> fetchRawString();

    Flowable<BaseCodeBeen> postBaseCode(RequestBody body);

    Flowable<String> fetchText(String url);

    Flowable<BaseCodeBeen<List<NavDetailBeen>>> fetchNavDetails(String channelId);

    Flowable<List<BaseConfigBeen>> fetchConfigs(String... keys);

    Flowable<DoubanTypeTagsDataBeen> fetchDoubanTypes(Map<String, String> params);

    Flowable<BaseCodeBeen<List<RewardBeen>>> fetchRewards(String type);

    Flowable<BaseCodeBeen> fetchCodeByName(String name);

    Flowable<BaseCodeBeen> postCodeBody(RequestBody body);

    Flowable<String> postWithParams(String url, Map<String, String> headers);

    Flowable<DoubanSubjectsBeen> fetchDoubanSubjects(Map<String, String> params);

    Flowable<DoubanDetailDataBeen> fetchDoubanDetail(String subjectId, String apiKey);

    Flowable<String> postString(String url, RequestBody body);

    Flowable<BaseCodeBeen> postCode(RequestBody body);

    Flowable<String> postStringWithHeaders(String url, RequestBody body, Map<String, String> headers);

    Flowable<BaseCodeBeen<List<VipJiexiUrlBeen>>> fetchVipUrls(String url);

    Flowable<BaseCodeBeen<List<PluginApiListBeen>>> fetchPlugins(String order, int page);

    Flowable<DoubanDetailRatingDataBeen> fetchDoubanRating(String subjectId, String apiKey);

    Flowable<DoubanFindVideoTagsData> fetchDoubanTags(String subjectId, Map<String, String> params);

    Flowable<UserBeen> postUser(RequestBody body);

    Flowable<BaseCodeBeen<UserBeen>> fetchUser(Map<String, String> headers);

    Flowable<BaseCodeBeen<List<NavTopBeen>>> fetchNavTops();

    Flowable<BaseCodeBeen> fetchStatus(String type, int status);

    Flowable<BaseCodeBeen> fetchCode(String security);
}
