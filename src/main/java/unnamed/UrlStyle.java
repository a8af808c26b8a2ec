/*
 * Five URL styles, with ordinals in declared order: DEFAULT is 0 and XC is 4.
 */
package unnamed;

public enum UrlStyle {
   DEFAULT,
   APPEND,
   SHIFT,
   FLUSSONIC,
   XC;
}
