package app.statusbar2;

/**
 * The brand that BrandChecker.isManufacturerMatch names, on Android O: its own cut-out interface is not named here,
 * so it has none.
 */
public class ModuleManager extends LegacyStatusBarHelper {
}
