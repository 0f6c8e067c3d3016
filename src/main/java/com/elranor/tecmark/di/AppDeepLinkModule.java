/*
 * Declares an empty class with no annotations, so it supplies no bindings.
 */
package com.elranor.tecmark.di;

public class AppDeepLinkModule {
}
