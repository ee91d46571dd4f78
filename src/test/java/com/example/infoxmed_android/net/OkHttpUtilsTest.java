/*
 * Exercises the two HTTP helpers against the stub server started through AppRunner. Callbacks
 * append to one shared list, and each test waits for the list to grow before checking it, so
 * entries are read in the order the requests were made.
 */
package com.example.infoxmed_android.net;

import android.os.Looper;

import com.example.infoxmed_android.AppRunner;
import com.example.infoxmed_android.callback.NetworkCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {
    private final List<String> results = new ArrayList<>();

    private OkHttpUtils.OkHttpCallback callback() {
        return new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                // Prefixing whether the callback ran on the main looper lets one string check both
                // the thread and the payload.
                results.add((Looper.myLooper() == Looper.getMainLooper()) + " " + response);
            }

            @Override
            public void onError(Exception e) {
                results.add((Looper.myLooper() == Looper.getMainLooper()) + " error");
            }
        };
    }

    @Test
    public void postAsyncDeliversTheReplyOrTheErrorOnTheMainThread() throws Exception {
        AppRunner.server().clear();
        // The expected reply is the stub server's answer for this path.
        OkHttpUtils.build().postAsync(Urls.BASEURL + "todayBrief/putSign", null).setCallback(callback());
        assertTrue(AppRunner.waitFor(() -> results.size() == 1));
        assertEquals("true {\"code\":0,\"msg\":\"ok\",\"data\":1}", results.get(0));

        // Nothing is expected to listen on port 1 of the loopback address, so the connection fails
        // and onError must still run on the main thread.
        OkHttpUtils.build().postAsync("http://127.0.0.1:1/todayBrief/putSign", null).setCallback(callback());
        assertTrue(AppRunner.waitFor(() -> results.size() == 2));
        assertEquals("true error", results.get(1));
    }

    @Test
    public void stopSseReplyFailsForALinkTheServerDoesNotKnow() throws Exception {
        // Called only to make sure the server is running; its records are not read here.
        AppRunner.server();
        OkHttpUtil.stopSseReply("no-such-link", "m-1", 1059, new NetworkCallback() {
            @Override
            public void onSuccess(Object data) {
                results.add("success");
            }

            @Override
            public void onError(Exception e) {
                results.add(e.getMessage());
            }
        });
        assertTrue(AppRunner.waitFor(() -> results.size() == 1));
        assertEquals("unknown linkId", results.get(0));
    }
}
