package com.example.infoxmed_android.manager.chat;

import android.content.Context;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the bodies of the AI chat requests of one conversation.
 */
public class AIChatManager {
    private boolean isNew = true;

    public AIChatManager(Context context) {
    }

    /**
     * The request body as JSON; after the first one the conversation is no longer new.
     */
    public String getSendMessageData(String conversationId, int mode, int type, String content, boolean isNew, Map<String, String> map) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("conversationId", conversationId);
        body.put("mode", mode);
        body.put("type", type);
        body.put("content", content);
        body.put("isNew", isNew);
        body.put("map", map);
        this.isNew = false;
        return new Gson().toJson(body);
    }

    /**
     * True until this manager has built a request.
     */
    public boolean getIsNew() {
        return isNew;
    }
}
