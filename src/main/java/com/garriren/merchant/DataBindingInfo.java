/*
 * Empty class in the app package that declares no members at all.
 */
package com.garriren.merchant;

public class DataBindingInfo {}
