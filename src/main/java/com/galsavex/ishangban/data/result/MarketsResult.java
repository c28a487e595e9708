/*
 * Empty result type with no fields, unlike the paged list results.
 */
package com.galsavex.ishangban.data.result;

public class MarketsResult {
}
