/*
 * Wraps fastjson. parseObject keeps key order through Feature.OrderedField and wraps the result in
 * this package's JSONObject. toJSONString delegates without change.
 */
package com.pelranor.protocol.json;

import com.alibaba.fastjson.parser.Feature;

/**
 * JSON工具类，由fastjson实现
 */
public class JSON {

    private JSON() {
    }

    /**
     * 解析JSON对象，保持字段顺序
     *
     * @param text JSON字符串
     * @return JSON对象，text为空时为null
     */
    public static JSONObject parseObject(String text) {
        com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSON.parseObject(text, Feature.OrderedField);
        // A null parse result, as for empty text, is passed through as null instead of being
        // wrapped.
        return object == null ? null : new JSONObject(object.getInnerMap());
    }

    public static String toJSONString(Object object) {
        return com.alibaba.fastjson.JSON.toJSONString(object);
    }
}
