// Stand-in for the APM Insight crash SDK's collector callback, handed to each crash collector (passed on only).
package app.crash;

public interface ResultCallback {
}
