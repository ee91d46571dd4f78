/*
 * An immutable pair of a text and a document id, both fixed in the constructor and only read back
 * through getters.
 */
package com.yf.module_data.home.ai;

public class AiChatSpeedReadingBean {
    private final String text;
    private final int documentId;

    public AiChatSpeedReadingBean(String text, int documentId) {
        this.text = text;
        this.documentId = documentId;
    }

    public String getText() {
        return text;
    }

    public int getDocumentId() {
        return documentId;
    }
}
