/*
 * Checks the analytics calls in DotUtile by reading the requests the stub server recorded per
 * path. Each test clears the records first, and waitForRecords polls until at least the given
 * count has arrived, then fetches the list again, so indexes follow arrival order.
 */
package com.example.infoxmed_android.util;

import android.content.Context;

import com.example.infoxmed_android.AppRunner;
import com.google.gson.JsonObject;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DotUtileTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppRunner.server();
        server.clear();
    }

    private List<StubServer.Record> waitForRecords(String path, int count) throws InterruptedException {
        assertTrue(AppRunner.waitFor(() -> server.records(path).size() >= count));
        return server.records(path);
    }

    @Test
    public void addUserUASendsTheDeviceIdWithOneOrTwoIds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The one-argument form must send otherId as "0" and the two-argument form the given id,
        // both with the device UUID from SystemUtil.
        DotUtile.addUserUA(context, "AI$029$004");
        JsonObject one = waitForRecords("system/putPageView", 1).get(0).body;
        DotUtile.addUserUA(context, "AI$029$005", "42");
        JsonObject two = waitForRecords("system/putPageView", 2).get(1).body;

        String uuid = SystemUtil.getUUID(context);
        assertEquals(uuid, one.get("uuid").getAsString());
        assertEquals("AI$029$004", one.get("id").getAsString());
        assertEquals("0", one.get("otherId").getAsString());
        assertEquals(uuid, two.get("uuid").getAsString());
        assertEquals("AI$029$005", two.get("id").getAsString());
        assertEquals("42", two.get("otherId").getAsString());
    }

    @Test
    public void requestRetrofitReportsTheViewWithTheToken() throws Exception {
        SpzUtils.putString("token", "t-1");
        DotUtile.requestRetrofit("news", 7, "u-1");
        StubServer.Record record = waitForRecords("system/putViewcount", 1).get(0);
        // The stub server records the token sent with the request, which must be the one just
        // saved.
        assertEquals("t-1", record.token);
        assertEquals("news", record.body.get("category").getAsString());
        assertEquals(7, record.body.get("itemid").getAsInt());
        assertEquals("u-1", record.body.get("userId").getAsString());
    }

    @Test
    public void usedTimeUploadsForALoggedInUserFromTen() throws Exception {
        // Without a token nothing is uploaded and the stored time stays 12.
        SharedPreferencesUtils.putLong("time", 12);
        DotUtile.UsedTime();
        assertEquals(12, SharedPreferencesUtils.getLong("time", 0));

        SpzUtils.putString("token", "t-1");
        SpzUtils.putString("userId", "u-1");
        // Logged in but with time 8, no upload happens and the value is kept.
        SharedPreferencesUtils.putLong("time", 8);
        DotUtile.UsedTime();
        assertEquals(8, SharedPreferencesUtils.getLong("time", 0));

        SharedPreferencesUtils.putLong("time", 12);
        DotUtile.UsedTime();
        JsonObject body = waitForRecords("system/upsertUsedTime", 1).get(0).body;
        // After a successful upload the stored time is reset to 0; exactly one record overall
        // shows the two earlier calls sent nothing.
        assertTrue(AppRunner.waitFor(() -> SharedPreferencesUtils.getLong("time", -1) == 0));
        assertEquals(1, server.records("system/upsertUsedTime").size());
        assertEquals("u-1", body.get("userId").getAsString());
        assertEquals(12, body.get("time").getAsLong());
    }
}
