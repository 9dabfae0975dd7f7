package app.session;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.movie.heaven.been.base.BaseAdBeen;
import com.movie.heaven.ui.main.MainActivity;
import com.movie.heaven.widget.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import app.core.ActivityStack;
import app.ads.AppDownloadManager;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared banner setup. It also acts as the banner's image loader: images are stretched to fit, and
 * only BaseAdBeen items are drawn.
 */
public class BannerHelper implements ImageLoaderInterface<RoundImageView> {
    /**
     * 4200 ms between slides, which is 4.2 seconds.
     */
    public static final int DELAY_MS = 4200;

    /**
     * Configures and starts the banner; titles are shown when the first ad has one.
     */
    public static Banner setupBanner(Banner banner, @NonNull List<?> data) {
        if (data.size() == 0) return null;
        // If the first item is a BaseAdBeen with a title, every item must be a BaseAdBeen. Any
        // other item throws ClassCastException inside the loop.
        if (data.get(0) instanceof BaseAdBeen) {
            List<String>  titles       = new ArrayList<>();
            BaseAdBeen    firstBaseAdBeen = (BaseAdBeen) data.get(0);
            if (!StringUtils.isEmpty(firstBaseAdBeen.getTitle())) {
                for (BaseAdBeen baseAdBeen : (List<BaseAdBeen>) data) {
                    titles.add(baseAdBeen.getTitle());
                }
                banner.setBannerTitles(titles);
                banner.setBannerStyle(3);
            } else {
                banner.setBannerStyle(6);
            }
        }
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position comes from the banner and indexes the same list that was passed to
                // setImages.
                BannerHelper.openAdAt(data, position);
            }
        });
        banner.setImageLoader(new BannerHelper());
        banner.setImages(data);
        banner.setBannerAnimation(Transformer.Tablet);
        banner.isAutoPlay(true);
        banner.setDelayTime(DELAY_MS);
        banner.setIndicatorGravity(7);
        banner.start();
        return null;
    }

    public static void openAdAt(List list, int position) {
        openAd(list, position);
    }

    /**
     * Items that are not a BaseAdBeen are ignored. Nothing happens unless a MainActivity is in
     * ActivityStack.
     */
    public static void openAd(List<?> list, int position) {
        Object o = list.get(position);
        if (o instanceof BaseAdBeen) {
            BaseAdBeen baseAdBeen = (BaseAdBeen) o;
            Activity activity = ActivityStack.getInstance().getActivity(MainActivity.class);
            if(activity==null)return ;
            AppDownloadManager.create().handleAd(activity, baseAdBeen);
        }
    }

    @Override
    public void displayImage(Context context, Object path, RoundImageView imageView) {
        // Any other path type leaves the view unchanged.
        if (path instanceof BaseAdBeen) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            String imgUrl = ((BaseAdBeen) path).getImage();
            ImageLoader.load(context, imgUrl, imageView);
        }
    }

    @Override
    public RoundImageView createImageView(Context context) {
        return new RoundImageView(context);
    }
}
