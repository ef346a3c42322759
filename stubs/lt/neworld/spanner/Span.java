/*
 * Stand-in for the Spanner library (not served here): makes a fresh span object for each place
 * a text is marked, since Android applies one span object at one place only.
 */
package lt.neworld.spanner;

public interface Span {
    Object build();
}
