package app.web.server;

import android.content.Context;

import java.io.IOException;

/**
 * 路由处理器
 */
public final class PlayerRouteHandler extends f.s.a.k.i.c_2 {
    public Object handler;

    public PlayerRouteHandler(Object h, f.s.a.k.j.b_2 r, f.s.a.k.j.a_2 p, boolean i) {
        super(h, r, p, i);
        this.handler = h;
    }

    /**
     * Reads the context, path, converter and multipart form of the request, then returns a view
     * for the handler's fixed forward URL.
     */
    @Override
    public f.s.a.k.k.c_2 a(f.s.a.l.c_2 request, f.s.a.l.d_2 response) throws IOException {
        Context context = (Context) request.a("android.context");
        String path = request.b();

        f.s.a.l.b_2 method = request.getMethod();

        f.s.a.k.e_2 converter = null;
        Object obj = request.a("http.message.converter");
        // converter stays null when the attribute is missing or of another type.
        if (obj != null && obj instanceof f.s.a.k.e_2) {
            converter = (f.s.a.k.e_2) obj;
        }

        f.s.a.l.p.c_2 multipartRequest = null;
        if (request instanceof f.s.a.l.p.c_2) {
            multipartRequest = (f.s.a.l.p.c_2) request;
        }

        if (method.a()) {
            request.t();
        }

        String forwardUrl = null;

        a(path);

        try {
            // Assumes the handler is a PlayerPageHandler, as WebRouteModule supplies. Any other
            // type throws ClassCastException here.
            forwardUrl = ((PlayerPageHandler) handler).getForwardUrl();
        } catch (Throwable e) {
            throw e;
        }
        f.s.a.k.k.c_2 view = new f.s.a.k.k.b_2(false, forwardUrl);

        return view;
    }

}
