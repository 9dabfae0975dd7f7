// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdatePrompter (XUpdate is served by no registry).
package com.xuexiang.xupdate.proxy;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdatePrompter (library not served): shows a
 * found new version and starts its download through the proxy.
 */
public interface IUpdatePrompter {
    void showPrompt(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy updateProxy, @NonNull PromptEntity promptEntity);
}
