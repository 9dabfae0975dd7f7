/*
 * Supplies the RxJava pieces that the repository chains onto its requests. One transformer
 * subscribes on the io scheduler and delivers on the Android main thread. Another unwraps a
 * BaseCodeBeen into its data or fails with an ApiException, and justValue makes the one-item
 * Flowable that this unwrapper returns. The repository applies the unwrapper before the thread
 * switch, so unwrapped items and ApiException errors both reach subscribers on the main thread.
 */
package app.api.client;

import com.movie.heaven.been.base.BaseCodeBeen;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class RxUtils {

    public static Flowable just(Object t) {
        return justValue(t);
    }

    public static <T> FlowableTransformer<T, T> ioMainTransformer() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> FlowableTransformer<BaseCodeBeen<T>, T> baseCodeTransformer() {
        return new FlowableTransformer<BaseCodeBeen<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<BaseCodeBeen<T>> upstream) {
                return upstream.flatMap(new Function<BaseCodeBeen<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(BaseCodeBeen<T> wrapper) throws Exception {
                        // Only code 200 counts as success; a reply with code 401 and a message
                        // becomes ApiException(401, message) in the subscriber's onError.
                        if (wrapper.getCode() == 200) {
                            T data = wrapper.getData();
                            return RxUtils.just(data);
                        } else {
                            return Flowable.error(new ApiException(
                                    wrapper.getCode(),
                                    wrapper.getMessage()
                            ));
                        }
                    }
                });
            }
        };
    }

    /**
     * Built with Flowable.create rather than Flowable.just, so a null data value does not throw
     * while the stream is assembled; an RxJava 2 emitter turns onNext(null) into a
     * NullPointerException error instead.
     */
    public static <T> Flowable<T> justValue(final T value) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter) throws Exception {
                try {
                    emitter.onNext(value);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                    emitter.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER);
    }
}
