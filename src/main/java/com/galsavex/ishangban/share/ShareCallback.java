package com.galsavex.ishangban.share;

import java.util.HashMap;

/**
 * Receives the outcome of a platform login: a message and, on success, the user data the
 * platform returned (null otherwise).
 */
public interface ShareCallback {
    boolean onResult(String message, HashMap<String, Object> data);
}
