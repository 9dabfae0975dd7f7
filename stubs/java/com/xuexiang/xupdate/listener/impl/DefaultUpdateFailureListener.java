// Stand-in for XUpdate's com.xuexiang.xupdate.listener.impl.DefaultUpdateFailureListener (XUpdate is served by no registry).
package com.xuexiang.xupdate.listener.impl;

import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.listener.impl.DefaultUpdateFailureListener (library
 * not served): logs the failure ("no new version" only as info).
 */
public class DefaultUpdateFailureListener implements OnUpdateFailureListener {
    private static final String TAG = "XUpdate";

    @Override
    public void onFailure(UpdateError error) {
        if (error.getCode() == UpdateError.ERROR.CHECK_NO_NEW_VERSION) {
            Log.i(TAG, error.toString());
        } else {
            Log.e(TAG, error.toString());
        }
    }
}
