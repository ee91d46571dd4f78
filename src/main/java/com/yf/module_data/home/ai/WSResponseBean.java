package com.yf.module_data.home.ai;

/**
 * A reply that came over the web socket instead of the SSE stream.
 */
public class WSResponseBean {
}
