// Stand-in for the APM Insight crash SDK's collector settings, handed to each crash collector and to its
// reports (passed on only).
package app.crash;

public class ModuleManager {
}
