package services;

/**
 * The short-drama content module's service that serves the content SDK's widgets, registered with the module's service table by
 * QfqCsjContentInitializer.
 */
public class ContentService {
}
