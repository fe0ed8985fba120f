/*
 * Integer ids that data binding uses for layout variables; _all, 0, stands for every property at
 * once.
 */
package se.ixdazo.viktklubb;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int parentActivityViewModel = 2;

  public static final int parentFragmentViewModel = 3;

  public static final int sharedViewModel = 4;

  public static final int viewModel = 5;
}
