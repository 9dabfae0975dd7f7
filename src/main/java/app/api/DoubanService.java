package app.api;

import com.movie.heaven.been.base.BaseCodeBeen;
import com.movie.heaven.been.base.BaseConfigBeen;
import com.movie.heaven.been.douban.DoubanDetailDataBeen;
import com.movie.heaven.been.douban.DoubanDetailRatingDataBeen;
import com.movie.heaven.been.douban.DoubanFindVideoTagsData;
import com.movie.heaven.been.douban.DoubanSubjectsBeen;
import com.movie.heaven.been.douban.DoubanTypeTagsDataBeen;

import g.a.l_2;

import java.util.List;
import java.util.Map;

import l.d0;
import l.f0;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Relative paths start with "/", so Retrofit resolves them from the base URL's host root and drops
 * any path on the base URL.
 */
public interface DoubanService {


    /**
     * type and id each fill one path segment, for example "movie" and an id give
     * /api/v2/movie/{id}.
     */
    @GET("/api/v2/{type}/{id}")
    l_2<DoubanDetailDataBeen> getDetail(@Path("type") String type, @Path("id") String id);

    @GET("/api/v2/{type}/{id}/rating")
    l_2<DoubanDetailRatingDataBeen> getRating(@Path("type") String type, @Path("id") String id);

    /**
     * Every map entry becomes a query parameter; an empty map sends the bare path.
     */
    @GET("/j/search_subjects")
    l_2<DoubanSubjectsBeen> searchSubjects(@QueryMap Map<String, String> map);

    @GET("/api/v2/movie/tag")
    l_2<DoubanTypeTagsDataBeen> getTypeTags(@QueryMap Map<String, String> map);

    @GET("/api/v2/{type}/recommend")
    l_2<DoubanFindVideoTagsData> getRecommendTags(@Path("type") String type, @QueryMap Map<String, String> map);

    /**
     * getConfigs and getVersion take the same three query parameters: app, hash and data.
     */
    @GET("/group/app/api/get_configs")
    l_2<BaseCodeBeen<List<BaseConfigBeen>>> getConfigs(@Query("app") String app, @Query("hash") String hash, @Query("data") String data);

    @GET("/group/app/api/get_version")
    l_2<f0> getVersion(@Query("app") String app, @Query("hash") String hash, @Query("data") String data);

    @POST
    l_2<f0> postUrl(@Url String url, @Body d0 body);

    @GET
    l_2<f0> fetchUrl(@Url String url);
}
