package com.garriren.merchant.ui.staff.model;

/**
 * Data of a server response; its fields are the ones the screens read.
 */
public class SelectModelItem<T> {
}
