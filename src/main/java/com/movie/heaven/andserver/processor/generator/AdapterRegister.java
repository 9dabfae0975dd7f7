package com.movie.heaven.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import app.web.server.WebRouteModule;

/**
 * What AndServer's annotation processor would generate for the app's routes: AndServer 2.1.3's
 * ComponentRegister finds every class of the app whose name holds ".andserver.processor.generator."
 * and hands it the server's Register. Registers WebRouteModule (GET "/" → dplayer.html) for the
 * default server group.
 */
public final class AdapterRegister implements OnRegister {

    @Override
    public void onRegister(Context context, String group, Register register) {
        if ("default".equals(group)) {
            register.addAdapter(new WebRouteModule());
        }
    }
}
