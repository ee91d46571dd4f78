package com.example.infoxmed_android.net.sse;

public class ChatSSEClient {

    public static ChatSSEClient getInstance() {
        return new ChatSSEClient();
    }

    public void sendMessage(String body) {
    }

    public void CancelLinks(String linkId) {
    }
}
