/*
 * Sends commands through Pelranor.postDeviceCommand to a local stub server started as a separate
 * Java process, which echoes the posted JSON under msg. The stub is started once for the class,
 * and its port is read from its first output line. Each call sets the pelranor.cmd.url system
 * property before posting, so one test can aim at a closed port instead.
 */
package com.pelranor.protocol.core;

import com.alibaba.fastjson.JSONObject;
import com.pelranor.protocol.dto.CommandInfoDto;
import com.pelranor.protocol.json.JSON;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 下发指令，对端为stubs/PlatformApiStub.java（云平台API的替身），由本测试启动
 */
public class PostDeviceCommandTest {

    private static Process stub;

    private static int port;

    @BeforeClass
    public static void startStub() throws IOException {
        // The stub source is run directly by the current JVM's java launcher, with a path relative
        // to the working directory. Port 0 lets it pick a free port.
        stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "../stubs/PlatformApiStub.java", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // readLine blocks until the stub prints its port, which it does only after its server has
        // started. Tests therefore begin once requests can be accepted.
        String line = new BufferedReader(new InputStreamReader(stub.getInputStream(), StandardCharsets.UTF_8)).readLine();
        port = Integer.parseInt(line.substring("listening on ".length()));
    }

    @AfterClass
    public static void stopStub() {
        stub.destroy();
        // Clearing the property keeps the URL from carrying over into other test classes in the
        // same JVM.
        System.clearProperty("pelranor.cmd.url");
    }

    private static String post(int platformPort, CommandInfoDto commandInfoDto) {
        System.setProperty("pelranor.cmd.url", "http://localhost:" + platformPort + "/api/postDeviceCommand");
        return Pelranor.postDeviceCommand(commandInfoDto);
    }

    @Test
    public void completeCommandReachesThePlatform() {
        String command = NbCmd.getCollectionIntervalCmd(60);
        JSONObject result = JSON.parseObject(post(port, new CommandInfoDto("dev-1", "cmd-1", command)));
        assertEquals("success", result.getString("status"));
        // Since the stub echoes the body, this checks the exact JSON the SDK posted, including
        // field order.
        assertEquals("{\"deviceId\":\"dev-1\",\"commandId\":\"cmd-1\",\"command\":\"" + command + "\"}",
                result.getJSONObject("msg").toJSONString());
    }

    @Test
    public void emptyDeviceIdIsRefusedBeforeSending() {
        // This error text matches none of the stub's replies, so it comes from the SDK itself.
        assertEquals("{\"status\":\"error\",\"msg\":\"deviceId不能为空\"}",
                post(port, new CommandInfoDto("", "cmd-1", "0009050401003c8778")));
    }

    @Test
    public void unreachablePlatformGivesErrorEnvelope() throws IOException {
        int closedPort;
        // Binding port 0 and closing the socket at once yields a port with nothing listening on
        // it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        JSONObject result = JSON.parseObject(post(closedPort, new CommandInfoDto("dev-1", "cmd-1", "0009050401003c8778")));
        assertEquals("error", result.getString("status"));
        // The actual msg is passed as the failure message, so a different error text is shown when
        // the check fails.
        assertTrue(result.getString("msg"), result.getString("msg").startsWith("请求失败"));
    }
}
