/*
 * Serializable holder for a single payString value returned by a request.
 */
package com.galsavex.ishangban.data.result;

import java.io.Serializable;

public class PayResult implements Serializable {
    public String payString;
}
