/*
 * Declares Retrofit endpoints, each returning an RxJava Flowable. Detail, rating and
 * recommendation lookups are keyed by a path type, tag and subject searches take query maps, and
 * config and version calls take fixed query fields. Two raw calls GET or POST to any URL. Typed
 * results are converted into the been classes, while ResponseBody results are left undecoded for
 * the caller to read.
 */
package app.api;

import com.movie.heaven.been.base.BaseCodeBeen;
import com.movie.heaven.been.base.BaseConfigBeen;
import com.movie.heaven.been.douban.DoubanDetailDataBeen;
import com.movie.heaven.been.douban.DoubanDetailRatingDataBeen;
import com.movie.heaven.been.douban.DoubanFindVideoTagsData;
import com.movie.heaven.been.douban.DoubanSubjectsBeen;
import com.movie.heaven.been.douban.DoubanTypeTagsDataBeen;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface DoubanService {


    /**
     * The type argument becomes a path segment, so one method serves several subject kinds;
     * getRating appends /rating to the same path.
     */
    @GET("/api/v2/{type}/{id}")
    Flowable<DoubanDetailDataBeen> getDetail(@Path("type") String type, @Path("id") String id);

    @GET("/api/v2/{type}/{id}/rating")
    Flowable<DoubanDetailRatingDataBeen> getRating(@Path("type") String type, @Path("id") String id);

    @GET("/j/search_subjects")
    Flowable<DoubanSubjectsBeen> searchSubjects(@QueryMap Map<String, String> map);

    @GET("/api/v2/movie/tag")
    Flowable<DoubanTypeTagsDataBeen> getTypeTags(@QueryMap Map<String, String> map);

    @GET("/api/v2/{type}/recommend")
    Flowable<DoubanFindVideoTagsData> getRecommendTags(@Path("type") String type, @QueryMap Map<String, String> map);

    @GET("/group/app/api/get_configs")
    Flowable<BaseCodeBeen<List<BaseConfigBeen>>> getConfigs(@Query("app") String app, @Query("hash") String hash, @Query("data") String data);

    @GET("/group/app/api/get_version")
    Flowable<ResponseBody> getVersion(@Query("app") String app, @Query("hash") String hash, @Query("data") String data);

    @POST
    Flowable<ResponseBody> postUrl(@Url String url, @Body RequestBody body);

    @GET
    Flowable<ResponseBody> fetchUrl(@Url String url);
}
