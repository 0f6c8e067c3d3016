package com.elranor.tecmark;

/**
 * Trigger BR class generation during compilation
 */
public class DataBindingTriggerClass { }
