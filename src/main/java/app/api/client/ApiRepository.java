/*
 * Implements ApiService as one shared entry point that turns each backend or Douban request into
 * an RxJava Flowable. Pass-through calls use the HeavenService made once in the constructor. Calls
 * that need another host, extra headers or the raw body ask RetrofitFactory for a DoubanService
 * each time, using the base URL that SettingsPrefs holds at that moment. Version and config
 * requests encrypt a JSON parameter map with EncryptInterceptor. Every public request ends with
 * RxUtils.ioMainTransformer, so the request is subscribed on the io scheduler and results arrive
 * on the Android main thread.
 */
package app.api.client;

import app.config2.AppSettings;
import app.network.EncryptInterceptor;
import app.network.RetrofitFactory;
import app.api.DoubanService;
import app.api.HeavenService;
import app.session.SettingsPrefs;
import app.util.AppUtils;
import app.util.JsonUtils;
import app.util.LogUtils;

import com.movie.heaven.app.MyApp;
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
import com.umeng.analytics.AnalyticsConfig;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ApiRepository implements ApiService {

    /**
     * Service for the app's own backend, created once in the constructor and used by the
     * pass-through methods such as broadcast, register and login.
     */
    public HeavenService api;

    /**
     * Shared instance that getInstance sets lazily; because the field is public, assigning it
     * directly bypasses that lazy creation.
     */
    public static ApiRepository instance;

    /**
     * Synchronized so that threads racing on first use create only one repository; every later
     * call still takes the class lock before it returns the cached instance.
     */
    public static synchronized ApiRepository getInstance() {
        if (instance == null) {
            instance = new ApiRepository();
        }
        return instance;
    }

    public ApiRepository() {
        this.api = RetrofitFactory.getInstance().createDefaultService();
    }

    private DoubanService buildRequestWithCache(String baseUrl, Map<String, String> headers, boolean useCacheControl) {
        return RetrofitFactory.getInstance().createService(baseUrl, headers, useCacheControl);
    }

    /**
     * Always passes false for the cache-control flag, so none of the services built here ask
     * RetrofitFactory for cache-control handling.
     */
    private DoubanService buildRequest(String baseUrl, Map<String, String> headers) {
        return RetrofitFactory.getInstance().createService(baseUrl, headers, false);
    }

    private DoubanService buildBaseRequest(String baseUrl) {
        return buildRequest(baseUrl, null);
    }

    @Override
    public Flowable<String> fetchVersion() {
        Map<String, String> map = new HashMap<>();
        map.put("code", String.valueOf(AppUtils.getVersionCode(MyApp.getContext())));
        map.put("channel", AnalyticsConfig.getChannel(MyApp.getContext()));
        // Produces a two-key JSON object such as {"code":"57","channel":"..."}; HashMap iteration
        // decides the key order, and that order is not fixed.
        String json = JsonUtils.toJson(map);

        LogUtils.log("MyApp", "getVersion加密前参数: " + json);
        // The JSON is encrypted with EncryptInterceptor.SECRET_KEY, and the cipher text is sent
        // together with the device id and the encoded key as the three getVersion arguments.
        String encryptData = EncryptInterceptor.encryptPayload(EncryptInterceptor.SECRET_KEY, json);

        // The base URL is read from SettingsPrefs on every call, so the next request uses any host
        // that the heartbeat check in AppConfigService saved later.
        return buildBaseRequest(SettingsPrefs.getBaseUrl())
                .getVersion(AppUtils.getDeviceId(MyApp.getContext()),
                        EncryptInterceptor.getEncodedKey(),
                        encryptData)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        // OkHttp's string() reads the whole body into memory and closes it, so the
                        // body can be read only once.
                        return responseBody.string();
                    }
                })
                .compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<BaseCodeBeen> broadcast(RequestBody body) {
        // Pass-through: the caller receives the BaseCodeBeen wrapper and must check its code
        // itself, unlike fetchConfigs and login, which unwrap it.
        return api.broadcast(body).compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<String> fetchText(String url) {
        // The given url is handed to fetchUrl on a service built for the current base URL;
        // AppConfigService passes complete URLs here for its reachability checks.
        return buildBaseRequest(SettingsPrefs.getBaseUrl())
                .fetchUrl(url)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        return responseBody.string();
                    }
                })
                .compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<BaseCodeBeen<List<NavDetailBeen>>> fetchNavDetails(String channelId) {
        return api.getChannelInfo(channelId).compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<List<BaseConfigBeen>> fetchConfigs(String... keys) {
        // Appends "||" after each key, so keys "a" and "b" give "a||b||" with a trailing
        // separator, and no keys give an empty string.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < keys.length; i++) {
            sb.append(keys[i] + "||");
        }
        Map<String, String> map = new HashMap<>();
        map.put("configs", sb.toString());
        map.put("code", String.valueOf(AppUtils.getVersionCode(MyApp.getContext())));
        map.put("channel", AnalyticsConfig.getChannel(MyApp.getContext()));

        String json = JsonUtils.toJson(map);

        LogUtils.log("MyApp", "getConfigLists加密前参数: " + json);
        // Encrypted and sent the same way as fetchVersion: device id, then encoded key, then the
        // cipher text.
        String encryptData = EncryptInterceptor.encryptPayload(EncryptInterceptor.SECRET_KEY, json);

        // baseCodeTransformer is applied before the scheduler switch: code 200 yields the config
        // list, and any other code reaches the subscriber as an ApiException.
        return buildBaseRequest(SettingsPrefs.getBaseUrl())
                .getConfigs(AppUtils.getDeviceId(MyApp.getContext()),
                        EncryptInterceptor.getEncodedKey(),
                        encryptData)
                .compose(RxUtils.baseCodeTransformer())
                .compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<DoubanTypeTagsDataBeen> fetchDoubanTypes(Map<String, String> params) {
        // Each Douban call looks up its host in AppSettings by key; type tags, detail, rating and
        // recommend tags all use the frodo host key.
        return buildBaseRequest(AppSettings.get("host.douban.frodo", "https://frodo.douban.com"))
                .getTypeTags(params)
                .compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<BaseCodeBeen<List<RewardBeen>>> fetchRewards(String token) {
        return api.getUpgradeMoney(token).compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<BaseCodeBeen> cancelAccount(String token) {
        return api.cancel(token).compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<BaseCodeBeen> saveAnalysis(RequestBody body) {
        return api.saveAnalysis(body).compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<String> fetchTextWithHeaders(String url, Map<String, String> headers) {
        // The extra headers go to RetrofitFactory for this one service, while the cache-control
        // flag stays false.
        return buildRequest(SettingsPrefs.getBaseUrl(), headers)
                .fetchUrl(url)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        return responseBody.string();
                    }
                })
                .compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<DoubanSubjectsBeen> fetchDoubanSubjects(Map<String, String> params) {
        // Subject search uses the movie host key, unlike the other Douban calls, which use the
        // frodo host key.
        return buildBaseRequest(AppSettings.get("host.douban.movie", "https://movie.douban.com"))
                .searchSubjects(params)
                .compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<DoubanDetailDataBeen> fetchDoubanDetail(String type, String id) {
        return buildBaseRequest(AppSettings.get("host.douban.frodo", "https://frodo.douban.com"))
                .getDetail(type, id)
                .compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<String> postString(String url, RequestBody body) {
        return buildBaseRequest(SettingsPrefs.getBaseUrl())
                .postUrl(url, body)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        return responseBody.string();
                    }
                })
                .compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<BaseCodeBeen> register(RequestBody body) {
        return api.register(body).compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<String> postStringWithHeaders(String url, RequestBody body, Map<String, String> headers) {
        return buildRequest(SettingsPrefs.getBaseUrl(), headers)
                .postUrl(url, body)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        return responseBody.string();
                    }
                })
                .compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<BaseCodeBeen<List<VipJiexiUrlBeen>>> fetchVipUrls(String token) {
        return api.getAnalysis(token).compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<BaseCodeBeen<List<PluginApiListBeen>>> fetchPlugins(String token, int type) {
        return api.getCloudLists(token, type).compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<DoubanDetailRatingDataBeen> fetchDoubanRating(String type, String id) {
        return buildBaseRequest(AppSettings.get("host.douban.frodo", "https://frodo.douban.com"))
                .getRating(type, id)
                .compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<DoubanFindVideoTagsData> fetchDoubanTags(String type, Map<String, String> params) {
        return buildBaseRequest(AppSettings.get("host.douban.frodo", "https://frodo.douban.com"))
                .getRecommendTags(type, params)
                .compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<UserBeen> login(RequestBody body) {
        // Unwrapped: code 200 yields the UserBeen itself and any other code becomes an
        // ApiException, whereas fetchUserInfo returns the wrapper untouched.
        return api.login(body).compose(RxUtils.baseCodeTransformer()).compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<BaseCodeBeen<UserBeen>> fetchUserInfo(Map<String, String> params) {
        return api.getUserInfo(params).compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<BaseCodeBeen<List<NavTopBeen>>> fetchNavTops() {
        return api.getNavTops().compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<BaseCodeBeen> deleteAnalysis(String token, int id) {
        return api.deleteAnalysis(token, id).compose(RxUtils.ioMainTransformer());
    }

    @Override
    public Flowable<BaseCodeBeen> setAgent(String token) {
        return api.setAgent(token).compose(RxUtils.ioMainTransformer());
    }
}
