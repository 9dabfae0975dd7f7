// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateParser (XUpdate is served by no registry).
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateParser (library not served): turns the
 * version answer into an UpdateEntity.
 */
public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;
}
