/*
 * Serializable holder with one public name field and no methods.
 */
package com.galsavex.ishangban.data.entity;

import java.io.Serializable;

public class MyCommentEntity implements Serializable {
    public String name;
}
