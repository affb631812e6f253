/*
 * Empty final class with no members.
 */
package app.placeholder;

public final class Placeholder {
}
