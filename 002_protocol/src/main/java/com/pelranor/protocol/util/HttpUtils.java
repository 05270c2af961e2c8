/*
 * Posts a JSON body through HttpURLConnection, reads the whole reply as UTF-8, and parses it as a
 * JSON object. Any failure becomes the same {"status":"error","msg":…} shape that ResultInfoDto
 * builds. Failures include connecting, writing, an error status raised by getInputStream, an empty
 * reply and a reply that is not an object. Callers therefore always get a non-null JSONObject
 * back.
 */
package com.pelranor.protocol.util;

import com.pelranor.protocol.dto.ResultInfoDto;
import com.pelranor.protocol.json.JSON;
import com.pelranor.protocol.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * HTTP请求工具类
 */
public class HttpUtils {

    private HttpUtils() {
    }

    /**
     * 以JSON发送POST请求
     *
     * @param url  请求地址
     * @param body 请求体
     * @return 应答的JSON对象；无法连接或应答不是JSON对象时为{"status":"error","msg":"原因"}
     */
    public static JSONObject sendPost(String url, JSONObject body) {
        String reply;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // A timeout surfaces as a SocketTimeoutException, which is an IOException and so falls
            // into the catch below.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream();
                 Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                // The \A delimiter makes next() return the whole stream at once. An empty body
                // gives "", which parseObject turns into null and therefore into 应答为空.
                reply = scanner.hasNext() ? scanner.next() : "";
            }
        } catch (IOException | RuntimeException e) {
            return getErrorResult("请求失败：" + e);
        }
        try {
            JSONObject result = JSON.parseObject(reply);
            return result != null ? result : getErrorResult("应答为空");
        } catch (RuntimeException e) {
            return getErrorResult("应答不是JSON对象：" + reply);
        }
    }

    private static JSONObject getErrorResult(String msg) {
        // msg is quoted first because ResultInfoDto inserts it raw. The built text is then parsed
        // back so an error has the same JSONObject form as a real reply.
        return JSON.parseObject(new ResultInfoDto(JSON.toJSONString(msg)).isError().toString());
    }
}
