package com.example.infoxmed_android.manager.chat;

import android.content.Context;

import java.util.Map;

public class AIChatManager {

    public AIChatManager(Context context) {
    }

    public String getSendMessageData(String a, int b, int c, String content, boolean isNew, Map<String, String> map) {
        return "";
    }

    public boolean getIsNew() {
        return true;
    }
}
