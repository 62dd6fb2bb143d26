package com.garriren.merchant.ui.workbench.model;

/**
 * Data of a server response; its fields are the ones the screens read.
 */
public class MyCodeModel {
}
