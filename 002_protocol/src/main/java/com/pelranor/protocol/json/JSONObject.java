/*
 * Extends fastjson's JSONObject so that getJSONObject returns this package's type for nested
 * objects, or null when the key holds nothing.
 */
package com.pelranor.protocol.json;

import java.util.Map;

/**
 * JSON对象，由fastjson实现
 */
public class JSONObject extends com.alibaba.fastjson.JSONObject {

    public JSONObject(Map<String, Object> map) {
        super(map);
    }

    @Override
    public JSONObject getJSONObject(String key) {
        com.alibaba.fastjson.JSONObject object = super.getJSONObject(key);
        return object == null ? null : new JSONObject(object.getInnerMap());
    }
}
