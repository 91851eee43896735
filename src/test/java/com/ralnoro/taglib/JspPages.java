/*
 * Runs one embedded Jetty server for the tests and returns page bodies over HTTP. start copies the
 * test web application into target/test-webapp, adds the built tag library descriptor, then starts
 * the server and caches the bound port. get calls start on every request, so the first caller pays
 * for startup and later callers reuse the port.
 */
package com.ralnoro.taglib;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Renders the JSP pages of src/test/webapp through embedded Jetty 9.4 and its JSP support, with
 * the tag library descriptor of the build in WEB-INF. One server serves every test of a run.
 */
public final class JspPages
{
    private static int port;

    private JspPages ()
    {
    }

    private static synchronized int start () throws Exception
    {
        // A nonzero port means the server is already running; synchronized keeps concurrent first
        // calls from starting two servers.
        if (port != 0)
            return port;
        Path webapp = Paths.get ("target", "test-webapp");
        Path source = Paths.get ("src", "test", "webapp");
        try (Stream<Path> files = Files.walk (source))
        {
            for (Path file : (Iterable<Path>) files::iterator)
            {
                Path copy = webapp.resolve (source.relativize (file).toString ());
                // Files.walk visits a directory before its contents, so the directory exists
                // before any file in it is copied.
                if (Files.isDirectory (file))
                    Files.createDirectories (copy);
                else
                    Files.copy (file, copy, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Files.copy (Paths.get ("target", "classes", "META-INF", "ralnoro.tld"),
                    webapp.resolve ("WEB-INF/ralnoro.tld"), StandardCopyOption.REPLACE_EXISTING);

        Server server = new Server ();
        ServerConnector connector = new ServerConnector (server);
        connector.setHost ("127.0.0.1");
        server.addConnector (connector);
        // Annotation scanning is added ahead of the jetty-web.xml step, so container initializers
        // in scanned jars, the JSP engine's among them, are run.
        Configuration.ClassList.setServerDefault (server).addBefore (
            "org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
            "org.eclipse.jetty.annotations.AnnotationConfiguration");
        WebAppContext context = new WebAppContext (webapp.toString (), "/");
        context.setParentLoaderPriority (true);
        context.setAttribute ("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/apache-jsp-[^/]*\\.jar$");
        server.setHandler (context);
        server.start ();
        // The shared cookie manager keeps the session cookie between calls, so pages that use the
        // session see the same session.
        CookieHandler.setDefault (new CookieManager ());
        // With no port set, the connector binds an ephemeral port, and getLocalPort reads the one
        // it got.
        port = connector.getLocalPort ();
        return port;
    }

    /** The HTML that the page at path (with its query) returns, whatever the status. */
    public static String get (String path) throws Exception
    {
        HttpURLConnection connection =
            (HttpURLConnection) new URL ("http://127.0.0.1:" + start () + "/" + path).openConnection ();
        // getErrorStream may be null, and the loop below then yields an empty body.
        InputStream in = connection.getResponseCode () < 400 ? connection.getInputStream () : connection.getErrorStream ();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream ();
        byte[] buffer = new byte[8192];
        for (int n; in != null && (n = in.read (buffer)) > 0;)
            bytes.write (buffer, 0, n);
        return bytes.toString ("UTF-8");
    }
}
