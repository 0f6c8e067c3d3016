package com.elranor.tecmark.di;

/**
 * Marker interface for activities and fragments which need to be
 * injected using Dagger Android.
 */
public interface Injectable {

}
