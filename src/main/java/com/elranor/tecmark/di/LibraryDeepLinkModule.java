/*
 * Declares a class with no members and no annotations, so it adds no bindings.
 */
package com.elranor.tecmark.di;

public class LibraryDeepLinkModule {
}
