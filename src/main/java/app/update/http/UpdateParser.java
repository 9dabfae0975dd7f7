/*
 * Turns the version JSON into an UpdateEntity.
 */
package app.update.http;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import app.util.JsonUtils;

public class UpdateParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        UpdateEntity updateEntity = JsonUtils.fromJson(json, UpdateEntity.class);
        // The size is scaled by 1024, so 2048 becomes 2097152. OkHttpUpdateService uses this value
        // as a byte total.
        updateEntity.setSize(updateEntity.getSize() * 1024);
        return updateEntity;
    }
}
