/*
 * Declares Retrofit endpoints under /api/v3 for channel navigation, parsing-address management,
 * cloud plugin lists, user accounts and rewards. Every call returns a Flowable of BaseCodeBeen,
 * either bare or wrapping the typed payload. Several account-bound calls pass the caller's token
 * as a query parameter. Save, broadcast, login and register take a prebuilt RequestBody, so the
 * caller chooses its encoding.
 */
package app.api;

import com.movie.heaven.been.RewardBeen;
import com.movie.heaven.been.UserBeen;
import com.movie.heaven.been.VipJiexiUrlBeen;
import com.movie.heaven.been.base.BaseCodeBeen;
import com.movie.heaven.been.nav.NavDetailBeen;
import com.movie.heaven.been.nav.NavTopBeen;
import com.movie.heaven.been.plugin.PluginApiListBeen;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HeavenService {

    /**
     * The query a=1 is fixed in the annotation and sent on every call, which is why getNavTops
     * takes no parameters.
     */
    @GET("/api/v3/get_chanel_type?a=1")
    Flowable<BaseCodeBeen<List<NavTopBeen>>> getNavTops();

    @GET("/api/v3/get_chanel_info")
    Flowable<BaseCodeBeen<List<NavDetailBeen>>> getChannelInfo(@Query("type") String type);

    @GET("/api/v3/get_analysis")
    Flowable<BaseCodeBeen<List<VipJiexiUrlBeen>>> getAnalysis(@Query("token") String token);

    @GET("/api/v3/get_cloud_lists")
    Flowable<BaseCodeBeen<List<PluginApiListBeen>>> getCloudLists(@Query("token") String token, @Query("type") int type);

    @POST("/api/v3/save_analysis")
    Flowable<BaseCodeBeen> saveAnalysis(@Body RequestBody body);

    @GET("/api/v3/delete_analysis")
    Flowable<BaseCodeBeen> deleteAnalysis(@Query("token") String token, @Query("id") int id);

    @GET("/api/v3/get_user_info")
    Flowable<BaseCodeBeen<UserBeen>> getUserInfo(@QueryMap Map<String, String> map);

    @GET("/api/v3/get_upgrade_money")
    Flowable<BaseCodeBeen<List<RewardBeen>>> getUpgradeMoney(@Query("token") String token);

    @GET("/api/v3/set_agent")
    Flowable<BaseCodeBeen> setAgent(@Query("token") String token);

    @POST("/api/v3/broad")
    Flowable<BaseCodeBeen> broadcast(@Body RequestBody body);


    @POST("/api/v3/home/login")
    Flowable<BaseCodeBeen<UserBeen>> login(@Body RequestBody body);

    @POST("/api/v3/register")
    Flowable<BaseCodeBeen> register(@Body RequestBody body);

    /**
     * Although this is a POST, the token travels in the query string and no body is sent.
     */
    @POST("/api/v3/cancel")
    Flowable<BaseCodeBeen> cancel(@Query("token") String token);


}
