/*
 * Read-only reply parsed by Gson; OkHttpUtil and the translation fragment check getCode, taking
 * data when it is 0 and msg otherwise.
 */
package com.example.infoxmed_android.bean;

/**
 * The server's reply: {"code":0,"msg":"...","data":...}; code 0 is success.
 */
public class SuccesBean {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
