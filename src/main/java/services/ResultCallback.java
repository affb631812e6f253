package services;

/**
 * The short-drama content module's service that takes the content SDK's start result, registered with the module's service table by
 * QfqCsjContentInitializer.
 */
public class ResultCallback {
}
