/*
 * Declares an empty type with no fields, methods or behaviour.
 */
package com.galsavex.ishangban.data.entity;

public class InformEntity {
}
