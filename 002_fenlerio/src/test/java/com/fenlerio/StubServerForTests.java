/*
 * Starts a local server once per JUnit Platform launcher session and points the external service
 * addresses at it through system properties, so application contexts created later in the session
 * read these values.
 */
package com.fenlerio;

import com.fenlerio.stubs.StubServer;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * 测试会话开始时（任何 Spring 上下文之前）在空闲端口上启动外部服务替身，并把各外部服务地址指向它
 */
public class StubServerForTests implements LauncherSessionListener
{
    private StubServer stubs;

    @Override
    public void launcherSessionOpened(LauncherSession session)
    {
        try
        {
            // Port 0 is passed and the bound port is read back below; an IOException is rethrown
            // unchecked because this callback cannot declare it.
            stubs = StubServer.start(0);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        String host = "127.0.0.1:" + stubs.getPort();
        String base = "http://" + host;
        System.setProperty("wechat.api-base-url", base);
        System.setProperty("wechat.pay.api-base-url", base);
        // The COS endpoint and the qiniu upload host take host and port only, while the domain and
        // base-url properties carry the http scheme.
        System.setProperty("cos.endpoint", host);
        System.setProperty("cos.domain", base);
        System.setProperty("qiniu.upload-host", host);
        System.setProperty("qiniu.use-https", "false");
        System.setProperty("qiniu.domain", base);
        // Tests check this property to decide whether calls that depend on the local server can
        // run.
        System.setProperty("stubs.base-url", base);
    }

    @Override
    public void launcherSessionClosed(LauncherSession session)
    {
        // stubs stays null if start threw, so only a server that started is stopped.
        if (stubs != null)
        {
            stubs.stop();
        }
    }
}
