/*
 * Keeps one OkHttp client for streamed chat replies and a map from link id to open stream.
 * sendMessage opens a stream per request: an event carrying linkId registers the stream under that
 * id and posts the id on EventBus, and any other event is parsed into AiChartMessageBean and
 * posted. CancelLinks uses the id to remove and cancel a stream, and a stream that closes or fails
 * removes itself. Events are posted from OkHttp's thread.
 */
package com.example.infoxmed_android.net.sse;

import com.example.infoxmed_android.net.TokenInterceptor;
import com.example.infoxmed_android.net.Urls;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a chat request to ai/chat and reads the reply as a server-sent event stream. The first
 * event carries the link id (event 1063); each later one is a chunk of the reply (event 1059).
 */
public class ChatSSEClient {
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static ChatSSEClient instance;
    /**
     * The 60-second read timeout bounds the gap allowed between two events before the stream
     * fails.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(new TokenInterceptor())
            .build();
    /** The open streams by link id. */
    private final Map<String, EventSource> links = new ConcurrentHashMap<>();

    public static synchronized ChatSSEClient getInstance() {
        if (instance == null) {
            instance = new ChatSSEClient();
        }
        return instance;
    }

    public void sendMessage(String body) {
        Request request = new Request.Builder()
                .url(Urls.BASEURL + "ai/chat")
                .post(RequestBody.create(body, MediaType.get("application/json; charset=utf-8")))
                .build();
        EventSources.createFactory(client).newEventSource(request, new EventSourceListener() {
            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                // Each event's data must be a JSON object; anything else makes parseString or
                // getAsJsonObject throw.
                JsonObject json = JsonParser.parseString(data).getAsJsonObject();
                if (json.has("linkId")) {
                    String linkId = json.get("linkId").getAsString();
                    // The stream is registered before 1063 is posted, so a cancel made in response
                    // to that event finds it.
                    links.put(linkId, eventSource);
                    EventBus.getDefault().post(new EventMessageBean(1063, linkId));
                } else {
                    EventBus.getDefault().post(new EventMessageBean(1059, new Gson().fromJson(json, AiChartMessageBean.class)));
                }
            }

            @Override
            public void onClosed(EventSource eventSource) {
                // Removes by value because the listener has no link id here; values() is a live
                // view, so the matching entry leaves the map, and a stream that never sent a link
                // id leaves nothing to remove.
                links.values().remove(eventSource);
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                links.values().remove(eventSource);
            }
        });
    }

    /**
     * An unknown or already removed id does nothing.
     */
    public void CancelLinks(String linkId) {
        EventSource eventSource = links.remove(linkId);
        if (eventSource != null) {
            eventSource.cancel();
        }
    }
}
