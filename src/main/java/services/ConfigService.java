package services;

/**
 * The short-drama content module's service that serves the content module's settings, registered with the module's service table by
 * QfqCsjContentInitializer.
 */
public class ConfigService {
}
