/*
 * Data binding id table; _all is its only id, with value 0.
 */
package com.garriren.merchant;

public class BR {
  public static final int _all = 0;
}
