package app.statusbar2;

/** The brand that BrandChecker.isManufacturerContaining names, on Android P and later: the platform's cut-out. */
public class ModernStatusBarHelper extends FallbackStatusBarHelper {
}
