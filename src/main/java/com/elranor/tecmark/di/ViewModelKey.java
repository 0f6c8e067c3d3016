package com.elranor.tecmark.di;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
/**
 * Una clase de utilidad que prácticamente toma algunos valores y los trata y los convierte en una implementación concreta de
 * Clase de MapKey similar a @ClassKey (Clase []) y @StringKey (String) y en Dagger, ofrecemos algunas
 * por defecto, pero no para ViewModel.
 **/
@interface ViewModelKey {

    Class<? extends ViewModel> value();
}
