/*
 * Receives either the reply's data on success or an exception on failure.
 */
package com.example.infoxmed_android.callback;

public interface NetworkCallback {
    void onSuccess(Object data);

    void onError(Exception e);
}
