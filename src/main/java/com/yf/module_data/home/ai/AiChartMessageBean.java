package com.yf.module_data.home.ai;

/**
 * One chunk of a streamed AI reply.
 */
public class AiChartMessageBean {
    private String messageId;
    private String content;

    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }
}
