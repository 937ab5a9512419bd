// Stand-in for B4A's HttpClientWrapper: asynchronous GET on HttpURLConnection, raising its events on the main thread.
package anywheresoftware.b4a.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;

public class HttpClientWrapper {
    private String event;

    public void Initialize(String eventName) {
        event = eventName.toLowerCase(BA.cul);
    }

    /** Raises "&lt;event&gt;_ResponseSuccess" (response, taskId) or "_ResponseError" (reason, status code, taskId). */
    public void Execute(final BA ba, final HttpUriRequestWrapper request, final int taskId) {
        // Each call starts its own thread and ignores whether a request with the same taskId is
        // still running, unlike B4A's HttpClient, whose Execute returns false and submits nothing
        // in that case.
        new Thread() {
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                    int status = connection.getResponseCode();
                    if (status / 100 == 2) {
                        HttpResponeWrapper response = new HttpResponeWrapper();
                        response.connection = connection;
                        raise(ba, event + "_responsesuccess", response, taskId);
                    } else {
                        raise(ba, event + "_responseerror", connection.getResponseMessage(), status, taskId);
                    }
                } catch (IOException e) {
                    raise(ba, event + "_responseerror", e.toString(), -1, taskId);
                }
            }
        }.start();
    }

    static void raise(final BA ba, final String event, final Object... params) {
        BA.handler.post(new Runnable() {
            public void run() {
                ba.raiseEvent(null, event, params);
            }
        });
    }

    public static class HttpUriRequestWrapper {
        String url;

        public void InitializeGet(String url) {
            this.url = url;
        }
    }

    public static class HttpResponeWrapper {
        HttpURLConnection connection;

        /** Copies the body to out in the background, then raises "&lt;eventName&gt;_StreamFinish" (success, taskId). */
        public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean closeOut, final int taskId) {
            final String event = eventName.toLowerCase(BA.cul) + "_streamfinish";
            new Thread() {
                public void run() {
                    boolean success = false;
                    try {
                        try {
                            anywheresoftware.b4a.objects.streams.File.copy(connection.getInputStream(), out);
                        } finally {
                            if (closeOut)
                                out.close();
                        }
                        success = true;
                    } catch (IOException e) {
                        BA.LogInfo(e.toString());
                    }
                    raise(ba, event, success, taskId);
                }
            }.start();
        }
    }
}
