package app.update.http;

import com.xuexiang.xupdate.entity.UpdateEntity;

import app.util.JsonUtils;

public class UpdateParser implements f.r.a.g.d_2 {
    @Override
    public UpdateEntity a(String json) throws Exception {
        UpdateEntity updateEntity = JsonUtils.fromJson(json, UpdateEntity.class);
        updateEntity.setSize(updateEntity.getSize() * 1024);
        return updateEntity;
    }
}
