/*
 * Posts the link id, message id and type to ai/stopReply through OkHttpUtils and turns the
 * SuccesBean reply into a NetworkCallback success or error. Both callbacks run on the main thread,
 * because OkHttpUtils posts them there.
 */
package com.example.infoxmed_android.net;

import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class OkHttpUtil {

    /**
     * Asks the server to stop the reply of this link; code 0 is success, any other code an error.
     */
    public static void stopSseReply(String linkId, String messageId, int type, NetworkCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("linkId", linkId);
        map.put("messageId", messageId);
        map.put("type", type);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "ai/stopReply", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                // Gson returns null for an empty body; the raw response text then becomes the
                // error message.
                SuccesBean bean = new Gson().fromJson(response, SuccesBean.class);
                if (bean != null && bean.getCode() == 0) {
                    callback.onSuccess(bean.getData());
                } else {
                    callback.onError(new Exception(bean == null ? response : bean.getMsg()));
                }
            }

            @Override
            public void onError(Exception e) {
                // Transport failures pass through unchanged.
                callback.onError(e);
            }
        });
    }
}
