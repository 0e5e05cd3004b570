/*
 * Callback receiving one log entry as a tag and message text.
 */
package com.solranex.callback;

public interface SolraNexLogListener {
    public void callLog(final String tag, final String message);
}
