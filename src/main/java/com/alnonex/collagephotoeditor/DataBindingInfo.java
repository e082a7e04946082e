/*
 * Declares an empty public class with no fields or methods.
 */
package com.alnonex.collagephotoeditor;

public class DataBindingInfo {
}
