/*
 * Shows the update prompt as this package's UpdateDialog instead of the library's default dialog.
 * The update data, manager and prompt settings are passed through unchanged.
 */
package app.update.http;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdatePrompter;

/**
 * @describe 对话框更新提示
 */
public class DialogUpdatePrompter extends DefaultUpdatePrompter {
    @Override
    public void showPrompt(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy updateManager, @NonNull PromptEntity promptEntity) {
        UpdateDialog.create(updateEntity, updateManager, promptEntity).show();
    }
}
