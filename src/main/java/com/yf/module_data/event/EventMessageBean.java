package com.yf.module_data.event;

/**
 * An EventBus message: its id says what it carries, a text or an object.
 */
public class EventMessageBean {
    private final int id;
    private String message;
    private Object object;

    public EventMessageBean(int id, String message) {
        this.id = id;
        this.message = message;
    }

    public EventMessageBean(int id, Object object) {
        this.id = id;
        this.object = object;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Object getObject() {
        return object;
    }
}
