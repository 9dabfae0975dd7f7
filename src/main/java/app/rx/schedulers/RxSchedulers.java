/*
 * Moves Observable subscription work onto the IO scheduler and delivers results on the Android
 * main thread. It offers this as a reusable transformer or through applyIoMainSchedulers.
 */
package app.rx.schedulers;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.annotations.NonNull;

public class RxSchedulers {


    public static class IoMainTransformer<T> implements ObservableTransformer<T, T> {

        @Override
        public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }


    public static <T> Observable<T> applyIoMainSchedulers(Observable<T> upstream) {

        // A new transformer is created per call; it holds no state.
        return upstream.compose(new IoMainTransformer<T>());
    }


}
