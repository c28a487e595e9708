package com.galsavex.ishangban.data.entity;

/**
 * An answer whose body carries nothing the app reads.
 */
public class EmptyEntity {
}
