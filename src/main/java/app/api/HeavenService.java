package app.api;

import com.movie.heaven.been.RewardBeen;
import com.movie.heaven.been.UserBeen;
import com.movie.heaven.been.VipJiexiUrlBeen;
import com.movie.heaven.been.base.BaseCodeBeen;
import com.movie.heaven.been.nav.NavDetailBeen;
import com.movie.heaven.been.nav.NavTopBeen;
import com.movie.heaven.been.plugin.PluginApiListBeen;

import g.a.l_2;

import java.util.List;
import java.util.Map;

import l.d0;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Several parameters are named differently from the query keys they fill; the annotation value is
 * what goes on the wire.
 */
public interface HeavenService {

    /**
     * The fixed a=1 query is always sent with this request.
     */
    @GET("/api/v3/get_chanel_type?a=1")
    l_2<BaseCodeBeen<List<NavTopBeen>>> getNavTops();

    @GET("/api/v3/get_chanel_info")
    l_2<BaseCodeBeen<List<NavDetailBeen>>> getChannelInfo(@Query("type") String id);

    /**
     * The parameter named id is sent as the "token" query value.
     */
    @GET("/api/v3/get_analysis")
    l_2<BaseCodeBeen<List<VipJiexiUrlBeen>>> getAnalysis(@Query("token") String id);

    @GET("/api/v3/get_cloud_lists")
    l_2<BaseCodeBeen<List<PluginApiListBeen>>> getCloudLists(@Query("token") String id, @Query("type") int type);

    @POST("/api/v3/save_analysis")
    l_2<BaseCodeBeen> saveAnalysis(@Body d0 body);

    /**
     * The int parameter named type is sent as the "id" query value, not as "type".
     */
    @GET("/api/v3/delete_analysis")
    l_2<BaseCodeBeen> deleteAnalysis(@Query("token") String id, @Query("id") int type);

    @GET("/api/v3/get_user_info")
    l_2<BaseCodeBeen<UserBeen>> getUserInfo(@QueryMap Map<String, String> map);

    @GET("/api/v3/get_upgrade_money")
    l_2<BaseCodeBeen<List<RewardBeen>>> getUpgradeMoney(@Query("token") String id);

    @GET("/api/v3/set_agent")
    l_2<BaseCodeBeen> setAgent(@Query("token") String id);

    @POST("/api/v3/broad")
    l_2<BaseCodeBeen> broadcast(@Body d0 body);


    @POST("/api/v3/home/login")
    l_2<BaseCodeBeen<UserBeen>> login(@Body d0 body);

    @POST("/api/v3/register")
    l_2<BaseCodeBeen> register(@Body d0 body);

    /**
     * A POST with no body; the token goes in the query string.
     */
    @POST("/api/v3/cancel")
    l_2<BaseCodeBeen> cancel(@Query("token") String id);


}
