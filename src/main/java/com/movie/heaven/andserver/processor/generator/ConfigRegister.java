package com.movie.heaven.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.framework.config.Delegate;
import com.yanzhenjie.andserver.framework.website.Website;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import app.web.server.UploadCacheConfig;

/**
 * What AndServer's annotation processor would generate for the app's WebConfig (see
 * AdapterRegister): runs UploadCacheConfig for the default server group, then registers the
 * websites it added (the external cache directory, where dplayer.html is written) and its
 * multipart settings.
 */
public final class ConfigRegister implements OnRegister {

    @Override
    public void onRegister(Context context, String group, Register register) {
        if (!"default".equals(group)) {
            return;
        }
        Delegate delegate = Delegate.newInstance();
        new UploadCacheConfig().onConfig(context, delegate);
        for (Website website : delegate.getWebsites()) {
            register.addAdapter(website);
        }
        register.setMultipart(delegate.getMultipart());
    }
}
