// Stand-in for XUpdate's com.xuexiang.xupdate.listener.OnUpdateFailureListener (XUpdate is served by no registry).
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.listener.OnUpdateFailureListener (library not
 * served): hears every failed step of an update run.
 */
public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
