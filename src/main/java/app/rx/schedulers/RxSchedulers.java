package app.rx.schedulers;

import g.a.b0;
import g.a.e1.b_2;
import g.a.g0;
import g.a.h0;
import g.a.s0.d.a_2;

import io.reactivex.annotations.NonNull;

public class RxSchedulers {


    /**
     * Stateless, so a new instance per call behaves the same as a shared one.
     */
    public static class IoMainTransformer<T> implements h0<T, T> {

        @Override
        public g0<T> a(@NonNull b0<T> upstream) {
            return upstream.c(b_2.b())
                    .a(a_2.a());
        }
    }


    public static <T> b0<T> applyIoMainSchedulers(b0<T> upstream) {

        return upstream.a(new IoMainTransformer<T>());
    }


}
