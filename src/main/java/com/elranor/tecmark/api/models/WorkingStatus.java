package com.elranor.tecmark.api.models;

/**
 * One entry of InOutStatus.
 */
public class WorkingStatus {
}
