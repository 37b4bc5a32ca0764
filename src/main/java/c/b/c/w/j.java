/*
 * Declares a single-method interface mapping one string to another; no implementation of it is
 * shown.
 */
package c.b.c.w;

public interface j {
    String a(String original);
}
