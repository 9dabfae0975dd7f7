package app.update.http;

import androidx.annotation.NonNull;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

import f.r.a.g.f_2;
import f.r.a.g.g.e_2;

/**
 * @describe 对话框更新提示
 */
public class DialogUpdatePrompter extends e_2 {
    @Override
    public void a(@NonNull UpdateEntity updateEntity, @NonNull f_2 updateManager, @NonNull PromptEntity promptEntity) {
        UpdateDialog.create(updateEntity, updateManager, promptEntity).show();
    }
}
