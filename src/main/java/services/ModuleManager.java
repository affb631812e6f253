package services;

/**
 * The short-drama content module's service that names the content module's tab modules, registered with the module's service table by
 * QfqCsjContentInitializer.
 */
public class ModuleManager {
}
