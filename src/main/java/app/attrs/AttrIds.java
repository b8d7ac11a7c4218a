/*
 * Holds seven fixed groups of integer ids, each listed in ascending order, as public static arrays
 * of an abstract class that has no methods.
 */
package app.attrs;

public abstract class AttrIds {

  public static final int[] attrSetA = {2130968947, 2130970018};
  public static final int[] attrSetB = {2130969277, 2130969888};
  public static final int[] attrSetC = {2130969806, 2130969807};
  public static final int[] attrSetD = {2130968747, 2130969311};
  public static final int[] attrSetE = {2130969274, 2130969623};
  public static final int[] attrSetF = {2130968683, 2130969211, 2130969257, 2130969459, 2130969533, 2130969948, 2130969966};
  public static final int[] attrSetG = {2130969629, 2130970080, 2130970081, 2130970082};
}
